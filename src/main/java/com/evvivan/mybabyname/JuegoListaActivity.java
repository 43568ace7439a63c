/*
 * Runs one round of a pairwise name picker: each of num steps shows two names from the shared
 * Session list, and the tapped one is marked for the current parent. The intent extras sexo, num
 * and estado drive it. With estado 0 a fresh list is loaded and taps set the papa flag; at the end
 * a dialog restarts this activity with estado 1, so the same list is walked again setting the mama
 * flag. After that second round control passes to JuegoFinActivity, and the back button offers to
 * leave for JuegoActivity.
 */
package com.evvivan.mybabyname;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.babyname.core.NameListHelper;
import app.names.NameDatabase;
import model.BabyName;

public class JuegoListaActivity extends AppCompatActivity {

   ProgressBar barra;
   TextView nombre1,nombre2,cuantos;
  
	/**
	 * 0 for the first (papa) round, any other value for the second (mama) round; it picks both the
	 * flag set on a tap and what happens when the round ends.
	 */
	private int estado = 0;
	private String sexo = "";
	private int num = 0;
	/**
	 * Index of the current pair, from 0 up to num; pair k uses list entries 2k and 2k+1.
	 */
	private int cual= 0;
	
	
	/**
	 * Builds the non-cancelable end-of-first-round dialog; OK relaunches this activity with the
	 * same sexo and num but estado 1, so the second round reuses the name list already stored in
	 * Session instead of loading a new one.
	 */
	private AlertDialog.Builder creaDialogoRecomienza(String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(JuegoListaActivity.this,R.style.AlertTheme);
		builder.setTitle(getResources().getString(R.string.app_name));  
		builder.setMessage(msg);	    	
		builder.setCancelable(false);
	   	builder.setPositiveButton("OK", new DialogInterface.OnClickListener(){
	       @Override
	       public void onClick(DialogInterface dialog, int id) {	    	   
	              dialog.cancel();
	  		      	Intent numerounoIntent = new Intent(JuegoListaActivity.this, JuegoListaActivity.class); 
	  		      	numerounoIntent.putExtra("sexo", sexo);
                  numerounoIntent.putExtra("num",num);
	  		      	numerounoIntent.putExtra("estado", 1);
	  		        startActivity(numerounoIntent);
	  	          	finish();
	           }
	       });
	 
	   	return builder;
	}

	
	private AlertDialog.Builder creaDialogoSalir() {
		AlertDialog.Builder builder = new AlertDialog.Builder(JuegoListaActivity.this,R.style.AlertTheme);
		builder.setTitle(getResources().getString(R.string.app_name));  
		builder.setMessage(getResources().getString(R.string.segurosalir));	    	
		builder.setCancelable(false);
	   	builder.setPositiveButton(getResources().getString(R.string.salirsi), new DialogInterface.OnClickListener(){
       @Override
       public void onClick(DialogInterface dialog, int id) {	    	   
       dialog.cancel();
		     Intent mainIntent = new Intent(JuegoListaActivity.this, JuegoActivity.class); 
		     startActivity(mainIntent);
	       finish();
	       }
	   });
	   builder.setNegativeButton(getResources().getString(R.string.salirno), new DialogInterface.OnClickListener(){
	       @Override
	       public void onClick(DialogInterface dialog, int id) {
	 	      dialog.cancel();
	       }
		   
		   });

	   	return builder;
	}
	
	
	/**
	 * Shows the pair for cual while it is below num, so the list must hold at least 2*num names.
	 * Example with num 3: pairs (0,1), (2,3), (4,5), then cual reaches 3 and the round ends:
	 * estado 0 opens the restart dialog, otherwise JuegoFinActivity starts with sexo and this
	 * activity finishes.
	 */
	private void mostrarSiguientes(){
		
	      if (cual < num){

	    	          	nombre1.setText(((Session) getApplication()).getNameList().get(cual*2).getName());
	    		        nombre2.setText(((Session) getApplication()).getNameList().get(cual*2+1).getName());
	      
	      }else{
	    	  
           if (estado == 0)
           	creaDialogoRecomienza(getResources().getString(R.string.btn_22)).show();
           else{
		      	Intent j = new Intent(this, JuegoFinActivity.class);
		      	j.putExtra("sexo", sexo);
		        startActivity(j);
	          	finish();
           }
	      }
		
	}
	
	
	@Override
	public void onBackPressed() {
		
			creaDialogoSalir().show();		
	}
	
	
 	public void onButtonClick(View v){

 		
	  // Once cual equals num further taps do nothing, which keeps the index inside the list while
	  // the end-of-round dialog is pending.
	  if (cual < num){
		
		switch(v.getId()){
		
		case R.id.laynombre1:

						  if (estado==0)
							  ((Session) getApplication()).getNameList().get(cual*2).setPapaSelected(true);
		                else
						  ((Session) getApplication()).getNameList().get(cual*2).setMamaSelected(true);

						    // Pre-increment so the bar and counter show how many pairs are already
						    // decided, e.g. after the first tap with num 5 it reads 1 / 5.
						    barra.setProgress(++cual);
						    cuantos.setText(cual + " / " + num);
						    
						  mostrarSiguientes();
						    
						break;
						
		case R.id.laynombre2:

						  if (estado==0)
							  ((Session) getApplication()).getNameList().get(cual*2+1).setPapaSelected(true);
						  else
							  ((Session) getApplication()).getNameList().get(cual*2+1).setMamaSelected(true);

						    barra.setProgress(++cual);
						    cuantos.setText(cual + " / " + num);
						    
						    mostrarSiguientes();
						break;
						
		}
	  }	

	}
	
	
 	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.juego_lista);

		SharedPreferences prefs = getSharedPreferences("GamePrefs", MODE_PRIVATE);
		NameListHelper.showBanner(this, (RelativeLayout)findViewById(R.id.publiListaJuego),prefs);
	
		nombre1 = (TextView) findViewById(R.id.nombre1);
		nombre2 = (TextView) findViewById(R.id.nombre2);
		cuantos = (TextView) findViewById(R.id.cuantos);
		barra = (ProgressBar) findViewById(R.id.barra);
	
	    Typeface font = Typeface.createFromAsset(getAssets(), "fonts/RobotoCondensed-Regular.ttf");
		TextView t = (TextView) findViewById(R.id.titulo);
        t.setTypeface(font);
        
        nombre1.setTypeface(font);
        nombre2.setTypeface(font);
        cuantos.setTypeface(font);


		    // All three extras are required; num and estado are unboxed from Integer, so a missing
		    // one fails here.
		    sexo = (String) getIntent().getExtras().get("sexo");
		    num = (Integer) getIntent().getExtras().get("num");
            estado = (Integer) getIntent().getExtras().get("estado");

            // Only the first round loads names, in the device language, and replaces the Session
            // list; the second round depends on that list still being there.
            if (estado==0){
		    	   ((ImageView)findViewById(R.id.imgtitulo)).setImageResource(R.drawable.papa);

             ArrayList<BabyName> nameList = NameListHelper.loadNames(new NameDatabase(this),sexo,num,getResources().getConfiguration().locale.getLanguage());

		      	((Session) getApplication()).setNameList(nameList);		      	
            }else{
		    	   ((ImageView)findViewById(R.id.imgtitulo)).setImageResource(R.drawable.mama);
            }
		    
		  
		    // The bar's maximum is num, so it fills exactly when the last pair is decided.
		    barra.setMax(num);
		    barra.setProgress(cual);
		    cuantos.setText(cual + " / " + num);
		    cual = 0;
		    
		    mostrarSiguientes();
	    
		  
      
	}
	

}
