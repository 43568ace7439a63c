/*
 * Launches the app from the package manager's launch intent, as a launcher does, and walks the
 * first screen's view tree to collect its visible texts. It prints them, then checks that the
 * screen is MainActivity showing the four expected labels. It also checks that billing_ok was
 * stored as an empty string.
 */
package com.evvivan.mybabyname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a launcher does and prints the texts that its first screen shows; the README's
 * start command runs this test.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Depth-first and in tree order; isShown is false when the view or any ancestor is hidden, so
     * hidden subtrees add nothing. Appends to found and returns that same list.
     */
    static List<String> texts(View view, List<String> found) {
        if (view instanceof TextView && view.isShown()) found.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), found);
        return found;
    }

    @Test
    public void launcherStartsMainActivityUnpaid() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is resolved from the intent's component name, so the test follows whatever
        // activity the manifest marks as the launcher.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        System.out.println(activity.getClass().getSimpleName() + ": " + String.join(" | ", shown));
        assertTrue(activity instanceof MainActivity);
        assertTrue(shown.containsAll(List.of("A boy", "A girl", "Help", "Settings")));
        // Startup must have written billing_ok as an empty string; the null default given here
        // would mean it was never written.
        assertEquals("", context.getSharedPreferences("GamePrefs", 0).getString("billing_ok", null));
    }
}
