/*
 * Home screen that starts every flow of the app. Tapping the boy or girl button stores "H" or "M"
 * as the child sex in Session and opens a mode dialog whose three buttons set Session stage and
 * variant and start the classic wizard, the list comparison or the game. One dialog field holds
 * whichever dialog (help, mode or exit) was built last, and every button handler cancels that one.
 * Back opens an exit dialog that can host an ad view unless the stored billing_ok flag is "SI".
 */
package com.evvivan.mybabyname;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import app.babyname.core.NameListHelper;

public class MainActivity extends AppCompatActivity {

	/**
	 * Ad view for the exit dialog; the exit dialog adds it only when it is non-null.
	 */
	AdView adView=null;
	Typeface font;
	AppCompatActivity activity = null;
	SharedPreferences prefs = null;

	/**
	 * Shared by all dialogs: each builder overwrites it, so a handler cancels whichever dialog was
	 * built most recently.
	 */
	private Dialog dialog;


	/**
	 * Builds a full-screen help dialog; the first button closes it and the second closes it and
	 * opens the app's store page through a market ACTION_VIEW intent. The font is loaded in
	 * onCreate, before any button can be tapped.
	 */
	private Dialog createHelpDialog() {

		LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		dialog = new Dialog(this,android.R.style.Theme_NoTitleBar_Fullscreen);

		View dialogview = factory.inflate(R.layout.help, null);

		TextView t = (TextView) dialogview.findViewById(R.id.txt0);
		t.setTypeface(font);
		t = (TextView) dialogview.findViewById(R.id.txt1);
		t.setTypeface(font);
		t = (TextView) dialogview.findViewById(R.id.txt2);
		t.setTypeface(font);
		t = (TextView) dialogview.findViewById(R.id.txt3);
		t.setTypeface(font);
		t = (TextView) dialogview.findViewById(R.id.txt4);
		t.setTypeface(font);
		t = (TextView) dialogview.findViewById(R.id.txt5);
		t.setTypeface(font);
		t = (TextView) dialogview.findViewById(R.id.txt6);
		t.setTypeface(font);

		Button bt = (Button) dialogview.findViewById(R.id.helpbt1);
		Button bt2 = (Button) dialogview.findViewById(R.id.helpbt2);

		bt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.cancel();
			}
		});

		bt2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
				Intent marketIntent = new Intent(Intent.ACTION_VIEW);
				marketIntent.setData(Uri.parse("market://details?id=com.example.mybabyname"));
				startActivity(marketIntent);
			}
		});

		dialog.setContentView(dialogview);

		return dialog;
	}

	private void createModeDialog() {
		dialog = new Dialog(this,R.style.Dialog);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View dialogView = inflater.inflate(R.layout.modo, null);

		Button boton = (Button) dialogView.findViewById(R.id.botonClasico);
		Button boton2 = (Button) dialogView.findViewById(R.id.botonListas);
		Button boton3 = (Button) dialogView.findViewById(R.id.btngame);

		TextView t = (TextView) dialogView.findViewById(R.id.txt1);
		t.setTypeface(font);
		t = (TextView) dialogView.findViewById(R.id.txt2);
		t.setTypeface(font);
		t = (TextView) dialogView.findViewById(R.id.txt3);
		t.setTypeface(font);
		t = (TextView) dialogView.findViewById(R.id.txt4);
		t.setTypeface(font);
		t = (TextView) dialogView.findViewById(R.id.txt5);
		t.setTypeface(font);
		t = (TextView) dialogView.findViewById(R.id.txt6);
		t.setTypeface(font);

		boton.setTypeface(font);
		boton2.setTypeface(font);
		boton3.setTypeface(font);

		// For a girl ("M") the dialog picture switches to the girl drawable; for any other value
		// the layout's default stays.
		if (((Session) getApplication()).getChildSex().equals("M")) {
			ImageView img = (ImageView) dialogView.findViewById(R.id.ninonina);
			img.setImageResource(R.drawable.nina2);

		}

		boton.setOnClickListener(this::startClassicGame);
		boton2.setOnClickListener(this::startListGame);
		boton3.setOnClickListener(this::startGame);

		dialog.setContentView(dialogView);
	}

	/**
	 * Classic mode: stage 0, variant "C", then Wizard1Activity; this activity finishes, so back
	 * from there does not return here.
	 */
	private void startClassicGame(View view) {

		dialog.cancel();
		((Session) getApplication()).setGameStage(0);
		((Session) getApplication()).setVariant("C");

		Intent numerounoIntent = new Intent(MainActivity.this,
				Wizard1Activity.class);
		startActivity(numerounoIntent);
		finish();
	}

	/**
	 * List mode: stage 2, variant "I", then PresentacionActivity, which reads the stored parent
	 * lists.
	 */
	private void startListGame(View view) {

		dialog.cancel();
		((Session) getApplication()).setGameStage(2);
		((Session) getApplication()).setVariant("I");

		Intent numerounoIntent = new Intent(MainActivity.this,
				PresentacionActivity.class);
		startActivity(numerounoIntent);
		finish();
	}

	private void startGame(View view) {

		dialog.cancel();

		Intent i = new Intent(this, JuegoActivity.class);
		startActivity(i);
		finish();


	}

	/**
	 * Stay button: drops the ad view, so the next back press skips the ad block and the same view
	 * is not added to a second parent, and asks for ad consent again unless the user has premium.
	 */
	private void onStayClick(View view){
		setAdView(null);

		if (!NameListHelper.getPreferenceString(prefs,"billing_ok").equals("SI"))
			NameListHelper.requestAdConsent(activity);

		dialog.cancel();
	}

	private void onExitClick(View view){
		dialog.cancel();
		finish();
	}
	
	public AdView getAdView() {
		return adView;
	}

	public void setAdView(AdView v) {
		this.adView = v;
	}

	@Override
	public void onBackPressed() {

		LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		dialog = new Dialog(this,R.style.AlertTheme);
		// Not cancelable, so the dialog closes only through its stay or exit button.
		dialog.setCancelable(false);

			View dialogview = factory.inflate(R.layout.mensaje, null);

			RelativeLayout ad = (RelativeLayout)dialogview.findViewById(R.id.publiSalir);

		// The ad container is filled only when an ad view is set; the billing check after it runs
		// last, so premium always hides the container even when an ad view was added.
		if (getAdView() != null) {

			ad.setVisibility(View.VISIBLE);
			((TextView) dialogview.findViewById(R.id.txtanuncio)).setText("ANUNCIO");

			ad.addView(getAdView());

		}

		if (NameListHelper.getPreferenceString(prefs,"billing_ok").equals("SI"))
			ad.setVisibility(View.GONE);

			TextView t = (TextView) dialogview.findViewById(R.id.titulo);
			t.setTypeface(font);
			t = (TextView) dialogview.findViewById(R.id.mensaje);
			t.setTypeface(font);

			Button bt = (Button) dialogview.findViewById(R.id.btnNo);
			Button bt2 = (Button) dialogview.findViewById(R.id.btnSi);

			bt.setOnClickListener(this::onStayClick);

		bt2.setOnClickListener(this::onExitClick);

		dialog.setContentView(dialogview);

		dialog.show();
	}

	
	public void onButtonClick(View v){

        Intent i;
		switch (v.getId()) {

		case R.id.btnhelp:

            createHelpDialog();
			dialog.show();

			break;

		case R.id.btnnino:

			((Session) getApplication()).setChildSex("H");

            createModeDialog();
            dialog.show();
			break;

		case R.id.btnnina:

			((Session) getApplication()).setChildSex("M");

            createModeDialog();
            dialog.show();

			break;

		// Settings opens on top without finishing, so back returns here; the calendar finishes
		// this screen.
		case R.id.settings:
			i = new Intent(this, SettingsActivity.class);
			startActivity(i);

			break;

		case R.id.btncalen:

		    i = new Intent(this, CalendarioActivity.class);
			startActivity(i);

		    finish();
		    break;
	    }


	}


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// prefs must be set before the consent and billing checks below and before any back press,
		// since those read billing_ok from it.
		prefs = getSharedPreferences("GamePrefs", MODE_PRIVATE);

			NameListHelper.showBanner(MainActivity.this, (RelativeLayout)findViewById(R.id.publiMain),prefs);
		
		NameListHelper.fetchUrlDaily(getResources().getString(R.string.URL_ENTRA), prefs);

		activity=MainActivity.this;

		// Ad consent is requested only when billing_ok is not "SI"; Session writes that flag after
		// querying purchases.
		if (!NameListHelper.getPreferenceString(prefs,"billing_ok").equals("SI"))
			NameListHelper.requestAdConsent(activity);

		font = Typeface.createFromAsset(getAssets(), "fonts/RobotoCondensed-Regular.ttf");

	}
}
