/*
 * Shows how many names each parent has saved for the current child sex and lets the user either
 * edit one parent's list or compare both. The lists are read from GamePrefs under "nomsPapa" or
 * "nomsMama" plus the sex and parsed into BabyName lists at creation. Comparing merges them into
 * the Session name list and moves to Wizard3Activity. Each button finishes this screen, so the
 * counts are re-read whenever it is opened again.
 */
package com.evvivan.mybabyname;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.babyname.core.NameListHelper;
import model.BabyName;

public class PresentacionActivity extends AppCompatActivity {
	
	SharedPreferences prefs = null;
	
	private String sexo="";
	
	private ArrayList<BabyName> papa = null;
	private ArrayList<BabyName> mama = null;
	
	
	/**
	 * Reloads the mother's list from the key "nomsMama" plus the sex, e.g. "nomsMamaM" for a girl;
	 * an absent key yields an empty list, shown with the empty-list text instead of a count.
	 */
	private void updateMamaCount() {


		mama = prefs.contains("nomsMama"+sexo)?NameListHelper.parseNames(NameListHelper.getPreferenceString(prefs, "nomsMama"+sexo)):new ArrayList<>();
		TextView t = (TextView) findViewById(R.id.txt_cuantosmama);

		t.setText((mama.size() == 0) ? getResources().getString(R.string.presen_vacia) :
					(mama.size() + " " + getResources().getString(R.string.presen_nselec)));

		t.invalidate();
	}
	
	private void updatePapaCount() {
		papa = prefs.contains("nomsPapa"+sexo)?NameListHelper.parseNames(NameListHelper.getPreferenceString(prefs, "nomsPapa"+sexo)):new ArrayList<>();

		TextView t = (TextView) findViewById(R.id.txt_cuantospapa);
		
		t.setText( (papa.size() == 0) ? getResources().getString(R.string.presen_vacia) :
						(papa.size() + " " + getResources().getString(R.string.presen_nselec)));
		
		t.invalidate();
	}

	@Override
	public void onBackPressed() {

		Intent numerounoIntent = new Intent(PresentacionActivity.this,
				MainActivity.class);
		startActivity(numerounoIntent);
		finish();
	}

	public void onButtonClick(View v) {
		 Intent i;
		
		switch (v.getId()) {

		case R.id.btn_confrontar:

			// Both lists must be non-empty; otherwise a toast explains it and nothing else
			// changes.
			if (papa.size() != 0 && mama.size() != 0) {
				
				((Session) getApplication()).setGameStage(2);

               ArrayList<BabyName> totalList = NameListHelper.mergeNameLists(papa,mama);
		      	
		      	((Session) getApplication()).setNameList(totalList);

				i = new Intent(PresentacionActivity.this, Wizard3Activity.class);
				startActivity(i);
				finish();
				
			} else {
				
				NameListHelper.showToast(PresentacionActivity.this, getResources()
						.getString(R.string.presen_debe1),
						2);
				
				
			}

			break;

		// Stage 3 sends Wizard0Activity to build the mother's list, stage 2 (below) the father's.
		case R.id.btn_irmama:

			((Session) getApplication()).setGameStage(3);
			
			i = new Intent(PresentacionActivity.this, Wizard0Activity.class);
			startActivity(i);
			finish();
			
			break;

		case R.id.btn_irpapa:

			((Session) getApplication()).setGameStage(2);
			
			i = new Intent(PresentacionActivity.this, Wizard0Activity.class);
			startActivity(i);
			finish();
			
			break;
		}
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.presentacion);
		
		sexo=((Session) getApplication()).getChildSex(); 

		prefs = getSharedPreferences("GamePrefs", MODE_PRIVATE);
		
		RelativeLayout publicidad = (RelativeLayout) findViewById(R.id.publiPresentacion);

         NameListHelper.showBanner(PresentacionActivity.this, publicidad,prefs);

		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/RobotoCondensed-Regular.ttf");
		TextView t = (TextView) findViewById(R.id.txt_cuantospapa);
		t.setTypeface(font);
		t = (TextView) findViewById(R.id.txt_cuantosmama);
		t.setTypeface(font);
		t = (TextView) findViewById(R.id.presnomires);
		t.setTypeface(font);

		updatePapaCount();
		updateMamaCount();
		
		if (sexo.equals("M")) {
			ImageView img = (ImageView) findViewById(R.id.ninonina);
			img.setImageResource(R.drawable.nina2);
		}

	}
}
