/*
 * Checks where ads appear depending on the paid flag stored as billing_ok in the GamePrefs
 * preferences. It covers banner slots on four screens, the interstitial on the game result screen,
 * and the start-up request the main screen sends, here answered by a local HTTP server that counts
 * hits. Each test writes the flag itself before starting the screens it checks.
 */
package com.evvivan.mybabyname;

import static com.evvivan.mybabyname.Play.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.babyname.core.NameListHelper;
import model.BabyName;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Pairs each screen class with the id of the layout that holds its banner.
     */
    private static final Object[][] SCREENS = {{MainActivity.class, R.id.publiMain},
            {PresentacionActivity.class, R.id.publiPresentacion}, {JuegoActivity.class, R.id.publiJuego},
            {CalendarioActivity.class, R.id.publiCalen}};

    @Test
    public void bannersShowOnlyUnpaid() {
        // The empty value is the unpaid case, expected to add an AdView as the slot's first child
        // with a positive height; "SI" is the paid case, expected to leave the slot invisible and
        // empty.
        for (String billing : new String[]{"", "SI"}) {
            NameListHelper.putString(RuntimeEnvironment.getApplication().getSharedPreferences("GamePrefs", 0), "billing_ok", billing);
            for (Object[] screen : SCREENS) {
                Activity activity = start((Class<? extends Activity>) screen[0]);
                ViewGroup slot = activity.findViewById((Integer) screen[1]);
                if (billing.isEmpty()) {
                    assertTrue(slot.getChildAt(0) instanceof AdView);
                    assertTrue(slot.getLayoutParams().height > 0);
                } else {
                    assertEquals(View.INVISIBLE, slot.getVisibility());
                    assertEquals(0, slot.getChildCount());
                }
            }
        }
        // The flag is still "SI" from the last pass, so the main screen holds no ad view.
        assertNull(start(MainActivity.class).getAdView());
    }

    @Test
    public void paidResultLoadsNoInterstitial() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("GamePrefs", 0);
        ArrayList<BabyName> names = new ArrayList<>();
        // One name with origin code "AM" is put on the application before the result screen
        // starts, so that screen has a list to show.
        names.add(new BabyName("Ana", true, true, true, true, "AM"));
        ((Session) RuntimeEnvironment.getApplication()).setNameList(names);
        Intent intent = new Intent().putExtra("sexo", "F");
        // The same intent is used for both starts, so only the flag written between them differs.
        assertNotNull(Robolectric.buildActivity(JuegoFinActivity.class, intent).setup().get().interstitialAd);
        NameListHelper.putString(prefs, "billing_ok", "SI");
        assertNull(Robolectric.buildActivity(JuegoFinActivity.class, intent).setup().get().interstitialAd);
    }

    @Test
    public void startPingsOncePerDay() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        // The server answers each request on /entra with a short body and counts it; the port is
        // fixed and must be free.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8765), 0);
        server.createContext("/entra", exchange -> {
            hits.incrementAndGet();
            exchange.sendResponseHeaders(200, 3);
            exchange.getResponseBody().write("ok\n".getBytes());
            exchange.close();
        });
        server.start();
        try {
            SharedPreferences prefs = start(MainActivity.class).getSharedPreferences("GamePrefs", 0);
            // The stamp is written after start returns, so this polls up to 100 times, 50 ms apart
            // (about 5 seconds), until entrahoy is no longer "0".
            for (int i = 0; i < 100 && prefs.getString("entrahoy", "0").equals("0"); i++) Thread.sleep(50);
            long stamp = Long.parseLong(prefs.getString("entrahoy", "0"));
            // The stamp is a millisecond time and must lie within the last minute.
            assertTrue(System.currentTimeMillis() - stamp < 60000);
            start(MainActivity.class);
            // Waits half a second so a repeated request, if the second start sent one, would reach
            // the server before the count is checked.
            Thread.sleep(500);
            assertEquals(1, hits.get());
            assertEquals(stamp, Long.parseLong(prefs.getString("entrahoy", "0")));
        } finally {
            // Stopping with zero delay frees the port even when an assertion above fails.
            server.stop(0);
        }
    }
}
