/*
 * Static helpers for the name-list screens: decoding name rows read through a NameDatabase,
 * converting a '#'-joined string to and from BabyName lists, merging and counting the two parents'
 * picks, SharedPreferences access, a once-a-day URL ping, toasts and consent-gated banner ads. The
 * decoding paths open the database, prepare an AES/CBC decryptor from the shared key array, turn
 * column 0 of each row into bytes with toByteArray, decrypt those bytes, then close the cursor and
 * the database. The ad paths are asynchronous: consent info is refreshed, a consent form is shown
 * if required, and a banner is added only when canRequestAds returns true. showBanner puts an
 * adaptive banner into a given layout, and requestAdConsent hands a fixed-size banner to
 * MainActivity.
 */
package app.babyname.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.evvivan.mybabyname.MainActivity;
import com.evvivan.mybabyname.R;

import app.names.NameDatabase;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.StringTokenizer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import model.BabyName;
import model.NameCount;

public class NameListHelper {	

	
	// AES key bytes (placeholder)
	static byte[] key = 
    {
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
    };
	
	/**
	 * Sorts NameCount objects by descending count: counts 5 and 2 return -1, so 5 comes first, and
	 * equal counts return 0. Because the type is raw, any other element type throws
	 * ClassCastException.
	 */
	public static final Comparator SCORE_COMPARATOR = new Comparator() {
		public int compare(Object arg0, Object arg1) {
		    int first = ((NameCount) arg0).getCount(); 
		    int second = ((NameCount) arg1).getCount(); 
		    if (second < first) return -1;
		    else if (second > first) return 1;
		    else return 0;
		}
	};
	
	/**
	 * Second step of the layout banner flow, run after the consent info update succeeds; the
	 * dismissal callback then decides whether the banner is added.
	 */
	private static void showBannerIfAllowed(Activity activity, ConsentInformation consentInformation , RelativeLayout layoutAdMob, AdSize adSize) {
		UserMessagingPlatform.loadAndShowConsentFormIfRequired(
			activity,
			formError -> NameListHelper.addBannerIfConsentedAndShow(consentInformation, activity, layoutAdMob, adSize, formError)
		);
	}

	/**
	 * Failure callback of loadBanner's consent request; in that case no banner is added.
	 */
	private static void logAdError(FormError formError) {
		Log.w("BABYNAME", String.format("%s: %s",
			formError.getErrorCode(),
			formError.getMessage()));
	}

	/**
	 * Returns "" for a missing key, so callers can compare the result with equals without checking
	 * for null.
	 */
	public static String getPreferenceString(SharedPreferences sp, String sKey)
	{
    	return ( sp.contains(sKey) ) ? sp.getString(sKey, "") : "";
	}
	
	/**
	 * Appends '#' after every name, so [Ana, Leo] becomes "Ana#Leo#"; a null or empty list gives
	 * "". parseNames reads this format back.
	 */
	public static String serializeNames(ArrayList<BabyName> nameList)
	{
		if ( nameList == null || nameList.size() == 0 ) return "";
		StringBuffer serializedList = new StringBuffer("");
		for (BabyName babyname : nameList)
		{
			serializedList.append(babyname.getName()).append("#");
		}
		return serializedList.toString();
	}
	
	/**
	 * Adds the AdView to the layout before loading it, with the unit id taken from resources and a
	 * maximum content rating of G passed as a network extra. Any exception is printed and
	 * swallowed, which leaves the layout without an ad.
	 */
	private static void addBannerAd(Activity activity, RelativeLayout layoutAdMob, AdSize adSize) {
		try {
			// add AdMob banner
			BaseAdView adView = new AdView(activity);
			adView.setAdUnitId(activity.getResources().getString(R.string.admobBloqueAdId));
			adView.setAdSize(adSize);
			layoutAdMob.addView(adView);
			Bundle extras = new Bundle();
			extras.putString("max_ad_content_rating", "G");
			AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
			adView.loadAd(adRequest);
		} catch (Exception e) {
			System.out.println("ADMOB ERROR: " + e.toString());
		}
	}

