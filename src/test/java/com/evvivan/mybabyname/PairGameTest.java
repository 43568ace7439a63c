/*
 * Plays the pair game, where each parent in turn taps one of two names per pair and the result
 * screen lists the names both chose with the share of agreement. play runs both rounds and returns
 * the result screen, and awaitCount waits until the result text is filled in. The tests cover a
 * ten-pair game with half the pairs shared, a 25-pair Spanish game with none shared whose
 * per-parent origin summary is recomputed here, and leaving a round through its exit dialog.
 */
package com.evvivan.mybabyname;

import static com.evvivan.mybabyname.Play.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import model.BabyName;

@RunWith(RobolectricTestRunner.class)
public class PairGameTest {

    /** Plays both rounds: the father taps father[i] at pair i, the mother mother[i]. */
    private JuegoFinActivity play(JuegoActivity game, int sexButton, int[] father, int[] mother) {
        click(game, sexButton);
        JuegoListaActivity list = next(game, JuegoListaActivity.class);
        for (int id : father) click(list, id);
        click(list, R.id.laynombre2); // a tap after the last pair is ignored
        // After the father's taps the counter shows the pair count on both sides; the btn_22
        // dialog's positive button then starts the mother's round at zero.
        assertEquals(father.length + " / " + father.length, text(list, R.id.cuantos));
        assertEquals(list.getString(R.string.btn_22), dialogMessage());
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        list = next(list, JuegoListaActivity.class);
        assertEquals("0 / " + mother.length, text(list, R.id.cuantos));
        for (int id : mother) click(list, id);
        return next(list, JuegoFinActivity.class);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void awaitCount(JuegoFinActivity fin) throws InterruptedException {
        // Runs two seconds of main-looper time, then polls up to 100 times, 50 ms apart, until the
        // names text is non-empty.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        for (int i = 0; i < 100 && text(fin, R.id.nombres).isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void tenPairGameFromTheMainScreen() throws Exception {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.btnnino);
        dialog().findViewById(R.id.btngame).performClick();
        JuegoActivity game = next(main, JuegoActivity.class);
        click(game, R.id.RadioButtonLista1);
        // The father always taps the first name; the mother matches him for the first five pairs
        // only, giving five shared names and 50 %.
        int[] father = new int[10], mother = new int[10];
        for (int i = 0; i < 10; i++) {
            father[i] = R.id.laynombre1;
            mother[i] = i < 5 ? R.id.laynombre1 : R.id.laynombre2;
        }
        JuegoFinActivity fin = play(game, R.id.btnnino, father, mother);
        List<BabyName> names = ((Session) fin.getApplication()).getNameList();
        // Twenty names for ten pairs: pair i holds names 2i and 2i+1, so the shared first choices
        // are indices 0, 2, 4, 6 and 8.
        assertEquals(20, names.size());
        awaitCount(fin);
        assertEquals(names.get(0) + ", " + names.get(2) + ", " + names.get(4) + ", " + names.get(6) + ", " + names.get(8),
                text(fin, R.id.nombres));
        assertEquals("50 %", text(fin, R.id.coincide));

        click(fin, R.id.share);
        Intent chooser = shadowOf(fin).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // Back clears the interstitial, finishes the result screen and returns to the game screen.
        assertNotNull(fin.interstitialAd);
        fin.onBackPressed();
        assertNull(fin.interstitialAd);
        assertTrue(fin.isFinishing());
        next(fin, JuegoActivity.class);
    }

    @Test
    @Config(qualifiers = "es")
    public void spanishGameWithNoCommonNameListsEachParentsOrigins() throws Exception {
        JuegoActivity game = start(JuegoActivity.class);
        int[] father = new int[25], mother = new int[25];
        // The father always taps the first name and the mother the second, so no pair matches and
        // the result shows w3_nohay with 0 %.
        Arrays.fill(father, R.id.laynombre1);
        Arrays.fill(mother, R.id.laynombre2);
        JuegoFinActivity fin = play(game, R.id.btnnina, father, mother);
        List<BabyName> names = ((Session) fin.getApplication()).getNameList();
        assertEquals(50, names.size());
        awaitCount(fin);
        assertEquals(fin.getString(R.string.w3_nohay), text(fin, R.id.nombres));
        assertEquals("0 %", text(fin, R.id.coincide));
        // Parent 0 is the father, who picked the even-indexed names, and parent 1 the mother with
        // the odd ones.
        for (int parent = 0; parent < 2; parent++) {
            Map<String, Integer> all = new HashMap<>(), picked = new HashMap<>();
            for (int i = 0; i < names.size(); i++)
                for (String code : names.get(i).getOrigins().split(" ")) {
                    // Counts each origin code over all names and over the parent's picks; a line
                    // holds the lowercased label, the pick count and the picks as a share of all
                    // names with that code, using integer division, so 3 picks of 7 names give
                    // 3*100/7 = 42%.
                    all.merge(code, 1, Integer::sum);
                    if (i % 2 == parent) picked.merge(code, 1, Integer::sum);
                }
            Set<String> lines = new HashSet<>();
            for (String code : picked.keySet()) {
                // The code "X" gets no line.
                if (code.equals("X")) continue;
                int label = fin.getResources().getIdentifier("fil_" + code, "string", fin.getPackageName());
                lines.add(fin.getString(label).toLowerCase() + " (" + picked.get(code) + ") " + picked.get(code) * 100 / all.get(code) + "%");
            }
            // Lines are compared as sets, so their order on screen is not checked.
            assertEquals(lines, new HashSet<>(List.of(text(fin, parent == 0 ? R.id.prefpapa : R.id.prefmama).split("\n"))));
        }
    }

    @Test
    public void exitDialogStaysOrGoesBackToTheGameScreen() {
        JuegoActivity game = start(JuegoActivity.class);
        click(game, R.id.btnnino);
        JuegoListaActivity list = next(game, JuegoListaActivity.class);
        click(list, R.id.laynombre1);
        list.onBackPressed();
        // Back during a round asks segurosalir; the negative button keeps the round with its one
        // tap counted out of 25.
        assertEquals(list.getString(R.string.segurosalir), dialogMessage());
        pressDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());
        assertFalse(list.isFinishing());
        assertEquals("1 / 25", text(list, R.id.cuantos));
        list.onBackPressed();
        // The positive button finishes the round and returns to the game screen.
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(list.isFinishing());
        next(list, JuegoActivity.class);
    }
}
