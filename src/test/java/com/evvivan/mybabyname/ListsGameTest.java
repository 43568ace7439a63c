/*
 * Drives the list game, where each parent builds and saves a list of names through the filter
 * wizard and the overview compares both lists. Tests share the application Session and the
 * GamePrefs preferences, where a saved list is a string of names each ended by "#", under keys
 * such as nomsPapaM and nomsMamaM. The query and save helpers walk one parent's round trip from
 * the overview through the list, filters and names screens and back; tests chain them, or write
 * stored lists directly, to check comparing, deleting and the hundred-name limit.
 */
package com.evvivan.mybabyname;

import static com.evvivan.mybabyname.Play.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.babyname.core.NameListHelper;

@RunWith(RobolectricTestRunner.class)
public class ListsGameTest {

    /**
     * Tests read and change the app's session and preferences directly, without going through the
     * screens.
     */
    private final Session session = (Session) RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = session.getSharedPreferences("GamePrefs", 0);

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void tick(ListView list, int... rows) {
        // Clicks each row through the adapter's view, which toggles its checked state.
        for (int row : rows) list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    /** Overview, a parent's list, add, country "AM", next, continue: the names to add. */
    private static Wizard20Activity query(PresentacionActivity overview, int parent) {
        click(overview, parent);
        Wizard0Activity list = next(overview, Wizard0Activity.class);
        click(list, R.id.btn_anyade);
        Wizard1Activity filters = next(list, Wizard1Activity.class);
        ClassicGameTest.chooseCountry(filters, "AM");
        click(filters, R.id.btn_siguiente1);
        // With country "AM" the count dialog must report 15 names, and the names screen must list
        // the same 15.
        assertEquals(filters.getString(R.string.w1_infonum, 15), dialogMessage());
        pressDialog(DialogInterface.BUTTON_NEGATIVE);
        Wizard20Activity names = next(filters, Wizard20Activity.class);
        assertEquals(15, names.getListView().getCount());
        return names;
    }

    /** Marks and saves the rows, then goes back to the overview. */
    private static PresentacionActivity save(Wizard20Activity names, List<String> saved, int... rows) {
        tick(names.getListView(), rows);
        // Keeps the text of each ticked row so the test can match the parents' choices later.
        for (int row : rows) saved.add(names.getListView().getItemAtPosition(row).toString());
        click(names, R.id.btn_siguiente2);
        // Saving reopens the names screen; going back twice reaches the parent's list, which must
        // show exactly the saved rows checked.
        names = next(names, Wizard20Activity.class);
        click(names, R.id.btn_anterior2);
        Wizard1Activity filters = next(names, Wizard1Activity.class);
        click(filters, R.id.btn_anterior1);
        Wizard0Activity list = next(filters, Wizard0Activity.class);
        assertEquals(rows.length, list.nameList.getCheckedItemCount());
        // Back from the list returns to the overview, which then shows the new counts.
        list.onBackPressed();
        return next(list, PresentacionActivity.class);
    }

    @Test
    public void parentsSaveListsAndTheResultShowsTheSharedName() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.btnnino);
        dialog().findViewById(R.id.botonListas).performClick();
        idle();
        PresentacionActivity overview = next(main, PresentacionActivity.class);
        assertEquals(overview.getString(R.string.presen_vacia), text(overview, R.id.txt_cuantospapa));
        List<String> papa = new ArrayList<>(), mama = new ArrayList<>();
        // The father keeps rows 0 to 2 and the mother rows 2 and 3, so row 2 is the only name in
        // both lists.
        overview = save(query(overview, R.id.btn_irpapa), papa, 0, 1, 2);
        overview = save(query(overview, R.id.btn_irmama), mama, 2, 3);
        assertEquals("3 " + overview.getString(R.string.presen_nselec), text(overview, R.id.txt_cuantospapa));
        assertEquals("2 " + overview.getString(R.string.presen_nselec), text(overview, R.id.txt_cuantosmama));
        click(overview, R.id.btn_confrontar);
        // Both queries list the same names in the same order, so the father's third name is the
        // mother's first.
        assertEquals(papa.get(2), mama.get(0));
        assertEquals(papa.get(2), text(next(overview, Wizard3Activity.class), R.id.nombres));
    }

    @Test
    public void namesScreenWithoutAParentGoesBackToTheFilters() {
        Wizard20Activity names = start(Wizard20Activity.class);
        // Without a parent chosen, the names screen finishes at once and the filters screen
        // follows.
        assertTrue(names.isFinishing());
        next(names, Wizard1Activity.class);
    }

    @Test
    public void compareWantsBothListsAndDeleteKeepsTheChecked() {
        session.setChildSex("M");
        // Each pass clears the preferences and stores a list for one parent only, so comparing
        // must refuse with presen_debe1 and start nothing.
        for (String key : new String[]{"nomsPapaM", "nomsMamaM"}) {
            prefs.edit().clear().commit();
            NameListHelper.putString(prefs, key, "N1#N2#N3#");
            PresentacionActivity overview = start(PresentacionActivity.class);
            click(overview, R.id.btn_confrontar);
            assertEquals(overview.getString(R.string.presen_debe1), toast());
            assertNull(shadowOf(overview).getNextStartedActivity());
        }
        // After the loop only nomsMamaM holds names, so the father's line shows presen_vacia.
        PresentacionActivity overview = start(PresentacionActivity.class);
        assertEquals(overview.getString(R.string.presen_vacia), text(overview, R.id.txt_cuantospapa));
        click(overview, R.id.btn_irmama);
        Wizard0Activity list = next(overview, Wizard0Activity.class);
        // All three stored names open checked; unticking the middle one and deleting keeps the
        // checked ones, leaving "N1#N3#" in storage and two rows.
        assertEquals(3, list.nameList.getCheckedItemCount());
        tick(list.nameList, 1);
        click(list, R.id.btn_borra);
        assertEquals("N1#N3#", prefs.getString("nomsMamaM", null));
        assertEquals(2, list.nameList.getCount());
    }

    @Test
    public void aListHoldsAHundredNamesAtMost() {
        session.setChildSex("H");
        session.setVariant("I");
        String stored = "";
        // 99 stored names plus the two ticked would pass 100, so saving is refused and the stored
        // string stays unchanged.
        for (int i = 0; i < 99; i++) stored += "N" + i + "#";
        NameListHelper.putString(prefs, "nomsPapaH", stored);
        Wizard20Activity names = query(start(PresentacionActivity.class), R.id.btn_irpapa);
        tick(names.getListView(), 0, 1);
        click(names, R.id.btn_siguiente2);
        assertEquals(names.getString(R.string.w20_nomas100), toast());
        assertEquals(stored, prefs.getString("nomsPapaH", null));

        // From the screen reached after the refusal, ticking row 0 brings the list to exactly 100,
        // which is saved.
        names = next(names, Wizard20Activity.class);
        tick(names.getListView(), 0);
        click(names, R.id.btn_siguiente2);
        assertEquals(100, NameListHelper.parseNames(prefs.getString("nomsPapaH", null)).size());
        assertTrue(next(names, Wizard20Activity.class).getListView().isItemChecked(0));
    }
}