	/**
	 * Column 0 holds the encoded name; columns 1 and 2, plus column 3 when withSurname is set, are
	 * joined with one space after each non-null value. For example "ES", null, "FR" gives "ES FR
	 * ". A row that fails to decrypt adds an entry with an empty name and empty countries. The
	 * cursor is closed here, but the database stays open for the caller.
	 */
	private static void readDecryptedNames(Cipher c, ArrayList<BabyName> nameList, Cursor cursor, boolean withSurname) {
		if (cursor.moveToFirst()) {
			do {
				String name = cursor.getString(0);
				String countries = (withSurname ? (cursor.getString(1)!=null?cursor.getString(1)+" ":"") + (cursor.getString(2)!=null?cursor.getString(2)+" ":"") + (cursor.getString(3)!=null?cursor.getString(3)+" ":"") :
						(cursor.getString(1)!=null?cursor.getString(1)+" ":"") + (cursor.getString(2)!=null?cursor.getString(2)+" ":"") );
				// Removes the trailing space, so "ES FR " becomes "ES FR"; an empty result is left
				// alone.
				if (countries.length()>1) countries = countries.substring(0,countries.length()-1);
				byte[] array = toByteArray(name);
				try {
					String origName = new String( c.doFinal(array) );					
					nameList.add(new BabyName( origName, true, true, false, false, countries));
				}
				catch (Exception e) { nameList.add(new BabyName( "", true, true, false, false, "" )); }
			} while (cursor.moveToNext());
		}
		cursor.close();		
	}

	private static void loadBanner(Activity activity, RelativeLayout layoutAdMob) {
		AdSize adSize = computeAdSize(activity);
		// Reserves the adaptive banner's height in the layout before consent and loading finish.
		layoutAdMob.getLayoutParams().height = adSize.getHeightInPixels(activity.getApplicationContext());
		ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
		builder.setTagForUnderAgeOfConsent(false);
		ConsentRequestParameters params = builder.build();
		ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation( activity );
		// On success the flow continues in showBannerIfAllowed; on failure the error is only
		// logged.
		consentInformation.requestConsentInfoUpdate(
				activity,
				params,
				() -> NameListHelper.showBannerIfAllowed(activity, consentInformation, layoutAdMob, adSize),
				formError -> NameListHelper.logAdError(formError)
		);
	}

	/**
	 * A stored "billing_ok" equal to "SI" hides the layout with INVISIBLE, which still keeps its
	 * space. Any other value, including a missing key, starts the consent and banner flow.
	 */
	public static void showBanner(Activity activity, RelativeLayout layoutAdMob, SharedPreferences sp) {
		boolean pagado = NameListHelper.getPreferenceString(sp, "billing_ok").equals("SI");
		if (pagado) {
			layoutAdMob.setVisibility(View.INVISIBLE);
		} else {
			NameListHelper.loadBanner(activity, layoutAdMob);
		}
	}
	
	/**
	 * Maps each char to one byte by subtracting 128, so chars 0 to 255 cover bytes -128 to 127;
	 * for example 'A' (65) gives -63. Above 255 only the low eight bits of the difference remain.
	 */
	public static byte[] toByteArray(String s)
	{
	    byte[] array = new byte[s.length()];
	    for (int i = 0; i < s.length(); i++)
	    {
	    	array[i] = (byte) ( s.charAt(i) - 128 );
	    }
	    return array;
	}
	
	/**
	 * XORs char by char over str1's length: 'A' (65) ^ ' ' (32) gives 'a' (97). If str2 is
	 * shorter, charAt throws StringIndexOutOfBoundsException, and any extra chars of str2 are
	 * ignored.
	 */
	public static String xorStrings(String str1, String str2)
	{
	       StringBuilder sb = new StringBuilder();
	       for (int i = 0; i < str1.length(); i++)
	       {
	    	   sb.append( (char) (str1.charAt(i) ^ str2.charAt(i)) );
	       }
	       return sb.toString();
	}
	
	/**
	 * Shows a long toast built from the custom toast layout, anchored at the bottom and raised 20
	 * pixels.
	 */
	public static void showToast(Activity parentView, String msg, int type)
	{		
	    LayoutInflater inflater = parentView.getLayoutInflater();
	
	    View layout = inflater.inflate(R.layout.toast,
	    		   (ViewGroup) parentView.findViewById(R.id.toast_layout_root));
	
	    TextView text = (TextView) layout.findViewById(R.id.textView1);
	    text.setText(msg);
	
	    Toast toast = new Toast(parentView.getApplicationContext());
	    toast.setGravity(Gravity.BOTTOM, 0, 20);
	    toast.setDuration(Toast.LENGTH_LONG);
	    toast.setView(layout);
	    toast.show();
	}
	
