/*
 * Shows the result of a naming round: the names both parents picked, the match percentage and each
 * parent's preferred origins. onCreate reads the sexo extra to pick the picture.
 * collectCommonNames and buildNameStats then read the shared name list from Session and fill
 * commonNames, matchCount and parentPrefs, from which matchPercent is derived.
 * startLoadingAnimation plays hyper2 on the share button; when it ends, CountAnimTask counts the
 * progress bar and label up to matchPercent and then writes the final texts. Unless the
 * "billing_ok" preference is "SI", consent is gathered through the User Messaging Platform and an
 * interstitial is loaded, which onBackPressed shows if it is ready.
 */
package com.evvivan.mybabyname;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import com.google.android.gms.ads.AdRequest;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;

import app.babyname.core.NameListHelper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import model.BabyName;
import model.NameCount;

public class JuegoFinActivity extends AppCompatActivity {
    ProgressBar progressBar;
    ImageView shareButton;
    ImageView babyImage;
    ArrayList<BabyName> names = new ArrayList<>();
    boolean initialized = false;
    String gender;
    TextView namesText;
    TextView fatherPrefText;
    TextView motherPrefText;
    TextView matchText;
    /**
     * Number of names both parents selected. collectCommonNames adds to it starting from 0 and
     * never resets it, so that method must run once per activity instance.
     */
    int matchCount;
    /**
     * Whole-number percentage computed in onCreate; CountAnimTask counts up to it.
     */
    int matchPercent;
    /**
     * Two texts from buildNameStats: index 0 is built from the papa selections and index 1 from
     * the mama selections.
     */
    String[] parentPrefs;
    /**
     * Written only by InterstitialLoadCallback and FullScreenCallback; null means there is no ad
     * ready to show.
     */
    InterstitialAd interstitialAd;
    /**
     * Either the shared picks joined with ", " or the w3_nohay string, set by collectCommonNames
     * before the count-up displays it.
     */
    String commonNames = "";

    /**
     * The listener is set right after startAnimation, before the first frame, and it launches
     * CountAnimTask only when hyper2 ends, so the count-up always follows the intro animation.
     */
    private void startLoadingAnimation() {
        Animation hyper2 = AnimationUtils.loadAnimation(this, R.anim.hyper2);
        shareButton.startAnimation(hyper2);
        hyper2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                new CountAnimTask().execute();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    /**
     * Counts from 1 to matchPercent on a background thread, sleeping 30 ms between steps and
     * publishing each value to the UI thread, so 50 takes about 1.5 s. With matchPercent 0 nothing
     * is published, and onPostExecute writes "0 %" directly.
     */
    class CountAnimTask extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... params) {
            int count;
            for (count = 1; count <= matchPercent; count++) {
                try {
                    // An interrupted sleep only shortens that step; the count carries on.
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                }
                publishProgress("" + count);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // The final texts are written only after the count finishes, which is why onCreate
            // blanks them first.
            matchText.setText(matchPercent + " %");
            namesText.setText(commonNames);
            fatherPrefText.setText(parentPrefs[0]);
            motherPrefText.setText(parentPrefs[1]);
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Each published string is parsed back to an int for the bar and shown with a percent
            // sign.
            progressBar.setProgress(Integer.parseInt(progress[0]));
            matchText.setText(progress[0] + " %");
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onCreate hid these views, so they appear only when the count starts.
            progressBar.setVisibility(View.VISIBLE);
            matchText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks for a consent status update without tagging the user as under the age of consent.
     * Success continues to showConsentForm; failure is only logged, and then no ad is loaded.
     */
    private void requestConsent() {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this, params, () -> showConsentForm(consentInformation), JuegoFinActivity::logConsentError);
    }

