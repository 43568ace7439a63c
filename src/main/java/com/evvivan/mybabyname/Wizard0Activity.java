/*
 * Lists the names stored in the "GamePrefs" preferences for the current player. It reads the
 * "nomsMama" key plus playerKey when the session game stage is 3, and the "nomsPapa" key
 * otherwise. Every loaded row starts checked, so pressing the delete button writes back only the
 * rows still checked, which drops the unchecked names, and then reloads the list from preferences.
 * The add button moves on to Wizard1Activity, whose back action returns here in the individual
 * variant, and the back key leaves for PresentacionActivity.
 */
package com.evvivan.mybabyname;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import adapter.SelectableNameAdapter;
import model.BabyName;
import app.babyname.core.NameListHelper;

public class Wizard0Activity extends AppCompatActivity {
	
	//Interfaz
	ListView nameList;

	//Adaptador
	private SelectableNameAdapter adapter;
	
	//Preferencias del juego
	SharedPreferences prefs;
	
	//Datos para el juego
	private String playerKey = "";
	private String sex;
	private ArrayList<BabyName> names = null;

	
	//Metodo para actualizar la lista
	private void refreshList() {
		// The key rule here must match the one in onButtonClick, or names saved there land under a
		// key this method never reads back.
		String prefKey = "nomsPapa" + playerKey;
		if (sex.equals("M")) prefKey = "nomsMama" + playerKey;					
		if (prefs.contains(prefKey)) {
			names = NameListHelper.parseNames(NameListHelper.getPreferenceString(prefs, prefKey));
		} else {
			// With no stored key the list is empty and the counter shows the empty-list text
			// instead of a count.
			names = new ArrayList<BabyName>();
		}

		adapter = new SelectableNameAdapter(this, R.layout.elemento_lista, names, playerKey, this);
		nameList.setAdapter(adapter);	
		// Checking every row makes keeping a name the default, so only the names the user unchecks
		// are removed on save.
		for(int i=0; i < nameList.getCount(); i++){
			nameList.setItemChecked(i, true);
		}
		adapter.notifyDataSetChanged();
		
		TextView num = (TextView) findViewById(R.id.txt_numero);
		if (names.size() == 0) num.setText(getResources().getString(R.string.w0_vacia));
		else num.setText(names.size() + " " + getResources().getString(R.string.w0_selec));
		num.invalidate();
			
	}
	
	
	//Metodo para salvar lista de nombres en preferencias
	public void saveSelected(ListView list, ArrayList<BabyName> names, String prefName) {
		//Crear un Array con los nombres elegidos
		SparseBooleanArray checked = list.getCheckedItemPositions();
		int size = checked.size();
		ArrayList<BabyName> chosenNames = new ArrayList<BabyName>();
		// Only positions whose check state has been set appear in the array, and an entry can hold
		// false after a row is unchecked, so each value is tested. Keys are row positions that
		// index straight into names; for example, with three names and row 1 unchecked, rows 0 and
		// 2 are saved.
		for (int i = 0; i < size; i++) {
			int key = checked.keyAt(i);
			boolean chk = checked.valueAt(i);
			if (chk) chosenNames.add(names.get(key));
		}
	
		//Almacenar en preferencias
		String chosenNames_s = NameListHelper.serializeNames(chosenNames);
		NameListHelper.putString(prefs, prefName, chosenNames_s);
		
		//Mostrar Toast con nombres guardados
		if (chosenNames.size() == 0) {
			NameListHelper.showToast(this, chosenNames.size() + " " + getResources().getString(R.string.w0_guardados), 2);
		} else {
			NameListHelper.showToast(this, chosenNames.size() + " " + getResources().getString(R.string.w0_guardados), 2);
			
		}
		// Rebuilds the adapter from the string just saved, so the view, the counter and the names
		// field all match preferences again.
		refreshList();
					
	}

	
	//Ir a la pantalla de presentacion
	@Override
	public void onBackPressed() {
		Intent intentSalida = new Intent(this, PresentacionActivity.class);
		startActivity(intentSalida);
		// Finishing drops this screen from the back stack, so the next visit rebuilds it through
		// onCreate.
		finish();
	}

				
	//Metodo para capturar botones
	public void onButtonClick(View button) {	
		switch(button.getId()){
		case R.id.btn_anyade:
			//Ir a Wizard1Activity
			Intent intentWizard1 = new Intent(this, Wizard1Activity.class);
			startActivity(intentWizard1);
			finish();
		break;
		case R.id.btn_borra:
			//Guarda los nombres seleccionados
			String prefKey = "nomsPapa" + playerKey;					
			if (sex.equals("M")) prefKey = "nomsMama" + playerKey;
			saveSelected(nameList, names, prefKey);
		}
	}

	
	// OnCreate
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wizard0);

		//Recuperar sexo
		Session session = ((Session) this.getApplication());
		playerKey = session.getChildSex();
		
		//Cargar Preferencias
		prefs = getSharedPreferences("GamePrefs", Context.MODE_PRIVATE);
		
		//Mostrar publicidad
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.publiWizard0);
		NameListHelper.showBanner(this,layout, prefs);	
		
		//Asociar elementos de interfaz
		nameList = (ListView) findViewById(R.id.listado);

		// Must run before refreshList, which reads sex to pick the preference key.
		sex = "P";
		if(((Session) this.getApplication()).getGameStage()==3) sex = "M";
		if(sex.equals("P")) { 
			TextView texto = (TextView) findViewById(R.id.titulotexto);
			texto.setText(getResources().getString(R.string.w0_listapapa));
			ImageView imagen = (ImageView) findViewById(R.id.imgtitulo);
			imagen.setImageResource(R.drawable.papa);
		}
		if(sex.equals("M")) {
			TextView texto = (TextView) findViewById(R.id.titulotexto);
			texto.setText(getResources().getString(R.string.w0_listamama));
			ImageView imagen = (ImageView) findViewById(R.id.imgtitulo);
			imagen.setImageResource(R.drawable.mama);
		}

		//Construir lista de nombres elegidos
		refreshList();
		
	}
	
}
