/*
 * Gives read-only access to a prebuilt SQLite file of baby names that ships in the app's assets.
 * openDatabase opens that file at a fixed path under the data directory, copies it from the assets
 * if opening fails, and stores the handle that every query method reads, so it must run before any
 * query, and close releases it. The query methods build SQL text from a sex code, origin codes,
 * "fil_" filter flags and a sort code, and return cursors that the caller must close. Two layouts
 * are read: table nombres (queryNombres, queryRandomNombres) and tables nino and nina
 * (queryNamesByOrigin, queryNames).
 */
package app.names;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NameDatabase extends SQLiteOpenHelper {

	/**
	 * Folder where the copy is written and opened. Both opens and copyDatabaseFromAssets add a
	 * file name to this path.
	 */
	private static String databasePath = Environment.getDataDirectory()+ "/data/com.example.mybabyname/databases/";
	private static String databaseFile0 = "baby2.mp3";
	private static String databaseFile = "baby.mp3";
	private final Context context;
	/**
	 * Null until openDatabase succeeds. Each query method calls rawQuery on it.
	 */
	private SQLiteDatabase database;
	
	public NameDatabase(Context context) {		
		// The helper is registered with databaseFile0 and version 1. Because onCreate and
		// onUpgrade are empty, the helper never builds or changes the schema, and the tables come
		// only from the copied asset.
		super(context, databaseFile0, null, 1);
		this.context = context;
	}

	// Opens the bundled database, copying it from the assets when it is not there yet
	public void openDatabase() {
		SQLiteDatabase baseDeDatos = null;
		try{
			// A missing or unreadable file throws here and leaves
			// baseDeDatos null, so the copy below runs.
			baseDeDatos = SQLiteDatabase.openDatabase(databasePath+ databaseFile0, null, SQLiteDatabase.OPEN_READONLY);
		}catch(SQLiteException sqle){/*no existe*/}
		
		if(null==baseDeDatos){
			try {
				try{
					File f = new File(databasePath + databaseFile);
					if(f.exists()){
						context.deleteDatabase(databaseFile);
					}
				}catch(Exception e){/* no pasa nada*/}
				// Opening and closing through the helper makes it create the databases folder and
				// an empty file, so the FileOutputStream in copyDatabaseFromAssets has a place to
				// write.
				this.getReadableDatabase().close();
				copyDatabaseFromAssets();
			} catch (IOException e) {
				// An IOException from the copy becomes an unchecked Error, which a catch of
				// Exception does not stop.
				throw new Error("Error copiando base de datos");
			}
			// This second open is not guarded, so a copy that is still unreadable throws
			// SQLiteException to the caller.
			baseDeDatos = SQLiteDatabase.openDatabase(databasePath + databaseFile0, null, SQLiteDatabase.OPEN_READONLY);
		}
		database = baseDeDatos;
	}
	
	@Override
	public synchronized void close() {
		// The handle from openDatabase is a separate connection from the helper's own, so both are
		// closed.
		if (null!=database) database.close();
		super.close();
	}
	
	private void copyDatabaseFromAssets() throws IOException {
		InputStream entrada = context.getAssets().open(databaseFile0);
		OutputStream salida = new FileOutputStream(databasePath + databaseFile0);
		byte[] buffer = new byte[1024];
		int longitud;
		while ((longitud = entrada.read(buffer)) > 0) salida.write(buffer, 0, longitud);
		salida.flush();
		salida.close();
		entrada.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

	/**
	 * sexo "M" reads table nino and anything else reads nina. A null or unknown origin falls back
	 * to "AM". Returns two cursors the caller must close: up to originCount random names of that
	 * origin, then up to otherCount names of other origins with pop=1.
	 */
	public Cursor[] queryNamesByOrigin(String sexo, int originCount, int otherCount, String origin) {		
		String t = "nino";
		if(!sexo.equals("M")) t = "nina";
		String o = "AM";
		if(null!=origin){
			if(origin.equals("fr")) o = "FR";
			else if(origin.equals("de")) o = "GE";
			else if(origin.equals("it")) o = "IT";
			else if(origin.equals("pt")) o = "BR";
			else if(origin.equals("en")) o = "AM";
		}
		String sqlOrigin = "SELECT name, origin, origin2, '' FROM "+t+" where origin='"+o+"' order by RANDOM() LIMIT "+originCount;
		Cursor psOrigin = database.rawQuery(sqlOrigin, new String[] {});
		String sqlOther = "SELECT name, origin, origin2, '' FROM "+t+" where origin!='"+o+"' and pop=1 order by RANDOM() LIMIT "+otherCount;
		Cursor psOther = database.rawQuery(sqlOther, new String[] {});
		return new Cursor[]{psOrigin, psOther};
	}
	
	public Cursor queryNombres(String sexo, ArrayList<String> origenes, String mins, String maxs, String orden, boolean count) {
		// The input "H" becomes "M" and "M" becomes "F". Any other value is bound as it is.
		if(sexo.equals("H")) sexo = "M";else if(sexo.equals("M")) sexo = "F";
		String paisesIn = "";
		Map<String,Object> otros = new HashMap<String,Object>();
		for(String v : origenes){
			// Entries that start with "fil_" are flags. Every other entry is an origin code,
			// quoted with its single quotes doubled, e.g. FR gives "'FR',".
			if(v.startsWith("fil_")) otros.put(v, null);
			else paisesIn+=("'"+v.replace("'", "''")+"',");
		}
		// Drops the trailing comma, so "'FR','IT'," becomes "'FR','IT'". An empty list stays "".
		if(paisesIn.length()>2) paisesIn = paisesIn.substring(0, paisesIn.length()-1);
		String sqlPaisesIn = " AND (ori1 in ("+paisesIn+") OR ori2 in ("+paisesIn+") OR ori3 in ("+paisesIn+") ) ";
		String selectCount = "select distinct count(*) from nombres where genero=? ";
		String selectSort = "select distinct nombre, edad from nombres where genero=? ";
		String selectRSort = "select distinct nombre, -1 from nombres where genero=? ";
		// Non-count queries always return two columns. With fil_verEdad the second column is edad,
		// otherwise it is a constant -1.
		String sql = count?selectCount:(otros.containsKey("fil_verEdad")?selectSort:selectRSort);
		sql+=sqlPaisesIn;
		if(!otros.containsKey("fil_todoT")){
			int min = 5, max = 8;
			// mins and maxs fall back to 5 and 8 when they do not parse, e.g. mins "x" with
			// fil_cor adds "lon<= 5".
			try{min = Integer.parseInt(mins);}catch(NumberFormatException nfe){/* */}
			try{max = Integer.parseInt(maxs);}catch(NumberFormatException nfe){/* */}
			if(otros.containsKey("fil_cor")) sql+= " AND simcom=0 AND lon<= "+min;
			if(otros.containsKey("fil_lar")) sql+= " AND simcom=0 AND lon>= "+max;
			if(otros.containsKey("fil_sim")) sql+= " AND simcom=0";
			if(otros.containsKey("fil_com")) sql+= " AND simcom=1";
		}
		if(!otros.containsKey("fil_todoE")){
			// Each chosen age or frequency band adds its own AND. Choosing two bands intersects
			// them rather than joining them.
			if(otros.containsKey("fil_edadJ")) sql+= " AND edad<=20 ";
			if(otros.containsKey("fil_edadM")) sql+= " AND (edad>20 AND edad<=50) ";
			if(otros.containsKey("fil_edadA")) sql+= " AND edad>50 ";
		}
		if(!otros.containsKey("fil_todoF")){
			if(otros.containsKey("fil_frecA")) sql+= " AND pos<=200 ";
			if(otros.containsKey("fil_frecM")) sql+= " AND (pos>200 AND pos<=1000) ";
			if(otros.containsKey("fil_frecB")) sql+= " AND pos>1000 ";
		}
		
		if(!count){
			// Count queries get no ORDER BY. A sort code other than A, P or T leaves the rows
			// unordered.
			if(orden.equals("A")) sql+=" order by alf asc";
			else if(orden.equals("P")) sql+=" order by pos asc";
			else if(orden.equals("T")) sql+=" order by lon asc";
		}
		Cursor c = database.rawQuery(sql, new String[] {sexo});
		return c;
	}
	
	public Cursor queryRandomNombres(String sexo, int limit) {
		// limit is placed in the text. Only simple names (simcom=0) with pos below 1000 qualify.
		String selectRSort = "SELECT nombre, ori1, ori2, ori3 FROM nombres where genero=? and pos<1000 and simcom=0 order by RANDOM() LIMIT "+limit;
		Cursor c = database.rawQuery(selectRSort, new String[] {sexo});
		return c;
	}

	public Cursor queryNames(String sexo, ArrayList<String> paises, String mins, String maxs, String orden, boolean count) {
		// When count is false, sexo "M" reads table nina and anything else reads nino.
		String psSele = "select distinct name, -1 from nina where ";
		if(!sexo.equals("M")) psSele = "select distinct name, -1 from nino where ";
		if(count) psSele = sexo.equals("M")?"select distinct count(*) from nina where ":"select distinct count(*) from nino where ";
		
		String paisesIn = " (";
		Map<String, Object> otros = new HashMap<String, Object>();
		for(String v : paises){
			if(v.startsWith("fil_")) otros.put(v, null);
			else paisesIn+= (v.equals("AM") || v.equals("BR") || v.equals("SP") || v.equals("FR") || v.equals("IT") || v.equals("GE")) ?"origin='"+v.replace("'", "''")+"' OR ":"origin2 like '%"+v.replace("'", "''")+"%' OR ";
		}
		// Cuts the final "OR " and closes the group, e.g. " (origin='AM' OR " becomes "
		// (origin='AM' )". With no country the group is " (0)" and matches no rows, as in queryNombres.
		if(paisesIn.length()>6) paisesIn = paisesIn.substring(0, paisesIn.length()-3)+")";
		else paisesIn+= "0)";
		
		String sql = psSele+paisesIn;
		if(!otros.containsKey("fil_todoT")){
			int min = 5, max = 8;
			try{min = Integer.parseInt(mins); }catch(NumberFormatException nfe){/**/}
			try{max = Integer.parseInt(maxs); }catch(NumberFormatException nfe){/**/}
			if(otros.containsKey("fil_cor")) sql+= " AND lon<= "+min;
			if(otros.containsKey("fil_lar")) sql+= " AND lon>= "+max;
		}
		if(!otros.containsKey("fil_todoF")){
			// Frequency bands map to pop 3, 2 and 1 instead of the pos ranges used by
			// queryNombres.
			if(otros.containsKey("fil_frecA")) sql+= " AND pop=3 ";
			if(otros.containsKey("fil_frecM")) sql+= " AND pop=2 ";
			if(otros.containsKey("fil_frecB")) sql+= " AND pop=1 ";
		}
		if(!count){
			if(orden.equals("A")) sql+=" order by alf asc";
			else if(orden.equals("P")) sql+=" order by id asc";
			else if(orden.equals("T")) sql+=" order by lon asc";
		}
		Cursor c = database.rawQuery(sql, new String[] {});		
		return c;
	}
	
}