    /**
     * Returns the papa text and the mama text. The first pass counts how many names carry each
     * origin and writes the deduplicated origins back onto each BabyName, which changes the shared
     * list held by Session and leaves the origins in HashMap iteration order. The second pass
     * counts per origin the names each parent selected: a papa-selected name with origins "GR LA"
     * adds 1 to GR and 1 to LA in fathFreq.
     */
    private String[] buildNameStats() {
        HashMap<String, Integer> fathFreq = new HashMap<String, Integer>();
        HashMap<String, Integer> mothFreq = new HashMap<String, Integer>();
        HashMap<String, Integer> allFreq = new HashMap<String, Integer>();
        String[] arrOrigins;
        String key;
        List<BabyName> names = ((Session) getApplication()).getNameList();
        for (BabyName name : names) {
            arrOrigins = name.getOrigins().split(" ");
            // Deduplicates each name's space-separated origins so a name counts once per origin:
            // "GR LA GR" adds 1 each to GR and LA in allFreq.
            HashMap<String, Long> dupeMap = new HashMap<String, Long>();
            for (String origin : arrOrigins) {
                if (!dupeMap.containsKey(origin)) {
                    dupeMap.put(origin, 0L);
                }
            }
            key = "";
            for (String mapKey : dupeMap.keySet()) {
                if (!allFreq.containsKey(mapKey)) {
                    allFreq.put(mapKey, 1);
                } else {
                    allFreq.put(mapKey, allFreq.get(mapKey) + 1);
                }
                key = key + mapKey + " ";
            }
            name.setOrigins(key.trim());
        }
        // Runs only after every name has been rewritten, so each selection counts a name at most
        // once per origin.
        for (BabyName name : names) {
            if (name.isPapaSelected()) {
                for (String origin : name.getOrigins().split(" ")) {
                    if (!fathFreq.containsKey(origin)) {
                        fathFreq.put(origin, 1);
                    } else {
                        fathFreq.put(origin, fathFreq.get(origin) + 1);
                    }
                }
            }
            if (name.isMamaSelected()) {
                for (String origin : name.getOrigins().split(" ")) {
                    if (!mothFreq.containsKey(origin)) {
                        mothFreq.put(origin, 1);
                    } else {
                        mothFreq.put(origin, mothFreq.get(origin) + 1);
                    }
                }
            }
        }
        String[] result = new String[2];
        // Both texts are built against the same allFreq totals, so each percentage is a share of
        // all names that carry that origin.
        result[0] = buildResultText(fathFreq, allFreq);
        result[1] = buildResultText(mothFreq, allFreq);
        return result;
    }

    /**
     * Joins the names both parents selected and counts them into matchCount. "Ana, Leo, " becomes
     * "Ana, Leo" by dropping the last two characters, and an empty result falls back to the
     * w3_nohay string.
     */
    private void collectCommonNames() {
        // This local string shadows the field; only the trimmed text is stored in the field.
        String commonNames = "";
        List<BabyName> names = ((Session) getApplication()).getNameList();
        for (BabyName name : names) {
            if (name.isPapaSelected() && name.isMamaSelected()) {
                commonNames = commonNames + name.getName() + ", ";
                matchCount++;
            }
        }
        if (commonNames.length() > 2) {
            this.commonNames = commonNames.substring(0, commonNames.length() - 2);
        } else {
            this.commonNames = getResources().getString(R.string.w3_nohay);
        }
    }

    @Override
    public void onBackPressed() {
        // Opens JuegoActivity, then shows the interstitial over it if one has finished loading,
        // and closes this screen; with no ad ready the user simply lands on JuegoActivity.
        Intent i = new Intent(this, JuegoActivity.class);
        startActivity(i);
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        finish();
    }

