/*
 * Robolectric tests of the app's start path, from launch through the splash screen to the screen
 * that follows it. started() waits until the app's stored data and a splash ad are ready.
 * withServer points the app.server system property at a local HttpServer for the length of a body
 * and then restores it. eventNames reads the five event names the splash is expected to store. The
 * tests check those names, the purchase flag, TransferClass.Destination and the connection dialog
 * in the normal, offline, incomplete-config and unreachable-server cases.
 */
package com.taldetix.globalrandomvideocall.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sdk.ads.LocalSave.ModelPrefrences;
import com.sdk.ads.Ui.VpnConnectActivity;
import com.sdk.ads.ads.SplashBetaAds;
import com.sdk.ads.ads.TransferClass;
import com.sun.net.httpserver.HttpServer;
import com.taldetix.globalrandomvideocall.Phone;
import com.taldetix.globalrandomvideocall.SocaketCall.AppPrefsEvent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import servers.StandInServers;
import unnamed.AppGlobals;
import unnamed.PurchasePrefs;
import unnamed.tn0;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /** A phone whose app has started: the app data and the splash ad are in. */
    static Phone started() {
        // until returns the Phone itself, so callers get a phone whose start-up has finished
        // within 20 s or the wait fails.
        return new Phone().until(() -> new ModelPrefrences(Phone.app()).getMainRes() != null && SplashBetaAds.isAdAvailable(), 20000);
    }

    /** Runs body with app.server pointed at a server of our own that answers every request with reply. */
    static <T> T withServer(String reply, AtomicInteger hits, Callable<T> body) throws Exception {
        // Port 0 lets the system choose a free port, which is read back below to build the URL. A
        // backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // Every request counts, whatever its path, because the context is registered at the
            // root.
            hits.incrementAndGet();
            byte[] b = reply.getBytes(StandardCharsets.UTF_8);
            // The exact byte length is sent as the content length before the body is written, and
            // close then ends the exchange.
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        // The previous value is kept so that the finally block can put it back for the tests that
        // follow.
        String old = System.getProperty("app.server");
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            return body.call();
        } finally {
            System.setProperty("app.server", old);
            server.stop(0);
        }
    }

    static String[] eventNames() {
        AppPrefsEvent p = new AppPrefsEvent(Phone.app());
        // The order here matches the expected key list in the first test, so index i pairs each
        // getter with its key.
        return new String[]{p.getCallonee(), p.getCalltwo(), p.getCallthree(), p.getCallfour(), p.getCallfive()};
    }

    // Job 2: native-backed checks refuse; event names fetched, decrypted, stored; unpaid + splash ad lead on to onboarding
    @Test
    public void splashStoresConfigAndLeadsOnToOnboarding() {
        // Clearing the global first means the "splash" value asserted later can only have been set
        // by this launch.
        AppGlobals.openedFrom = "";
        // Purchased is set to true beforehand, so the later false shows that the billing answer
        // overwrote the stored flag.
        new PurchasePrefs(Phone.app()).setPurchased(true);
        Phone phone = started();
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // Tee stream: every byte still reaches the real stderr and is also copied into log. Both
        // write overloads are forwarded so that bulk writes are captured, and autoflush is on.
        System.setErr(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                err.write(b);
                log.write(b);
            }

            @Override
            public void write(byte[] b, int off, int len) {
                err.write(b, off, len);
                log.write(b, off, len);
            }
        }, true));
        try {
            phone.launch();
            phone.reach(VpnConnectActivity.class, 20000);
        } finally {
            // stderr is restored in finally, so a timeout in reach does not leave later output
            // tee'd into this test's buffer.
            System.setErr(err);
        }
        assertEquals("each of the five native-backed checks refuses", 5,
                log.toString().split("SecurityException: verification refused", -1).length - 1);
        String[] expected = {"event.register", "event.config", "event.find", "event.stop", "event.chat"};
        for (int i = 0; i < 5; i++) {
            // Each stored name must equal the value StandInServers holds for the matching key.
            assertEquals(StandInServers.get(expected[i]), eventNames()[i]);
        }
        assertFalse("billing answers unpaid", new PurchasePrefs(Phone.app()).isPurchased());
        assertEquals("splash", AppGlobals.openedFrom);
        assertEquals(Dev_PurchaseAct.class, TransferClass.Destination);
        // Showing the ad consumes it, so none is available afterwards.
        assertFalse("the splash ad was shown", SplashBetaAds.isAdAvailable());
    }

    // Job 2 offline: the connection dialog shows and nothing is fetched
    @Test
    public void offlineShowsConnectionDialog() {
        // A disconnected Wi-Fi network is reported as the active one before the phone is built, so
        // the splash sees no connection from its first check.
        shadowOf(Phone.app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        Phone phone = new Phone();
        phone.launch();
        // Advances the phone by one second, which gives the splash time to show its dialog.
        phone.run(1000);
        assertTrue(phone.describe(), phone.top() instanceof Splash && phone.describe().contains("| dialog: [No Internet Connection]"));
        // An empty join means all five stored names are empty.
        assertEquals("", String.join("", eventNames()));
    }

    // Job 2 rules: a config reply that lacks a key stores no event names but still leads on; a paid
    // user who has not registered goes on to the dashboard
    @Test
    public void configWithoutKeyStoresNothingAndPaidLeadsToDashboard() throws Exception {
        // Only four names are sent, which is one fewer than the five event names the app stores.
        JSONObject names = new JSONObject().put("video_call_Mini_App_config", "c").put("video_call_mini_app_video_find_user", "f")
                .put("video_call_mini_app_stopfind", "s").put("app_send_stickers", "t");
        AtomicInteger hits = new AtomicInteger();
        tn0.markOwnedForTest("premium_feature");
        Phone phone = started();
        try {
            // The reply is encrypted with StandInServers.encrypt before it is sent, so the app has
            // to decrypt it.
            withServer(StandInServers.encrypt(names.toString()), hits, () -> {
                phone.launch();
                return phone.reach(VpnConnectActivity.class, 20000);
            });
        } finally {
            // The owned mark is cleared even if the launch fails, so later tests start with
            // nothing owned.
            tn0.clearOwnedForTest();
        }
        assertEquals("", String.join("", eventNames()));
        // With the mark set the user counts as paid, so the splash is expected to target the
        // dashboard and not the purchase screen.
        assertEquals(Dev_MainAct.class, TransferClass.Destination);
    }

    // Job 2 error: the config server can't be reached; the connection dialog tells so
    @Test
    public void configServerDownShowsConnectionDialog() {
        Phone phone = started();
        String old = System.getProperty("app.server");
        // Points the app at a loopback port where this test runs no server, so the config request
        // fails.
        System.setProperty("app.server", "http://127.0.0.1:1/");
        try {
            phone.launch();
            phone.until(() -> phone.describe().contains("| dialog: [No Internet Connection]"), 20000);
        } finally {
            System.setProperty("app.server", old);
        }
        assertTrue(phone.top() instanceof Splash);
    }
}
