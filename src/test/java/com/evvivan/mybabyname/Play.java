package com.evvivan.mybabyname;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Test helper: plays the app as a user does, following the intents that its screens start.
 */
class Play {

    private static final Map<Activity, ActivityController<?>> screens = new HashMap<>();

    static <T extends Activity> T start(Class<T> screen) {
        return show(Robolectric.buildActivity(screen));
    }

    /**
     * Opens the screen that the given one started last, as the system would: the given one is paused, then stopped
     * once the next is up, and destroyed if it finished.
     */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<?> left = screens.remove(from);
        left.pause();
        T shown = show(Robolectric.buildActivity(expected, intent));
        left.stop();
        if (from.isFinishing()) {
            left.destroy();
        }
        return shown;
    }

    private static <T extends Activity> T show(ActivityController<T> controller) {
        T activity = controller.setup().get();
        screens.put(activity, controller);
        return activity;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String dialogMessage() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    static void pressDialog(int which) {
        ((androidx.appcompat.app.AlertDialog) dialog()).getButton(which).performClick();
        idle();
    }

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView1)).getText().toString();
    }
}
