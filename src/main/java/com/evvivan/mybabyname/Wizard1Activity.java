package com.evvivan.mybabyname;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import com.evvivan.mybabyname.widget.OptionsFragment;
import app.names.NameDatabase;
import model.BabyName;
import filters.FilterStore;
import app.babyname.core.NameListHelper;

/**
 * Filter screen: the chosen options are counted first, and names are queried only if the user
 * continues.
 */
public class Wizard1Activity extends FragmentActivity {
	
	//Preferencias del juego
	SharedPreferences prefs;
	
	//Datos para el juego
	private String sex = "";
	boolean individual = false;	
	boolean spanish = false;
	ArrayList<String> selectedOptions;
	
	//Fuente
	Typeface typeface;
	
	//Dialogo para mostrar num. nombres
	private AlertDialog.Builder resultDialog;
			
	//Metodo para mostrar dialogo con el numero de nombres seleccionados
	private AlertDialog.Builder buildResultDialog() {
		// Counting passes no order filter; the length bounds default to "5" and "8" when the
		// settings are unset.
		NameDatabase database = new NameDatabase(this);			
		int nomNombres = NameListHelper.countNames(
				sex, database, selectedOptions,
				prefs.getString("nombre_corto", "5"),
				prefs.getString("nombre_largo", "8"),
				null, spanish);
		
		AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.AlertTheme);
		dialog.setTitle(this.getResources().getString(R.string.app_name));
		
		//Número de nombres
		String message = getResources().getString(R.string.w1_infonum, nomNombres);
		//Renglon de info para más de 500 nombres
		if (nomNombres > 500) message = message + getResources().getString(R.string.w1_muchos);
		//Mensaje si no hay nombres encontrados
		if (nomNombres == 0) message = getResources().getString(R.string.w1_nohay);
		dialog.setMessage(message);
		dialog.setCancelable(false);
		