    public void onButtonClick(View v) {
        switch (v.getId()) {
            // The only handled view; it opens the system chooser for a plain-text message whose
            // subject is the share string.
            case R.id.share:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.share));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=YOUR_APP_ID");
                startActivity(Intent.createChooser(sharingIntent, "Share with"));
                break;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.juego_fin);
        SharedPreferences prefs = getSharedPreferences("GamePrefs", MODE_PRIVATE);
        RelativeLayout publiFinJuego = findViewById(R.id.publiFinJuego);
        NameListHelper.showBanner(this, publiFinJuego, prefs);
        // When the stored billing_ok value is "SI", consent and the interstitial are skipped
        // entirely; otherwise requestConsent starts the asynchronous chain that may load an ad.
        String billingStatus = NameListHelper.getPreferenceString(prefs, "billing_ok");
        if (!billingStatus.equals("SI")) {
            requestConsent();
        }
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/RobotoCondensed-Regular.ttf");
        Bundle extras = getIntent().getExtras();
        // The sexo extra is required; "M" selects the nino2 picture and any other value selects
        // nina2.
        gender = (String) extras.get("sexo");
        shareButton = findViewById(R.id.share);
        namesText = findViewById(R.id.nombres);
        fatherPrefText = findViewById(R.id.prefpapa);
        motherPrefText = findViewById(R.id.prefmama);
        matchText = findViewById(R.id.coincide);
        progressBar = findViewById(R.id.circle_progress_bar);
        babyImage = findViewById(R.id.ninonina);
        if (gender.equals("M")) {
            babyImage.setImageResource(R.drawable.nino2);
        } else {
            babyImage.setImageResource(R.drawable.nina2);
        }
        namesText.setTypeface(tf);
        fatherPrefText.setTypeface(tf);
        motherPrefText.setTypeface(tf);
        matchText.setTypeface(tf);
        TextView txtPref = findViewById(R.id.txtPref);
        txtPref.setTypeface(tf);
        TextView txtCoinci = findViewById(R.id.txtCoinci);
        txtCoinci.setTypeface(tf);
        // Texts start blank and the bar and percentage stay hidden until CountAnimTask fills them.
        matchText.setText("");
        namesText.setText("");
        fatherPrefText.setText("");
        motherPrefText.setText("");
        // Must run before matchPercent is computed, because it is what sets matchCount.
        collectCommonNames();
        parentPrefs = buildNameStats();
        // The list holds two names per pair and each parent picks one of each, so this is the share
        // of pairs where both picked the same name: 5 matches among 20 names gives 200*5/20 = 50.
        matchPercent = 200 * matchCount / ((Session) getApplication()).getNameList().size();
        progressBar.setVisibility(View.INVISIBLE);
        matchText.setVisibility(View.INVISIBLE);
        startLoadingAnimation();
    }

    private void loadAdIfAllowed(ConsentInformation consentInformation, FormError consentError) {
        // A form error is logged but does not stop the flow; canRequestAds alone decides whether
        // an ad is requested.
        if (consentError != null) {
// Consent gathering failed.
            Log.w("BABYNAME", String.format("%s: %s", consentError.getErrorCode(), consentError.getMessage()));
        }
        if (consentInformation.canRequestAds()) {
            String adRequestID = getResources().getString(R.string.intersticialID);
            Bundle extras = new Bundle();
            // The content-rating extra is passed through the AdMob adapter bundle, and the loaded
            // ad reaches interstitialAd through InterstitialLoadCallback.
            extras.putString("max_ad_content_rating", "G");
            InterstitialAd.load(
                    JuegoFinActivity.this,
                    adRequestID,
                    new AdRequest.Builder()
                            .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                            .build(),
                    new InterstitialLoadCallback(JuegoFinActivity.this));
        }
    }

    /**
     * Shows the consent form only when the SDK reports that one is required, then continues to
     * loadAdIfAllowed with any form error.
     */
    private void showConsentForm(ConsentInformation consentInformation) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, consentError -> {
            loadAdIfAllowed(consentInformation, consentError);
        });
    }

    /**
     * Failure path of requestConsentInfoUpdate; nothing else happens afterwards, so no ad is
     * loaded.
     */
    private static void logConsentError(FormError requestConsentError) {
// Consent gathering failed.
        Log.w("BABYNAME", String.format("%s: %s", requestConsentError.getErrorCode(), requestConsentError.getMessage()));
    }

    /**
     * Turns one parent's origin counts into newline-ended lines of "label (count) percent%",
     * labelled from the map chosen by isSpanish. Origins missing from frecA or with a total of 0
     * are dropped, the rest are ordered by SCORE_COMPARATOR, and "X" is never printed. The
     * percentage uses integer math, count*100/total, so 3 picks of an origin carried by 12 names
     * gives 300/12 = 25. With no counts the result is an empty string.
     */
    private String buildResultText(HashMap<String, Integer> frecC, HashMap<String, Integer> frecA) {
        String prefList = "";
        HashMap<String, String> regionNames = NameListHelper.isSpanish(this.getResources()) ? buildRegionNamesAlt() : buildRegionNames();
        List<NameCount> nameCounts = new ArrayList<NameCount>();
        for (String key : frecC.keySet()) {
            Integer value = frecC.get(key);
            if (frecA.containsKey(key)) {
                Integer totalValue = frecA.get(key);
                if (totalValue > 0) {
                    nameCounts.add(new NameCount(key, value));
                }
            }
        }
        Collections.sort(nameCounts, NameListHelper.SCORE_COMPARATOR);
        for (NameCount entry : nameCounts) {
            if (!entry.getKey().equals("X") && frecA.containsKey(entry.getKey())) {
                Integer origSum = frecA.get(entry.getKey());
                if (origSum > 0) {
                    prefList = prefList + regionNames.get(entry.getKey()).toLowerCase() + " (" + frecC.get(entry.getKey()) + ")" + " " + entry.getCount() * 100 / origSum + "%\n";
                }
            }
        }
        return prefList;
    }

    /**
     * Labels for origin codes, used when isSpanish is false; each code maps to its fil_ string
     * resource and is lowercased when printed.
     */
    public HashMap<String, String> buildRegionNames() {
        HashMap<String, String> regionNames = new HashMap<String, String>();
        regionNames.put("AF", getResources().getString(R.string.fil_AF));
        regionNames.put("AM", getResources().getString(R.string.fil_AM));
        regionNames.put("AR", getResources().getString(R.string.fil_AR));
        regionNames.put("AS", getResources().getString(R.string.fil_AS));
        regionNames.put("BR", getResources().getString(R.string.fil_BR));
        regionNames.put("CE", getResources().getString(R.string.fil_CE));
        regionNames.put("CH", getResources().getString(R.string.fil_CH));
        regionNames.put("EN", getResources().getString(R.string.fil_EN));
        regionNames.put("FR", getResources().getString(R.string.fil_FR));
        regionNames.put("GE", getResources().getString(R.string.fil_GE));
        regionNames.put("GR", getResources().getString(R.string.fil_GR));
        regionNames.put("HE", getResources().getString(R.string.fil_HE));
        regionNames.put("IN", getResources().getString(R.string.fil_IN));
        regionNames.put("IR", getResources().getString(R.string.fil_IR));
        regionNames.put("IT", getResources().getString(R.string.fil_IT));
        regionNames.put("JA", getResources().getString(R.string.fil_JA));
        regionNames.put("LT", getResources().getString(R.string.fil_LT));
        regionNames.put("RU", getResources().getString(R.string.fil_RU));
        regionNames.put("SC", getResources().getString(R.string.fil_SC));
        regionNames.put("SL", getResources().getString(R.string.fil_SL));
        regionNames.put("SP", getResources().getString(R.string.fil_SP));
        regionNames.put("ST", getResources().getString(R.string.fil_ST));
        return regionNames;
    }

    /**
     * Code set used when isSpanish is true. It adds LA, AN, CV, VA and X; the X label is never
     * shown because buildResultText skips that code.
     */
    public HashMap<String, String> buildRegionNamesAlt() {
        HashMap<String, String> regionNames = new HashMap<String, String>();
        regionNames.put("LA", getResources().getString(R.string.fil_LA));
        regionNames.put("HE", getResources().getString(R.string.fil_HE));
        regionNames.put("GR", getResources().getString(R.string.fil_GR));
        regionNames.put("AN", getResources().getString(R.string.fil_AN));
        regionNames.put("GE", getResources().getString(R.string.fil_GE));
        regionNames.put("AR", getResources().getString(R.string.fil_AR));
        regionNames.put("CV", getResources().getString(R.string.fil_CV));
        regionNames.put("VA", getResources().getString(R.string.fil_VA));
        regionNames.put("CE", getResources().getString(R.string.fil_CE));
        regionNames.put("SC", getResources().getString(R.string.fil_SC));
        regionNames.put("SL", getResources().getString(R.string.fil_SL));
        regionNames.put("AF", getResources().getString(R.string.fil_AF));
        regionNames.put("AS", getResources().getString(R.string.fil_AS));
        regionNames.put("IN", getResources().getString(R.string.fil_IN));
        regionNames.put("RU", getResources().getString(R.string.fil_RU));
        regionNames.put("X", getResources().getString(R.string.fil_X));
        return regionNames;
    }

}
