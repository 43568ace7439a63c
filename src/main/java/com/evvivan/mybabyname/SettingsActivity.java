/*
 * Preference screen backed by the GamePrefs file. The activity stores prefs, itself and a
 * show-consent flag in static fields, and a static fragment inflates the preference XML and reads
 * those fields. The two name-length entries and, when shown, the ad-consent entry get a listener
 * that turns the stored value into a summary line. The consent entry is removed from the "sobre"
 * category unless consent is required and the user is not premium.
 */
package com.evvivan.mybabyname;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.view.MenuItem;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.babyname.core.AppCompatPreferenceActivity;
import app.babyname.core.NameListHelper;

public class SettingsActivity extends AppCompatPreferenceActivity {

    /**
     * Static so the static fragment and listener can reach them; set in onCreate, they hold the
     * values of the most recently created activity.
     */
    static SharedPreferences prefs = null;
    static boolean mostrarPublis = false;
    static Activity act = null;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        prefs = getSharedPreferences("GamePrefs", MODE_PRIVATE);
        act = this;

        super.onCreate(savedInstanceState);

        // The commit runs asynchronously, so the fragment's onCreate sees mostrarPublis as
        // computed just below.
        getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();

        // The consent entry is kept only when the consent status is REQUIRED and
        // billing_ok is not "SI".
        mostrarPublis = UserMessagingPlatform.getConsentInformation(this).getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED && !NameListHelper.getPreferenceString(prefs, "billing_ok").equals("SI");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The toolbar home arrow behaves like back and finishes; super is still called afterwards.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Turns a new preference value into its summary and returns true, so every change is accepted.
     * A list value shows its entry label, or a null summary if the value is not among the entries.
     * nombre_corto and nombre_largo are formatted into letrasC or letrasL, e.g. "6" for
     * nombre_largo becomes that string with 6 inserted; other text entries return early with their
     * summary untouched.
     */
    private static Preference.OnPreferenceChangeListener summaryListener = new Preference.OnPreferenceChangeListener() {

        @Override
        public boolean onPreferenceChange(Preference preference, Object value) {

            String stringValue = value.toString();
            CharSequence valorpreferencia = stringValue;

            if (preference instanceof ListPreference) {
                ListPreference listPreference = (ListPreference) preference;
                int index = listPreference.findIndexOfValue(stringValue);

                valorpreferencia = index >= 0 ? listPreference.getEntries()[index] : null;

            } else if (preference instanceof EditTextPreference) {

                if (preference.getKey().equals("nombre_corto")) {

                    preference.setSummary(act.getResources().getString(R.string.letrasC,valorpreferencia));
                }
                if (preference.getKey().equals("nombre_largo")){

                    valorpreferencia = act.getResources().getString(R.string.letrasL,valorpreferencia);

                    preference.setSummary(valorpreferencia);
                }

                return true;

            }

            preference.setSummary(valorpreferencia);

            return true;
        }
    };


    /**
     * The key's stored value must be a String, since it is read with getString.
     */
    private static void bindSummary(Preference preference) {

        preference.setOnPreferenceChangeListener(summaryListener);

        // Called once to fill the summary from the stored value, or "" if unset. It reads
        // "GamePrefs", where the fragment stores the values.
        summaryListener.onPreferenceChange(preference, prefs.getString(preference.getKey(), ""));

    }

    public static class SettingsFragment extends PreferenceFragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Points the fragment's preferences at GamePrefs, so edits land in the same file the
            // activity and bindSummary read.
            getPreferenceManager().setSharedPreferencesName("GamePrefs");
            addPreferencesFromResource(R.xml.pref_main);

            bindSummary(findPreference("nombre_corto"));
            bindSummary(findPreference("nombre_largo"));

            Preference keyGDPRPref = findPreference("keyanuncios");

            // When the flag is false the consent entry is removed entirely; when true a click
            // opens the consent form through the activity stored in act.
            if (!mostrarPublis) {

                PreferenceCategory keyPref = (PreferenceCategory) findPreference("sobre");
                keyPref.removePreference(keyGDPRPref);

            } else {
                bindSummary(findPreference("keyanuncios"));

                keyGDPRPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                    @Override
                    public boolean onPreferenceClick(Preference preference) {
                        NameListHelper.showConsentForm(act);
                        return true;
                    }

                });

            }

        }
    }

}
