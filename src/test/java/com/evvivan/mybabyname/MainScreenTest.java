/*
 * Checks the main screen's dialogs and the calendar screen it leads to. The help dialog closes or
 * opens the store page; the mode dialog records the child's sex, and for two modes the stage and
 * variant, in the application Session before starting a game screen; the exit dialog shows or
 * hides the held ad view depending on it and on the paid flag. The calendar tests set the month
 * and age spinners, click, and let the main looper run before reading which image is visible.
 */
package com.evvivan.mybabyname;

import static com.evvivan.mybabyname.Play.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.babyname.core.NameListHelper;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void helpDialogClosesAndOpensTheStore() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.btnhelp);
        // helpbt1 only closes the dialog; helpbt2 closes it and starts a view intent for the store
        // page.
        dialog().findViewById(R.id.helpbt1).performClick();
        assertFalse(dialog().isShowing());

        click(main, R.id.btnhelp);
        Dialog help = dialog();
        help.findViewById(R.id.helpbt2).performClick();
        assertFalse(help.isShowing());
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.example.mybabyname", market.getDataString());
    }

    @Test
    public void modeDialogStartsEachGame() {
        // Each row gives the button, the screen it must start, and the game stage and variant
        // expected in the session; null skips those checks for the pair game.
        Object[][] modes = {{R.id.botonClasico, Wizard1Activity.class, 0, "C"},
                {R.id.botonListas, PresentacionActivity.class, 2, "I"}, {R.id.btngame, JuegoActivity.class, null, null}};
        for (Object[] mode : modes) {
            MainActivity main = start(MainActivity.class);
            Session session = (Session) main.getApplication();
            // btnnina sets sex "M" and shows the nina2 image before any mode is chosen; btnnino
            // below sets "H" with nino2.
            click(main, R.id.btnnina);
            assertEquals("M", session.getChildSex());
            ImageView image = dialog().findViewById(R.id.ninonina);
            assertEquals(R.drawable.nina2, shadowOf(image.getDrawable()).getCreatedFromResId());
            dialog().findViewById((Integer) mode[0]).performClick();
            assertFalse(dialog().isShowing());
            // Choosing a mode closes the dialog and finishes the main screen.
            assertTrue(main.isFinishing());
            assertEquals(((Class<?>) mode[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            if (mode[2] == null) continue;
            assertEquals(mode[2], session.getGameStage());
            assertEquals(mode[3], session.getVariant());
        }
        MainActivity main = start(MainActivity.class);
        click(main, R.id.btnnino);
        assertEquals("H", ((Session) main.getApplication()).getChildSex());
        assertEquals(R.drawable.nino2, shadowOf(((ImageView) dialog().findViewById(R.id.ninonina)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void exitDialogStaysOrExits() {
        MainActivity main = start(MainActivity.class);
        // The main screen holds an ad view from the start, and the exit dialog shows that same
        // view as the second child of its slot.
        AdView held = main.getAdView();
        assertNotNull(held);
        main.onBackPressed();
        // The exit dialog can't be cancelled, so only its buttons close it.
        assertFalse(shadowOf(dialog()).isCancelable());
        ViewGroup slot = dialog().findViewById(R.id.publiSalir);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertSame(held, slot.getChildAt(1));
        dialog().findViewById(R.id.btnNo).performClick();
        assertFalse(dialog().isShowing());
        assertFalse(main.isFinishing());
        // staying asks consent again, which holds a new ad view
        assertNotSame(held, main.getAdView());

        // With no held ad view the slot is gone, and btnSi finishes the screen.
        main.setAdView(null);
        main.onBackPressed();
        assertEquals(View.GONE, dialog().findViewById(R.id.publiSalir).getVisibility());
        dialog().findViewById(R.id.btnSi).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void exitDialogHidesTheAdSlotWhenPaid() {
        MainActivity main = start(MainActivity.class);
        // The flag is written after the screen started, and the exit dialog's slot must still be
        // gone.
        NameListHelper.putString(main.getSharedPreferences("GamePrefs", 0), "billing_ok", "SI");
        main.onBackPressed();
        assertEquals(View.GONE, dialog().findViewById(R.id.publiSalir).getVisibility());
    }

    /**
     * Starts the calendar, picks the spinner positions, clicks bibe and runs ten seconds of
     * main-looper time so the delayed result is shown.
     */
    private CalendarioActivity spin(int month, int age) {
        CalendarioActivity calendar = start(CalendarioActivity.class);
        ((Spinner) calendar.findViewById(R.id.combomes)).setSelection(month);
        ((Spinner) calendar.findViewById(R.id.comboedad)).setSelection(age);
        click(calendar, R.id.bibe);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        return calendar;
    }

    @Test
    public void calendarShowsTheImageThatTheCombinationPicks() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.btncalen);
        assertTrue(main.isFinishing());
        CalendarioActivity calendar = next(main, CalendarioActivity.class);
        ((Spinner) calendar.findViewById(R.id.combomes)).setSelection(1);
        ((Spinner) calendar.findViewById(R.id.comboedad)).setSelection(2);
        click(calendar, R.id.bibe);
        // Runs queued main-thread work so the picked image is visible before it is checked.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // January and 19 are listed together
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.btnnino).getVisibility());
        assertEquals(View.INVISIBLE, calendar.findViewById(R.id.btnnina).getVisibility());
        // The back button returns to the main screen.
        click(calendar, R.id.btn_atrascalen);
        next(calendar, MainActivity.class);
    }

    @Test
    public void calendarRulesForUnlistedAndMissingInput() {
        // January and 18 are not listed together
        CalendarioActivity calendar = spin(1, 1);
        assertEquals(View.INVISIBLE, calendar.findViewById(R.id.btnnino).getVisibility());
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.btnnina).getVisibility());

        // Position 0 in either spinner is a missing choice, which shows the cal_mensaerror dialog.
        for (int[] missing : new int[][]{{0, 2}, {1, 0}}) {
            spin(missing[0], missing[1]);
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.cal_mensaerror), dialogMessage());
        }
        // The system back key also leads to the main screen.
        calendar.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(calendar).getNextStartedActivity().getComponent().getClassName());
    }
}
