package com.evvivan.mybabyname;

import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;

import adapter.NameSexAdapter;
import model.BabyName;
import app.babyname.core.NameListHelper;

/**
 * Lets one parent (turn 2 or 3) add names from the queried list to their favourite list in
 * preferences.
 */
public class Wizard20Activity extends ListActivity {
	
	//Preferencias del juego
	SharedPreferences prefs;

	//Datos para el juego
	private String playerKey = "";
	private ArrayList<BabyName> names;
	private ArrayList<BabyName> selectedNames;
	/**
	 * Also used as sexCode-2, giving the adapter index 0 for papá and 1 for mamá.
	 */
	private int sexCode = 2; //2: papá; 3: mamá
	/**
	 * Used as a set of names; the values are always empty.
	 */
	HashMap<String, String> chosenNames = new HashMap<String, String>();

	//Contador de Nombres seleccionados
	int newCount;

	//Adaptador
	private NameSexAdapter adapter;

	
	//Dialogo para salir de la aplicación
	private AlertDialog.Builder buildExitDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder (this, R.style.AlertTheme);
		dialog.setTitle(this.getResources().getString(R.string.app_name));
		dialog.setMessage(this.getResources().getString(R.string.segurosalir));
		dialog.setCancelable(false);		
		
		dialog.setPositiveButton(this.getResources().getString(R.string.salirsi), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				//Si selecciona salir, cerrar el dialogo y volver a MainActivity
				dialog.cancel();
				Intent intent = new Intent(Wizard20Activity.this, MainActivity.class);
				startActivity(intent);
				finish();
			}
		});
		dialog.setNegativeButton(this.getResources().getString(R.string.salirno), new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int id) {
				//si selecciona no salir, solo salir del dialogo
				dialog.cancel();
			}
		});
		return dialog;
	}
	
	
	//Metodo para guardar nombres seleccionados a lista de nombres elegidos
	//Se guardan en la lista del papá o de la mamá según sexCode
	private void saveChosenNames(){
		ListView list = getListView();
		SparseBooleanArray checked = list.getCheckedItemPositions();
		int size = checked.size();
		for (int i = 0; i < size; i++) {
			int key = checked.keyAt(i);
			boolean chk = checked.valueAt(i);
			if (chk) {
				String chosenName = names.get(key).getName();
				// Only names not already in the favourites are appended and counted, so matching
				// is by name and unchecking a saved name never removes it.
				if (!chosenNames.containsKey(chosenName)) {
					newCount++;
					selectedNames.add(names.get(key));
				}
			}
		}
		
		//Limitar el número de nombres a guardar
		int maxLength = 100;
		// More than 100 names writes nothing; e.g. 95 stored plus 6 new gives 101 and is rejected.
		// The restart below discards those in-memory additions.
		if (selectedNames.size() > maxLength) {
			NameListHelper.showToast(this, getResources().getString(R.string.w20_nomas100), 2);
		} else {
				
			//Almacenar en preferencias
			String chosenNames_s = NameListHelper.serializeNames(selectedNames);
			if (sexCode == 2) NameListHelper.putString(prefs, "nomsPapa"+playerKey, chosenNames_s);
			if (sexCode == 3) NameListHelper.putString(prefs, "nomsMama"+playerKey, chosenNames_s);
			
			//Mostrar Toast con información de nombres guardados
			NameListHelper.showToast(this,newCount + " " + getResources().getString(R.string.w20_nomanya) + " " + selectedNames.size()+ " " + getResources().getString(R.string.w20_nomguar), 2);
			
			//Agregar a chosenNames los nombres añadidos al pool
			//Donde key = nombre
			for (BabyName chosenName : selectedNames) {
				// Keeps the name set in step with what was just saved.
				chosenNames.put(chosenName.getName(), "");
			}
			// Reset so the next toast counts only new additions.
			newCount = 0;
		}	
		
		// Restarts this screen so the favourites are reloaded from preferences.
		Intent intentWizard20 = new Intent(this, Wizard20Activity.class);
		startActivity(intentWizard20);
		finish();
	}
	
	
	//Metodo para cargar selección de nombres, 
	//si encuentra nombres también en la lista de favoritos se almacena como seleccionado
	private void restoreChecks() {
		ListView list = getListView();
		for (int i = 0; i < list.getCount(); i++) {
			//Marcar en el ListView si el nombre está en chosenNames
			String thisName = names.get(i).getName();
			// Checks are restored by name, so favourites are found even if their position in the
			// query differs.
			if(chosenNames.containsKey(thisName)){
				list.setItemChecked(i, true);
			 }
		}
	}
	
	
	//Metodo para capturar boton de ir hacia atras
	@Override
	public void onBackPressed() {
		AlertDialog.Builder exitDialog = buildExitDialog();
		exitDialog.show();	
	}

	
	//Metodo para capturar botones
	public void onButtonClick(View button) {		
		switch(button.getId()){
		case R.id.btn_anterior2:
			//Atras
			Intent intentWizard1 = new Intent(this, Wizard1Activity.class);
			startActivity(intentWizard1);
			finish();
		break;
		case R.id.btn_siguiente2:
			// Guardar
			saveChosenNames();
		}
	}	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wizard2);
		
		//Recuperar sexo
		Session session = ((Session) this.getApplication());
		playerKey = session.getChildSex();
		
		//Recuperar nombres obtenidos y sexo en Wizard1Activity
		names = ((Session) this.getApplication()).getNameList();
		sexCode = ((Session) this.getApplication()).getGameStage();
		
		//Siempre se recibe una lista de nombres y sexo correcto (2 ó 3)
		if (names.size() == 0 || (sexCode != 2 && sexCode != 3)) {
			Intent intentWizard1 = new Intent(this, Wizard1Activity.class);
			startActivity(intentWizard1);
			finish();
			return;
		}
		
		//Apertura de preferencias
		prefs = getSharedPreferences("GamePrefs", Context.MODE_PRIVATE);
		
		//Mostrar publicidad
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.publiWizard2);
		NameListHelper.showBanner(this, layout, prefs);	
		
		//Construir lista con los nombres favoritos
		if(sexCode == 2) selectedNames = NameListHelper.parseNames(NameListHelper.getPreferenceString(prefs, "nomsPapa"+playerKey));//Lista de favoritos del papa
		if(sexCode == 3) selectedNames = NameListHelper.parseNames(NameListHelper.getPreferenceString(prefs, "nomsMama"+playerKey));//Lista de favoritos del mama

		//Lista de favoritos pasada al HashMap
		for (BabyName chosenName : selectedNames) chosenNames.put(chosenName.getName(), "");
		
		//Poner Interfaz de acuerdo a sexo seleccionado
		TextView texto = (TextView) findViewById(R.id.titulo);
		if(sexCode == 2) { 
			texto.setText(getResources().getString(R.string.w20_selecmas));
			ImageView imagen = (ImageView) findViewById(R.id.imgtitulo);
			imagen.setImageResource(R.drawable.papa);
		}
		if(sexCode == 3) {
			texto.setText(getResources().getString(R.string.w20_selecmas));
			ImageView imagen = (ImageView) findViewById(R.id.imgtitulo);
			imagen.setImageResource(R.drawable.mama);
		}
		
		//Actualizar texto botones
		Button botonizquierdo = (Button) findViewById(R.id.btn_anterior2);
		botonizquierdo.setText(getResources().getString(R.string.btn_11));
		Button botonderecho = (Button) findViewById(R.id.btn_siguiente2);
		botonderecho.setText(getResources().getString(R.string.w20_guardar));
				
		//Crear adaptador
		adapter = new NameSexAdapter(this,R.layout.elemento_lista,names,sexCode-2,this);
		setListAdapter(adapter);	
		
		//Restaurar selección a partir de favoritos
		restoreChecks();
		// Reset after checks are restored, so restored favourites are not counted as new.
		newCount = 0;
	}
	
}
