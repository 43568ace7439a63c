/*
 * Lets the user pick a list length and then starts JuegoListaActivity for one of two lists.
 * onCreate shows the banner, applies the condensed font and listens to the radio group, which sets
 * listSize to 10, 25, 50 or 100. Tapping btnnino or btnnina sends sexo "M" or "F", num set to
 * listSize and estado 0, then closes this screen. The back key returns to MainActivity.
 */
package com.evvivan.mybabyname;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.babyname.core.NameListHelper;

public class JuegoActivity extends AppCompatActivity {
    /**
     * Sent as the "num" extra; onCreate sets it to 25, and that value stays until the radio group
     * reports a change, so it applies when the user never touches the group.
     */
    int listSize;

    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * The two branches differ only in the sexo value; any other view id does nothing. Because
     * finish() runs, leaving JuegoListaActivity does not come back to this screen.
     */
    public void onButtonClick(View v) {
        Intent i;
        String sexo;
        switch (v.getId()) {
            case R.id.btnnino:
                i = new Intent(this, JuegoListaActivity.class);
                sexo = "M";
                i.putExtra("sexo", sexo);
                i.putExtra("num", listSize);
                i.putExtra("estado", 0);
                startActivity(i);
                finish();
                break;
            case R.id.btnnina:
                i = new Intent(this, JuegoListaActivity.class);
                sexo = "F";
                i.putExtra("sexo", sexo);
                i.putExtra("num", listSize);
                i.putExtra("estado", 0);
                startActivity(i);
                finish();
                break;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.juego);
        SharedPreferences prefs = getSharedPreferences("GamePrefs", Context.MODE_PRIVATE);
        listSize = 25;
        RelativeLayout publiJuego = findViewById(R.id.publiJuego);
        NameListHelper.showBanner(this, publiJuego, prefs);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        TextView txt1 = findViewById(R.id.txt1);
        txt1.setTypeface(tf);
        TextView txt2 = findViewById(R.id.txt2);
        txt2.setTypeface(tf);
        TextView txt3 = findViewById(R.id.txt3);
        txt3.setTypeface(tf);
        RadioButton butLista1 = findViewById(R.id.RadioButtonLista1);
        butLista1.setTypeface(tf);
        RadioButton butLista2 = findViewById(R.id.RadioButtonLista2);
        butLista2.setTypeface(tf);
        RadioButton butLista3 = findViewById(R.id.RadioButtonLista3);
        butLista3.setTypeface(tf);
        RadioButton butLista4 = findViewById(R.id.RadioButtonLista4);
        butLista4.setTypeface(tf);
        RadioGroup radioLista = findViewById(R.id.RadioGroupNumero);
        // Only the four known radio ids change listSize; any other checked id, including -1 when
        // the group is cleared, keeps the previous value.
        radioLista.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.RadioButtonLista1:
                        listSize = 10;
                        break;
                    case R.id.RadioButtonLista2:
                        listSize = 25;
                        break;
                    case R.id.RadioButtonLista3:
                        listSize = 50;
                        break;
                    case R.id.RadioButtonLista4:
                        listSize = 100;
                        break;
                }
            }
        });
    }

}