	/**
	 * StringTokenizer skips empty tokens, so "Ana##Leo#" gives [Ana, Leo]; every entry starts with
	 * all four flags false and an empty countries string.
	 */
	public static ArrayList<BabyName> parseNames(String names)
	{
		if ( names == null || names.length() == 0 ) return new ArrayList<BabyName>();
		StringTokenizer st = new StringTokenizer(names,"#");
		ArrayList<BabyName> nameList = new ArrayList<BabyName>();
		while (st.hasMoreElements())
			nameList.add(new BabyName( st.nextToken(), false, false, false, false, ""));
		return nameList;
	}

	/**
	 * numberOfNames chooses queryNombres or queryNames. Both get false as their last argument,
	 * while countNames passes true to the same queries and reads a count instead. Column 1 of each
	 * row becomes the countries value, and a row that fails to decrypt gets an empty name with
	 * countries "-1".
	 */
	public static ArrayList<BabyName> queryNames(String gender, NameDatabase nameDataBase, ArrayList<String> countryCodes, String scoreName, String from, String namesperpage, boolean numberOfNames)
	{
		nameDataBase.openDatabase();
		ArrayList<BabyName> nameList = new ArrayList<BabyName>();
		Cipher c = null;
		try {
			c = Cipher.getInstance("AES/CBC/PKCS5Padding");
			key[3] = (byte) 0x48;
			key[8] = (byte) 0xFA;
			key[11] = (byte) 0x88;
			c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key,"AES"), new IvParameterSpec(new byte[16]));
		}
		catch (Exception e) {}
		
		Cursor cursor = numberOfNames ? nameDataBase.queryNombres(gender, countryCodes, scoreName, from, namesperpage, false) : nameDataBase.queryNames(gender, countryCodes, scoreName, from, namesperpage, false);
		if (cursor.moveToFirst()) {
			do {
				String name = cursor.getString(0);
				byte[] array = toByteArray(name);
				try {
					String origName = new String( c.doFinal(array) );
					nameList.add(new BabyName( origName, true, true, false, false, cursor.getString(1)));
				}
				catch (Exception e) { nameList.add(new BabyName( "", true, true, false, false, "-1" )); }
			} while (cursor.moveToNext());
		}
		cursor.close();
		nameDataBase.close();
		return nameList;
	}

	/**
	 * Spanish requests twice nameAmount random rows that include the surname column. Other
	 * languages split the request between two cursors by origin, and their results are then
	 * merged.
	 */
	public static ArrayList<BabyName> loadNames(NameDatabase nameDataBase, String gender, Integer nameAmount, String language)
	{
		nameDataBase.openDatabase();
		ArrayList<BabyName> nameList = new ArrayList<BabyName>();
		Cipher cipher = null;
		try {
			cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			key[3] = 0x48;
			key[8] = (byte) 0xFA;
			key[11] = (byte) 0x88;
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key,"AES"), new IvParameterSpec(new byte[16]));
		}
		catch (Exception e) {}

		if (language.equals("es")) {
			Cursor cursor = nameDataBase.queryRandomNombres(gender, nameAmount*2);
			readDecryptedNames(cipher, nameList, cursor, true);
		} else {
			int originCount = 0;
			int otherCount = 0;

			// Only 10, 25, 50 and 100 have counts. Any other amount queries with 0 and 0, and a
			// null nameAmount throws on unboxing.
			if (nameAmount==10){
				originCount = 6;
				otherCount = 14;
			} else if (nameAmount==25){
				originCount = 16;
				otherCount = 34;
			} else if (nameAmount==50){
				originCount = 36;
				otherCount = 64;
			} else if (nameAmount==100){
				originCount = 70;
				otherCount = 130;
			}
			Cursor cursors[] = nameDataBase.queryNamesByOrigin(gender, originCount, otherCount, language);
			readDecryptedNames(cipher, nameList, cursors[0], false);
			readDecryptedNames(cipher, nameList, cursors[1], false);
			// drop names that appear in both cursors
			HashSet hs = new HashSet(nameList);
			// Copying through a HashSet does not keep the cursors' order.
			nameList = new ArrayList<BabyName>(hs);
		}
		nameDataBase.close();
		return nameList;
	}

	/**
	 * Entry point of the MainActivity banner flow: consent info update, then loadConsentAd, then
	 * addBannerIfConsented; a failure is only logged.
	 */
	public static void requestAdConsent(AppCompatActivity activity) {
		ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
		builder.setTagForUnderAgeOfConsent(false);
		ConsentRequestParameters params = builder.build();
		ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation( activity );
		consentInformation.requestConsentInfoUpdate(
				activity,
				params,
				() -> NameListHelper.loadConsentAd(activity, consentInformation),
				formError -> NameListHelper.logConsentError(formError)
		);
	}

	/**
	 * Lets the user reopen the privacy options form; only an error is logged.
	 */
	public static void showConsentForm(Activity activity) {
		UserMessagingPlatform.showPrivacyOptionsForm(
				activity,
				formError -> NameListHelper.logConsentFormError(formError)
		);
	}

	/**
	 * Keeps the integer in column 0 of the last row, and returns 0 when the cursor has no rows.
	 */
	public static int countNames(String gender, NameDatabase nameDataBase, ArrayList<String> countryCodes, String scoreName, String from, String namesperpage, boolean numberOfNames)
	{
		nameDataBase.openDatabase();
		int result = 0;
		
		Cursor cursor = numberOfNames ? nameDataBase.queryNombres(gender, countryCodes, scoreName, from, namesperpage, true) : nameDataBase.queryNames(gender, countryCodes, scoreName, from, namesperpage, true);
		if (cursor.moveToFirst()) {
			do {				
				result = cursor.getInt(0);
			} while (cursor.moveToNext());
		}
		cursor.close();
		nameDataBase.close();
		return result;
	}
	
	/**
	 * Counts the entries carrying the chosen parent's mark; a null list or gender throws
	 * NullPointerException.
	 */
	public static int countByGender(List<BabyName> list, String gender)
	{
		int result = 0;
		// "P" counts the father's marks, and any other value counts the mother's.
		if (gender.equals("P")) {
		    for (BabyName s: list) { if (s.isPapaSelected()) result++; }
		} else {
		    for (BabyName s: list) { if (s.isMamaSelected()) result++; }
		}
		return result ;
	}

	/**
	 * Runs on a new thread and stores the time of the last ping, in milliseconds, under
	 * "entrahoy". Seeding the value "0" makes the first call fire. The URL is opened only when
	 * more than 86,400,000 ms (one day) have passed. One line is read and discarded, and only then
	 * is the new time stored. Any exception, such as a non-numeric stored value or a network
	 * error, ends the thread without updating the time, so the next call tries again.
	 */
	public static void fetchUrlDaily(final String urlStr, final SharedPreferences sp) {

		new Thread(){
			public void run() {
				try
				{
				   if ( getPreferenceString(sp, "entrahoy").equals("") )
					   NameListHelper.putString(sp, "entrahoy", "0");

				   long date = Long.parseLong( NameListHelper.getPreferenceString(sp, "entrahoy") );
				   
				   if ( ( (new Date()).getTime() - date ) > (3600*24*1000) )
				   {
					   URL url = new URL(urlStr);
					   try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()))) { reader.readLine(); }
					   NameListHelper.putString(sp, "entrahoy", (new Date()).getTime() + "");
				   }
				}
				catch(Exception e){ return; }
			}
		}.start();				
	}
	
	public static boolean isSpanish(Resources res)
	{
		// Compares the configuration locale's language code with "es".
		return res.getConfiguration().locale.getLanguage().equals("es");
	}
	
    /**
     * This changes the passed objects. With result [Ana] and relleno [Ana, Leo], Ana ends up
     * marked by both parents, and Leo by the mother only.
     */
    public static ArrayList<BabyName> mergeNameLists(ArrayList<BabyName> result, ArrayList<BabyName> relleno)
    {
        ArrayList<BabyName> mergedList = new ArrayList<BabyName>();
        for (BabyName name : result)
        {
            // Every entry of result becomes father-only, and these same objects are changed in
            // place.
            name.setPapaSelected(true);
            name.setMamaSelected(false);
            mergedList.add(name);
        }
        // Used only as a set of the merged names for fast lookup; the values are empty strings.
        HashMap<String,String> nameMap = new HashMap<String,String>();
        for (BabyName name : mergedList)
        {
            nameMap.put(name.getName(),"");
        }
        for (BabyName name : relleno)
        {
            if ( nameMap.containsKey(name.getName()) )
            {
            	// The first entry with the same name gets the mother's mark, so if a name repeats
            	// in result only one copy is marked.
            	for (BabyName nameM : mergedList)
            	{
            		if ( nameM.getName().equals(name.getName()) )
            		{
            			nameM.setMamaSelected(true);
            			break;
            		}
            	}
            }
            else
            {
                // nameMap is not updated here, so a name repeated in relleno but missing from
                // result is added once for each time it appears.
                name.setPapaSelected(false);
                name.setMamaSelected(true);
                mergedList.add(name);
            }
        }
        return mergedList;
    }

	private static AdSize computeAdSize(Activity activity){
		// Determine the screen width to use for the ad width.
		Display display = activity.getWindowManager().getDefaultDisplay();

		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// Converts the width to dp: 1080 px at density 2.75 gives 392 dp after truncation.
		int adWidth = (int) (widthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
	}


	public static void putString(SharedPreferences sp, String key, String value) 
	{
		SharedPreferences.Editor spe = sp.edit();
		spe.putString(key,value);
		// commit writes synchronously, which also suits the background thread in fetchUrlDaily;
		// its boolean result is ignored.
		spe.commit();
	}

    /**
     * Dismissal callback of the MainActivity flow. After logging any error, it builds a fixed-size
     * BANNER with a G rating and passes it to MainActivity.setAdView without adding it to a layout
     * here. The cast throws ClassCastException if the activity is of any other type.
     */
    private static void addBannerIfConsented(ConsentInformation consentInformation, AppCompatActivity activity, FormError formError) {
		if (formError != null) {
			Log.w("BABYNAME", String.format("%s: %s",
					formError.getErrorCode(),
					formError.getMessage()));
		}

		if (consentInformation.canRequestAds()) {
			AdView adView = new AdView(activity);
			adView.setAdUnitId(activity.getResources().getString(R.string.admobBloqueAdId));
			adView.setAdSize(AdSize.BANNER);
			Bundle extras = new Bundle();
			extras.putString("max_ad_content_rating", "G");
			AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
			adView.loadAd(adRequest);
			((MainActivity)activity).setAdView(adView);
		}
	}

	private static void loadConsentAd(AppCompatActivity activity, ConsentInformation consentInformation) {
		// The callback runs whether or not a form was shown, so consent given earlier still leads
		// to the banner.
		UserMessagingPlatform.loadAndShowConsentFormIfRequired(
				activity,
				formError -> NameListHelper.addBannerIfConsented(consentInformation, activity, formError)
		);
	}

	private static void logConsentError(FormError formError) {
		Log.w("BABYNAME", String.format("%s: %s",
			formError.getErrorCode(),
			formError.getMessage()));
	}

	/**
	 * The form callback gets null when there is no error, so only a non-null error is logged.
	 */
	private static void logConsentFormError(FormError formError) {
		if (formError != null) {
			Log.w("BABYNAME", "ERROR al mostrar form consentimiento: " + String.format("%s: %s",
					formError.getErrorCode(),
					formError.getMessage()));
		}
	}

	/**
	 * Layout version of addBannerIfConsented: it logs any form error, then adds the banner through
	 * addBannerAd only when ads may be requested.
	 */
	private static void addBannerIfConsentedAndShow(ConsentInformation consentInformation, Activity activity, RelativeLayout layoutAdMob, AdSize adSize, FormError formError) {
		if (formError != null) {
			Log.w("BABYNAME", String.format("%s: %s",
					formError.getErrorCode(),
					formError.getMessage()));
		}
		if (consentInformation.canRequestAds()) {
			addBannerAd(activity, layoutAdMob, adSize);
		}
	}
}
