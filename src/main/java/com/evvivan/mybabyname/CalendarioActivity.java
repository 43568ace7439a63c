/*
 * Shows a month and age picker and spins a wheel image to reveal one of two results. onCreate
 * fills the age spinner with a blank entry followed by 18 through 45; the month spinner gets its
 * entries from the layout. Tapping the wheel makes onButtonClick read both spinners into
 * selectedMonth and selectedAge, reject a blank choice with a dialog, and otherwise ask
 * checkCombination for matchCode. That code sets how far the wheel turns and, once the spin ends,
 * which of the two images is animated and which is hidden. Both the back key and the back control
 * return to MainActivity and close this screen.
 */
package com.evvivan.mybabyname;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.babyname.core.NameListHelper;

public class CalendarioActivity extends AppCompatActivity {

    Spinner monthSpinner;
    Spinner ageSpinner;
    /**
     * Spinner choices as strings, rewritten on every wheel tap; selectedMonth holds the month
     * spinner's item id rather than its label, and selectedAge holds the age label itself.
     */
    private String selectedMonth = "";
    private String selectedAge = "";
    /**
     * Set before each spin and read again by the animation listener when the spin finishes, so it
     * must keep the value from the most recent tap until then.
     */
    private int matchCode = 1;

    /**
     * Builds the dialog but does not show it; the caller calls show(). The dialog can't be
     * dismissed by tapping outside, and its only button closes it.
     */
    private AlertDialog.Builder buildErrorDialog(String txt) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.AlertTheme);
        alert.setTitle(getResources().getString(R.string.app_name));
        alert.setMessage(txt);
        alert.setCancelable(false);
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        return alert;
    }

    private int checkCombination() {
        // Returns 1 when the selected age is listed for the selected month, otherwise 2
        int cd = 2;

        // One table per month, items1 for month "1" through items12 for "12"; each entry is an age
        // string spelled exactly as the age spinner lists it, because membership is tested by
        // string equality.
        String[] items1 = new String[]{"19", "21", "23", "24", "26", "28", "30", "31", "32", "34", "35", "37", "39", "41", "43", "44"};
        String[] items2 = new String[]{"18", "20", "22", "23", "25", "27", "29", "33", "35", "36", "38", "40", "42", "44", "45"};
        String[] items3 = new String[]{"19", "22", "24", "25", "26", "28", "31", "32", "33", "34", "36", "37", "39", "41", "43", "45"};
        String[] items4 = new String[]{"18", "20", "23", "24", "27", "33", "35", "37", "38", "39", "40", "42", "44"};
        String[] items5 = new String[]{"18", "20", "22", "23", "29", "36", "38", "39", "41", "43", "44"};
        String[] items6 = new String[]{"18", "19", "20", "24", "25", "26", "29", "34", "37", "40", "42", "44"};
        String[] items7 = new String[]{"18", "19", "20", "23", "24", "27", "28", "29", "38", "40", "41", "43", "45"};
        String[] items8 = new String[]{"18", "19", "20", "22", "25", "26", "27", "28", "29", "33", "35", "37", "39", "41", "42", "44"};
        String[] items9 = new String[]{"18", "19", "20", "23", "25", "27", "28", "29", "36", "38", "40", "42", "43", "45"};
        String[] items10 = new String[]{"18", "19", "23", "25", "27", "28", "36", "37", "39", "41", "43", "44"};
        String[] items11 = new String[]{"18", "20", "23", "25", "30", "34", "35", "36", "38", "40", "42", "43", "45"};
        String[] items12 = new String[]{"18", "20", "25", "27", "30", "31", "32", "33", "34", "35", "36", "37", "41", "43", "45"};
        List<String> ages1 = Arrays.asList(items1);
        List<String> ages2 = Arrays.asList(items2);
        List<String> ages3 = Arrays.asList(items3);
        List<String> ages4 = Arrays.asList(items4);
        List<String> ages5 = Arrays.asList(items5);
        List<String> ages6 = Arrays.asList(items6);
        List<String> ages7 = Arrays.asList(items7);
        List<String> ages8 = Arrays.asList(items8);
        List<String> ages9 = Arrays.asList(items9);
        List<String> ages10 = Arrays.asList(items10);
        List<String> ages11 = Arrays.asList(items11);
        List<String> ages12 = Arrays.asList(items12);

        // Each test needs a different month string, so at most one can apply: month "2" with age
        // "20" finds "20" in ages2 and gives 1, month "2" with age "19" leaves 2, and a month
        // outside "1" to "12" always leaves 2.
        if ((selectedMonth.equals("1")) && (ages1.contains(selectedAge))) cd = 1;
        if ((selectedMonth.equals("2")) && (ages2.contains(selectedAge))) cd = 1;
        if ((selectedMonth.equals("3")) && (ages3.contains(selectedAge))) cd = 1;
        if ((selectedMonth.equals("4")) && (ages4.contains(selectedAge))) cd = 1;
        if ((selectedMonth.equals("5")) && (ages5.contains(selectedAge))) cd = 1;
        if ((selectedMonth.equals("6")) && (ages6.contains(selectedAge))) cd = 1;
        if ((selectedMonth.equals("7")) && (ages7.contains(selectedAge))) cd = 1;
        if ((selectedMonth.equals("8")) && (ages8.contains(selectedAge))) cd = 1;
        if ((selectedMonth.equals("9")) && (ages9.contains(selectedAge))) cd = 1;
        if ((selectedMonth.equals("10")) && (ages10.contains(selectedAge))) cd = 1;
        if ((selectedMonth.equals("11")) && (ages11.contains(selectedAge))) cd = 1;
        if ((selectedMonth.equals("12")) && (ages12.contains(selectedAge))) cd = 1;
        return cd;
    }

    @Override
    public void onBackPressed() {
        // Starts MainActivity explicitly and finishes this screen instead of relying on the back
        // stack.
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Handles the back control and the wheel image by view id; taps on any other view do nothing.
     */
    public void onButtonClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_atrascalen:
                Intent i = new Intent(this, MainActivity.class);
                startActivity(i);
                finish();
                break;
            case R.id.bibe:
                // Both images are shown again before each spin so that one hidden by an earlier
                // spin does not stay hidden.
                ImageView btnnino = (ImageView) findViewById(R.id.btnnino);
                btnnino.setVisibility(View.VISIBLE);
                ImageView btnnina = (ImageView) findViewById(R.id.btnnina);
                btnnina.setVisibility(View.VISIBLE);
                // A month item id of 0 counts as no month chosen, and the blank first age entry
                // added in onCreate counts as no age chosen; either one brings up the error dialog
                // instead of spinning.
                selectedMonth = String.valueOf(monthSpinner.getSelectedItemId());
                selectedAge = String.valueOf(ageSpinner.getSelectedItem());
                if ((selectedMonth.equals("0")) || (selectedAge.equals(""))) {
                    AlertDialog.Builder alert = buildErrorDialog(getResources().getString(R.string.cal_mensaerror));
                    alert.show();
                } else {
                    matchCode = checkCombination();
                    ImageView wheel = (ImageView) findViewById(R.id.bibe);
                    // 1710 degrees is four full turns plus 270 and 1530 is four full turns plus
                    // 90, so the two results leave the wheel resting half a turn apart.
                    float angle = 1710.0f;
                    if (matchCode != 1) angle = 1530.0f;
                    RotateAnimation rotate = new RotateAnimation(0.0f, angle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    // The spin lasts eight seconds and slows toward the end; setFillAfter keeps
                    // the wheel at its final angle instead of snapping back to 0.
                    rotate.setDuration(8000);
                    rotate.setInterpolator(new DecelerateInterpolator());
                    rotate.setFillAfter(true);
                    wheel.startAnimation(rotate);
                    // Runs when the spin ends and applies matchCode: 1 plays hyper2 on btnnino and
                    // hides btnnina, and any other code does the reverse.
                    Animation.AnimationListener aniClick = new Animation.AnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Animation hyper2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.hyper2);
                            if (matchCode == 1) {
                                ImageView btnnino = (ImageView) findViewById(R.id.btnnino);
                                btnnino.setAnimation(hyper2);
                                btnnino = (ImageView) findViewById(R.id.btnnina);
                                btnnino.setVisibility(View.INVISIBLE);
                            } else {
                                ImageView btnnina = (ImageView) findViewById(R.id.btnnina);
                                btnnina.setAnimation(hyper2);
                                btnnina = (ImageView) findViewById(R.id.btnnino);
                                btnnina.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                    };
                    // The listener is attached in the same call as startAnimation, before the
                    // first animation frame runs, so onAnimationEnd still fires.
                    rotate.setAnimationListener(aniClick);
                }
                break;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendario);
        // NameListHelper places the banner in publiCalen using the stored "GamePrefs" preferences,
        // and the bundled condensed font is applied to the heading text.
        SharedPreferences prefs = getSharedPreferences("GamePrefs", Context.MODE_PRIVATE);
        RelativeLayout publiCalen = findViewById(R.id.publiCalen);
        NameListHelper.showBanner(this, publiCalen, prefs);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        TextView itemTxt = findViewById(R.id.itemTxt);
        itemTxt.setTypeface(tf);
        monthSpinner = findViewById(R.id.combomes);
        ageSpinner = findViewById(R.id.comboedad);
        List<String> items = new ArrayList<String>();
        // The blank first entry is the unselected state that onButtonClick rejects; it is followed
        // by the 28 ages 18 to 45 as strings, matching the ones checkCombination looks up.
        items.add("");
        for (int i = 18; i <= 45; i++) {
            items.add("" + i);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ageSpinner.setAdapter(adapter);
    }
}
