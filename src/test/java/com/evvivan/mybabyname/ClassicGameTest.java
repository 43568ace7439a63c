/*
 * Drives the classic game screen by screen: the filter wizard with its tabs, the father's name
 * list, the mother's name list and the result. Helpers, also used by ListsGameTest, reach the
 * filter screen from the main screen, pick a country row by its code, and check or read rows of a
 * parent's list. The tests cover a name both parents mark, filters that give no country or no
 * names, a father who marks nothing, and a Spanish-locale query whose count is checked against the
 * bundled database.
 */
package com.evvivan.mybabyname;

import static com.evvivan.mybabyname.Play.*;
import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.babyname.core.NameListHelper;
import model.BabyName;

@RunWith(RobolectricTestRunner.class)
public class ClassicGameTest {

    /** From MainActivity's buttons to the classic game's filter screen. */
    static Wizard1Activity openFilters() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.btnnino);
        dialog().findViewById(R.id.botonClasico).performClick();
        return next(main, Wizard1Activity.class);
    }

    /**
     * Returns the first fragment of the given type among the children of the fragment in the
     * wizard's content area, or null when none matches; the wizard must already show that content
     * fragment.
     */
    static <T extends Fragment> T tab(Wizard1Activity wizard, Class<T> type) {
        Fragment options = wizard.getSupportFragmentManager().findFragmentById(R.id.contenidoWizard1);
        for (Fragment tab : options.getChildFragmentManager().getFragments())
            if (type.isInstance(tab)) return type.cast(tab);
        return null;
    }

    /** Taps the country tab's row with the given code. */
    static void chooseCountry(Wizard1Activity wizard, String code) {
        click(wizard, R.id.tab_paises);
        ListView list = tab(wizard, app.babyname.ui.CountryFilterFragment.class).getListView();
        // Clicks every row whose option code equals the code, building each row view through the
        // adapter; with no matching row nothing is clicked.
        for (int i = 0; i < list.getCount(); i++)
            if (((filters.FilterOption) list.getItemAtPosition(i)).getCode().equals(code))
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
    }

    static void mark(Wizard2Activity wizard, String... names) {
        List<BabyName> list = ((Session) wizard.getApplication()).getNameList();
        // The row index is the name's position in the session's name list, looked up with a
        // BabyName carrying only the name and fixed flags, so the list's rows must follow the
        // session list's order.
        for (String name : names) wizard.getListView().setItemChecked(list.indexOf(new BabyName(name, true, true, false, false, "")), true);
    }

    /** The text that the given row of a parent's list shows. */
    static String row(Wizard2Activity wizard, int position) {
        return ((TextView) wizard.getListAdapter().getView(position, null, wizard.getListView())).getText().toString();
    }

    @Test
    public void parentsFindTheNameTheyBothMarked() {
        Wizard1Activity filters = openFilters();
        chooseCountry(filters, "AM");
        click(filters, R.id.btn_siguiente1);
        // The negative button of the count dialog continues to the father's list.
        pressDialog(DialogInterface.BUTTON_NEGATIVE);

        Wizard2Activity father = next(filters, Wizard2Activity.class);
        List<BabyName> names = ((Session) father.getApplication()).getNameList();
        // The first three names serve as one marked by both parents, one by the father only and
        // one by the mother only.
        String shared = names.get(0).getName(), fathers = names.get(1).getName(), mothers = names.get(2).getName();
        assertEquals(shared, row(father, 0));
        mark(father, shared, fathers);
        click(father, R.id.btn_siguiente2);

        Wizard2Activity mother = next(father, Wizard2Activity.class);
        mark(mother, shared, mothers);
        click(mother, R.id.btn_siguiente2);

        Wizard3Activity result = next(mother, Wizard3Activity.class);
        // Only the name both parents marked appears in the result.
        assertEquals(shared, ((TextView) result.findViewById(R.id.nombres)).getText().toString());
    }

    @Test
    public void filtersWithoutCountryOrNamesAndAFatherWhoMarksNone() {
        Wizard1Activity filters = openFilters();
        // Without a country, next shows a toast and no alert dialog.
        click(filters, R.id.btn_siguiente1);
        assertEquals(filters.getString(R.string.w1_seleccionar), toast());
        assertFalse(dialog() instanceof AlertDialog);

        // With nombre_corto set to "1" and RadioButton02 chosen, country "AM" must match no names,
        // so the dialog shows w1_nohay with its negative button gone.
        NameListHelper.putString(filters.getSharedPreferences("GamePrefs", 0), "nombre_corto", "1");
        click(filters, R.id.RadioButton02);
        chooseCountry(filters, "AM");
        click(filters, R.id.btn_siguiente1);
        assertEquals(filters.getString(R.string.w1_nohay), dialogMessage());
        assertEquals(View.GONE, ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        // After the positive button, RadioButton01 with the same country must find names and lead
        // to the father's list.
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        click(filters, R.id.RadioButton01);
        click(filters, R.id.btn_siguiente1);
        pressDialog(DialogInterface.BUTTON_NEGATIVE);
        Wizard2Activity father = next(filters, Wizard2Activity.class);
        // With nothing marked, next shows w2_almenos1 and the father's screen stays open.
        click(father, R.id.btn_siguiente2);
        assertEquals(father.getString(R.string.w2_almenos1), toast());
        assertFalse(father.isFinishing());
    }

    @Test
    @Config(qualifiers = "es")
    public void spanishQueryReadsTheAgeChoice() {
        Wizard1Activity filters = openFilters();
        click(filters, R.id.RadioButton04);
        click(filters, R.id.tab_frecuencia);
        click(filters, R.id.RadioButton_T);
        click(filters, R.id.tab_edad);
        click(filters, R.id.RadioButtonEdad2);
        click(filters, R.id.CheckBoxMostrarEdad);
        click(filters, R.id.tab_orden);
        click(filters, R.id.OrdenAlf);
        chooseCountry(filters, "LA");
        click(filters, R.id.btn_siguiente1);

        // Counts the expected names with a query written here by hand, so its conditions must be
        // kept in step with the choices clicked above.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(Environment.getDataDirectory() + "/data/com.example.mybabyname/databases/baby2.mp3", null, SQLiteDatabase.OPEN_READONLY);
        int young = (int) android.database.DatabaseUtils.longForQuery(db, "select count(*) from nombres where genero='M' and 'LA' in (ori1, ori2, ori3) and edad<=20 and simcom=0", null);
        db.close();
        assertTrue(young > 0);
        // The dialog's count must equal that hand count, and so must the size of the father's list
        // below.
        assertEquals(filters.getString(R.string.w1_infonum, young), dialogMessage());
        pressDialog(DialogInterface.BUTTON_NEGATIVE);

        Wizard2Activity father = next(filters, Wizard2Activity.class);
        List<BabyName> names = ((Session) father.getApplication()).getNameList();
        assertEquals(young, names.size());
        // with the age shown, each name carries its age
        for (BabyName name : names) assertTrue(Integer.parseInt(name.getOrigins()) <= 20);
        // A row reads the name followed by that age in parentheses.
        assertEquals(names.get(0).getName() + " (" + names.get(0).getOrigins() + ")", row(father, 0));

        // back on the filters, each tab shows the choice made
        click(father, R.id.btn_anterior2);
        filters = next(father, Wizard1Activity.class);
        // The four radio buttons chosen above must still be checked when the filters screen
        // returns.
        for (int id : new int[]{R.id.RadioButton04, R.id.RadioButton_T, R.id.RadioButtonEdad2, R.id.OrdenAlf})
            assertTrue(((RadioButton) filters.findViewById(id)).isChecked());
    }
}
