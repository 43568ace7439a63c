package com.evvivan.mybabyname;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import model.BabyName;

/**
 * Result screen of the classic and the lists game: the names on the Session list that both
 * parents marked.
 */
public class Wizard3Activity extends AppCompatActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wizard3);

		String common = "";
		for (BabyName name : ((Session) getApplication()).getNameList()) {
			if (name.isPapaSelected() && name.isMamaSelected()) common = common + name.getName() + "\n";
		}
		((TextView) findViewById(R.id.nombres)).setText(common.isEmpty() ? getResources().getString(R.string.w3_nohay) : common.trim());
	}

	// Back goes where the game began: the lists game's overview for variant "I", else the start.
	@Override
	public void onBackPressed() {
		boolean individual = ((Session) getApplication()).getVariant().equals("I");
		startActivity(new Intent(this, individual ? PresentacionActivity.class : MainActivity.class));
		finish();
	}
}
