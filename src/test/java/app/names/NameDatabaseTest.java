/*
 * Robolectric tests of NameListHelper over a NameDatabase built on the test application. They
 * check that loading gives twice the requested number of distinct non-empty names, that countNames
 * and queryNames agree on size and order for an English and a Spanish option list, and that option
 * lists with no short codes find nothing.
 */
package app.names;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.babyname.core.NameListHelper;
import model.BabyName;

@RunWith(RobolectricTestRunner.class)
public class NameDatabaseTest {

    private final NameDatabase database = new NameDatabase(RuntimeEnvironment.getApplication());

    @Test
    public void pairGamesGetTwiceTheirSizeInDistinctNames() {
        // Eight cases, each language with each sex and sizes 10 and 100; for num 10 both the
        // distinct count and the list size must be 20, so no name may repeat.
        for (String language : new String[]{"en", "es"})
            for (String sex : new String[]{"M", "F"})
                for (int num : new int[]{10, 100}) {
                    List<BabyName> names = NameListHelper.loadNames(database, sex, num, language);
                    HashSet<String> distinct = new HashSet<>();
                    for (BabyName name : names) {
                        assertFalse(name.getName().isEmpty());
                        distinct.add(name.getName());
                    }
                    // The message, such as enM10, names the failing case.
                    assertEquals(language + sex + num, 2 * num, distinct.size());
                    assertEquals(2 * num, names.size());
                }
    }

    @Test
    public void queryAndCountAgreeInBothLanguages() {
        ArrayList<String> english = new ArrayList<>(Arrays.asList("fil_lar", "fil_ordenA", "AM", "IR", "fil_frecB"));
        ArrayList<String> spanish = new ArrayList<>(Arrays.asList("fil_cor", "fil_ordenT", "fil_edadM", "LA", "GE", "fil_frecM"));
        // Each row holds a sex code, an option list and the Spanish flag; English runs with sex H
        // and order A, Spanish with sex M and order T.
        for (Object[] c : new Object[][]{{"H", english, false}, {"M", spanish, true}}) {
            ArrayList<String> options = (ArrayList<String>) c[1];
            boolean inSpanish = (Boolean) c[2];
            // The strings 5 and 8 go to both calls, and the loop below expects Spanish names of at
            // most 5 letters and English names of at least 8.
            int count = NameListHelper.countNames((String) c[0], database, options, "5", "8", null, inSpanish);
            List<BabyName> names = NameListHelper.queryNames((String) c[0], database, options, "5", "8", inSpanish ? "T" : "A", inSpanish);
            assertTrue(count > 0);
            assertEquals(count, names.size());
            for (int i = 1; i < names.size(); i++) {
                String before = names.get(i - 1).getName(), now = names.get(i).getName();
                // long names in alphabetical order; short names by length
                if (inSpanish) assertTrue(before.length() <= now.length() && now.length() <= 5);
                else assertTrue(now.length() >= 8 && before.compareToIgnoreCase(now) <= 0);
            }
        }
    }

    @Test
    public void noCountryFindsNoNamesInBothLanguages() {
        // Unlike the lists above, this one holds none of the short codes such as AM or LA, and
        // both languages must then count and return nothing.
        ArrayList<String> flagsOnly = new ArrayList<>(Arrays.asList("fil_todoT", "fil_ordenP", "fil_frecA"));
        for (boolean inSpanish : new boolean[]{false, true}) {
            assertEquals(0, NameListHelper.countNames("H", database, flagsOnly, "5", "8", null, inSpanish));
            assertTrue(NameListHelper.queryNames("H", database, flagsOnly, "5", "8", "P", inSpanish).isEmpty());
        }
    }
}
