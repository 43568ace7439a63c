package com.evvivan.mybabyname;

import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import adapter.NameSexAdapter;
import model.BabyName;
import app.babyname.core.NameListHelper;

/**
 * Father (index 0) and then mother (index 1) mark names on the shared Session list; choices are
 * kept in flags on each BabyName.
 */
public class Wizard2Activity extends ListActivity {

	//Datos para el juego
	private ArrayList<BabyName> names;
	/**
	 * Taken from the Session turn: 0 is the father, 1 is the mother.
	 */
	private int sexIndex = 0;
	boolean individual = false;

	//Adaptador
	private NameSexAdapter adapter;
	
	//Metodo para mostrar mensajes
	private AlertDialog.Builder buildMessageDialog(String message) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.AlertTheme);
		dialog.setTitle(this.getResources().getString(R.string.app_name));
		dialog.setMessage(message);
		dialog.setCancelable(false);
		
		dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				//Si selecciona OK, cerramos el dialogo y solo salimos
				dialog.cancel();
			}
		});
		return dialog;
	}
	
	//Dialogo para salir de la aplicación
	private AlertDialog.Builder buildExitDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.AlertTheme);
		dialog.setTitle(this.getResources().getString(R.string.app_name));
		dialog.setMessage(this.getResources().getString(R.string.segurosalir));
		dialog.setCancelable(false);		
		
		dialog.setPositiveButton(this.getResources().getString(R.string.salirsi), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// If the user presses yes, close the dialog and go to the initial screen
				dialog.cancel();
				Intent intent = new Intent(Wizard2Activity.this, MainActivity.class);
				startActivity(intent);
				finish();
			}
		});
		dialog.setNegativeButton(this.getResources().getString(R.string.salirno), new DialogInterface.OnClickListener(){
		public void onClick(DialogInterface dialog, int id) {
			//If the user presses no, we close the dialog and remain in place
			dialog.cancel();
			}
		});
		return dialog;
	}
	
	//Metodo para aplicar la selección de nombres
	private void applySelection() {
		
		// Obtener los nombres seleccionados
		ListView list = getListView();
		SparseBooleanArray checked = list.getCheckedItemPositions();
		
		// Cada vez que se guardan los seleccionados, se liberan antes
		if (sexIndex == 0) for (BabyName name : names) name.setPapaSelected(false);
		else for (BabyName name : names) name.setMamaSelected(false);
		
		// Marcar los seleccionados como tales
		int size = checked.size();		
		// Checked positions index names directly because the adapter is built on this list.
		for (int i = 0; i < size; i++) {
			int key = checked.keyAt(i);
			boolean chk = checked.valueAt(i);
			if (chk && sexIndex == 0) names.get(key).setPapaSelected(true);
			if (chk && sexIndex == 1) names.get(key).setMamaSelected(true);
		}
	}

	
	//Metodo para restaurar estado de seleccion de nombres
	private void restoreSelection() {
		//Obtener la seleccion marcada de los nombres
		//Y ponerla en el ListView
		ListView list = getListView();
		for (int i = 0; i < list.getCount(); i++) {
			// Rebuilds the checks from the current parent's flags.
			if ((sexIndex == 0 && names.get(i).isPapaSelected()) || (sexIndex == 1 && names.get(i).isMamaSelected())) list.setItemChecked(i, true);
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
		Intent intent = null;
		switch (button.getId()) {
			case R.id.btn_anterior2:
				//Atras
				if (individual) {
					// Individual mode goes back to PresentacionActivity; otherwise back to
					// Wizard1Activity. finish below applies in both cases.
					intent = new Intent(this, PresentacionActivity.class);
				} else {
					intent = new Intent(this, Wizard1Activity.class);
				}
				startActivity(intent);
			break;
			case R.id.btn_siguiente2:
				//Aplicar seleccion
				applySelection();
				//Contar los nombres seleccionados
				int numNombres = 0;
				// Counted after applySelection, so it reflects what is checked right now.
				if (sexIndex == 0) numNombres = NameListHelper.countByGender(names, "P");
				else numNombres = NameListHelper.countByGender(names, "M");
				if (numNombres == 0) {
					//If we press "Next" without selecting anyone, we show a notice
					NameListHelper.showToast(this, getResources().getString(R.string.w2_almenos1), 2);
					// Returns before finish, so the user stays on this screen.
					return;
				} else if (numNombres > 0) {
					if (sexIndex == 0) {
						//Pasar a la selección de la mamá
						((Session) this.getApplication()).setGameStage(1);
						intent = new Intent(this, Wizard2Activity.class);
					}
					// After the mother's turn the game moves on to Wizard3Activity.
					if (sexIndex == 1) intent = new Intent(this, Wizard3Activity.class);				
					//Save selected names to the Application session
					((Session) this.getApplication()).setNameList(names);
					startActivity(intent);
				}
			break;
		}
		// Reached on every path except the empty-selection return.
		finish();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wizard2);
		
		//Apertura de preferencias
		SharedPreferences prefs = getSharedPreferences("GamePrefs", Context.MODE_PRIVATE);
		//Mostrar publicidad
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.publiWizard2);
		NameListHelper.showBanner(this, layout, prefs);	
		
		//Recuperar forma de juego
		Session session = ((Session) this.getApplication());
		individual = session.getVariant().equals("I");
		
		//Recuperar nombres obtenidos y sexo
		names = ((Session) this.getApplication()).getNameList();
		sexIndex = ((Session) this.getApplication()).getGameStage();
		
		//There should always be names
		if (names.size() == 0) {
			Intent intentIni = null;
			if (individual) {
				intentIni = new Intent(this, PresentacionActivity.class);
			} else {
				intentIni = new Intent(this, MainActivity.class);				
			}
			startActivity(intentIni);
			finish();
		}
		
		//Titulo
		TextView texto = (TextView) findViewById(R.id.titulo);
		Button botonizquierdo = (Button) findViewById(R.id.btn_anterior2);
		Button botonderecho = (Button) findViewById(R.id.btn_siguiente2);
		if (sexIndex == 0) { 
			texto.setText(R.string.titulo_w2);
			ImageView imagen = (ImageView) findViewById(R.id.imgtitulo);
			imagen.setImageResource(R.drawable.papa);
			//Botones
			botonizquierdo.setVisibility(View.VISIBLE);
			//De acuerdo al tipo de juego cambiamos las etiquetas de los botones
			if (individual) {
				botonizquierdo.setText(getResources().getString(R.string.menu_salir));
			} else {
				botonizquierdo.setText(R.string.btn_21);				
			}
			botonderecho.setText(R.string.btn_22);
			//Mostramos un dialogo de aviso
			AlertDialog.Builder llamadadialogo = buildMessageDialog(getResources().getString(R.string.w2_eliP));
			llamadadialogo.show();
		}
		if (sexIndex == 1) {
			texto.setText(R.string.titulo_w2);
			ImageView imagen = (ImageView) findViewById(R.id.imgtitulo);
			imagen.setImageResource(R.drawable.mama);
			//Botones
			botonizquierdo.setVisibility(View.INVISIBLE);
			botonderecho.setText(R.string.btn_31);
			// Centers the only remaining button's text.
			botonderecho.setGravity(Gravity.CENTER_HORIZONTAL);
			//Mostramos un dialogo de aviso
			AlertDialog.Builder llamadadialogo = buildMessageDialog(getResources().getString(R.string.w2_eliM));
			llamadadialogo.show();
		}
		//Crear adaptador
		adapter = new NameSexAdapter(this,R.layout.elemento_lista,names, sexIndex,this);
		setListAdapter(adapter);	
		
		//Restore previous selection from names
		restoreSelection();
	}

}
