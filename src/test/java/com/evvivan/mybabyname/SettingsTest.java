/*
 * Drives the settings screen through the Play helpers and checks what its settings change. A
 * short-name length typed into a preference dialog must show as the preference summary and in the
 * first wizard's filter label. It must also set the name count that the wizard's dialog reports.
 * The keyanuncios entry must be listed until the GamePrefs file holds billing_ok as SI.
 */
package com.evvivan.mybabyname;

import static com.evvivan.mybabyname.Play.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.EditTextPreference;
import android.preference.PreferenceFragment;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.Arrays;

import app.babyname.core.NameListHelper;
import app.names.NameDatabase;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Idles the main looper first, so any pending fragment transaction has run before the fragment
     * is looked up in the content container.
     */
    static PreferenceFragment settingsOf(SettingsActivity settings) {
        idle();
        return (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void shortLengthReachesTheWizard() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.settings);
        SettingsActivity settings = next(main, SettingsActivity.class);
        PreferenceFragment fragment = settingsOf(settings);
        EditTextPreference shortLength = (EditTextPreference) fragment.findPreference("nombre_corto");
        // Opens the preference's dialog; the text is then typed and the positive button stores it,
        // and idling lets the summary update.
        shortLength.performClick(fragment.getPreferenceScreen());
        shortLength.getEditText().setText("4");
        ((AlertDialog) shortLength.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(settings.getString(R.string.letrasC, "4"), shortLength.getSummary());

        Wizard1Activity filters = ClassicGameTest.openFilters();
        assertTrue(((RadioButton) filters.findViewById(R.id.RadioButton02)).getText().toString().endsWith(settings.getString(R.string.letrasC, "4")));
        click(filters, R.id.RadioButton02);
        ClassicGameTest.chooseCountry(filters, "AM");
        click(filters, R.id.btn_siguiente1);
        // Recomputes the expected count from the database with the same filter keys and the new
        // length "4", so the wizard's dialog must report exactly this number.
        int count = NameListHelper.countNames("H", new NameDatabase(filters), new ArrayList<>(Arrays.asList("fil_cor", "AM", "fil_frecA")), "4", "8", null, false);
        assertEquals(filters.getString(R.string.w1_infonum, count), dialogMessage());
    }

    @Test
    public void consentEntryStaysOnlyWhenUnpaid() {
        SettingsActivity settings = start(SettingsActivity.class);
        assertNotNull(settingsOf(settings).findPreference("keyanuncios"));
        // The home item must finish the screen.
        settings.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(settings.isFinishing());

        // With billing_ok set to SI, a freshly started settings screen must leave the entry out.
        NameListHelper.putString(settings.getSharedPreferences("GamePrefs", 0), "billing_ok", "SI");
        assertNull(settingsOf(start(SettingsActivity.class)).findPreference("keyanuncios"));
    }
}