		dialog.setPositiveButton(this.getResources().getString(R.string.w1_denuevo), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				//Si selecciona denuevo, cerrar el dialogo y volver a elegir opciones
				dialog.cancel();
			}
		});	
		if (nomNombres > 0) dialog.setNegativeButton(this.getResources().getString(R.string.w1_continuar), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				//Si selecciona continuar, salir del dialogo e ir a siguiente pantalla
				dialog.cancel();
				
				//Obtener filtro de orden
				String filtro_orden = "P";
				// The last option starting with "fil_orden" wins. substring(9) removes that
				// 9-character prefix, e.g. "fil_ordenA" gives "A"; with no such option the order
				// stays "P".
				for (String opcion : selectedOptions) {
					if (opcion.startsWith("fil_orden")) filtro_orden = opcion.substring(9);
				}
								
				//Cargar nombres seleccionados
				NameDatabase database = new NameDatabase(Wizard1Activity.this);
				// Names are queried again with the order applied and put in the Session for the
				// next screen.
				ArrayList<BabyName> selectedNames = NameListHelper.queryNames(sex, database, selectedOptions,
						prefs.getString("nombre_corto", "5"),
						prefs.getString("nombre_largo", "8"),
						filtro_orden, spanish);
				((Session) Wizard1Activity.this.getApplication()).setNameList(selectedNames);
				
				Intent intent;
				// Individual mode adds names to a personal list in Wizard20Activity; otherwise the
				// game goes to Wizard2Activity.
				if (individual) {
					intent = new Intent(Wizard1Activity.this, Wizard20Activity.class);						
				} else {
					intent = new Intent(Wizard1Activity.this, Wizard2Activity.class);
				}
				startActivity(intent);
				finish();
			}
		});
		return dialog;
	}
	
	
	//Obtener las opciones y formar lista de opciones para generar
	private ArrayList<String>  collectOptions(FilterStore options) {
		ArrayList<String> optionList = new ArrayList<String>();
		//return null si no hay opciones seleccionadas en el generico
		if (options.getCountries().size() == 0) {
			NameListHelper.showToast(this, getResources().getString(R.string.w1_seleccionar), 0);
			return null;
		}
		else {
			// Option order: length, order, then age and "fil_verEdad" only for Spanish, then
			// the countries, with frequency last.
			optionList.add(options.getFilter());
			optionList.add(options.getOrder());
			//Si idioma español, añadir opciones que corresponden
			if (spanish) {
				optionList.add(options.getAge());
				//fil_verEdad
				if (options.isShowAge()) optionList.add("fil_verEdad");
			}
			//Y después obtener el resto de las opciones
			optionList.addAll(options.getCountries().values());
			optionList.add(options.getFrequency());
			return optionList;
		}
	}


	//Metodo para capturar boton de ir hacia atras
	@Override
	public void onBackPressed() {
		//Ir a la pantalla anterior
		Intent intentBack;
		// Individual mode comes here from Wizard0Activity, so Back returns there.
		if (individual) {
			intentBack = new Intent(this, Wizard0Activity.class);
		} else {
			intentBack = new Intent(this, MainActivity.class);
		}
		startActivity(intentBack);
		finish();
	}

	
	//Metodo para capturar botones
	public void onButtonClick(View button) {
		Intent intent;
		switch(button.getId()){
		case R.id.btn_anterior1:
			//Atras: proviene de inicio o de lista personalizada, ir a la que corresponda
			if (individual) {
				intent = new Intent(this, Wizard0Activity.class);
			} else {
				intent = new Intent(this, MainActivity.class);
			}
			startActivity(intent);
			finish();
		break;
		case R.id.btn_siguiente1:
			//Guardar preferencias de genericos
			FilterStore options;
			// The options are persisted before validation, so even an empty selection is saved.
			if (individual) {
				//Guardar en opcionesP si estamos en la interfaz para P
				if(((Session) this.getApplication()).getGameStage()==2){
					NameListHelper.putString(prefs, "opcionesP", ((Session) this.getApplication()).getFirstList().toString());
					options = ((Session) this.getApplication()).getFirstList();
				} else {
					//Guardar en opcionesM si estamos en la interfaz para M
					NameListHelper.putString(prefs, "opcionesM", ((Session) this.getApplication()).getSecondList().toString());
					options = ((Session) this.getApplication()).getSecondList();
				}
			} else {
				//Guardar las opciones del generico
				NameListHelper.putString(prefs, "opcionesG", ((Session) this.getApplication()).getThirdList().toString());
				options = ((Session) this.getApplication()).getThirdList();
			}
			
			//Obtener opciones para construir lista de nombres
			selectedOptions = collectOptions(options);
			if(selectedOptions != null) {							
				//Mostrar dialogo con el numero de nombres seleccionados
				resultDialog = buildResultDialog();
				// The dialog is built and shown only when collectOptions returned a list.
				resultDialog.show();				
			}
		break;
		case R.id.opciones:
			//Abrir menu de opciones
			Intent intentConfigura = new Intent(this, SettingsActivity.class);
			// Settings are opened without finish, so returning resumes this screen.
			startActivity(intentConfigura);
		} 
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wizard1);
		
		//Recuperar modo de juego
		Session session = ((Session) this.getApplication());
		// Game mode "I" means individual play.
		individual = session.getVariant().equals("I");
		spanish = NameListHelper.isSpanish(getResources());
		
		//Recuperar sexo
		sex = ((Session) this.getApplication()).getChildSex();
		
		//Cargar Preferencias
		prefs = getSharedPreferences("GamePrefs", Context.MODE_PRIVATE);
		
		//Inicializar lista de nombres de la aplicacion
		((Session) this.getApplication()).setNameList(new ArrayList<BabyName>());
		
		// The font is loaded once here and handed out through getTypeface.
		typeface = Typeface.createFromAsset(getAssets(), "fonts/RobotoCondensed-Regular.ttf");        
		
		// Instanciate OptionsFragment and add to Container
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		Fragment optionsFragment = new OptionsFragment();
		Bundle args = new Bundle();
		// Passed to the options fragment under the keys "esp" and "S_sexo".
		args.putBoolean("esp", spanish);
		args.putString("S_sexo", sex);
		optionsFragment.setArguments(args);
		transaction.replace(R.id.contenidoWizard1, optionsFragment);
		transaction.commit();
	}
	
	//Obtener tipografia
	public Typeface getTypeface (){
		return typeface;
	}
	
}
