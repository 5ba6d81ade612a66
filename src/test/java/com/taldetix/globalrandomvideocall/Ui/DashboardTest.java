/*
 * Tests the dashboard, Dev_MainAct: joining the call server after onboarding, a socket reply
 * without a port, the advice tiles, the online counters, settings, the gift and the exit dialog,
 * and a call request that fails. Screens are driven through Phone, and results are read from
 * UserPrefs and from the static fields of CommonVariable and CommonClass. Those statics outlive a
 * single test, so each test sets or restores the ones it depends on.
 */
package com.taldetix.globalrandomvideocall.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldetix.globalrandomvideocall.ExtraUtils.CommonClass;
import com.taldetix.globalrandomvideocall.ExtraUtils.CommonVariable;
import com.taldetix.globalrandomvideocall.Phone;
import com.taldetix.globalrandomvideocall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import servers.StandInServers;
import unnamed.UserPrefs;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // Job 5: from the launcher to the dashboard, which fetches the socket address, registers and stores the replies
    @Test
    public void dashboardJoinsCallServer() {
        Phone phone = SplashTest.started();
        phone.throughOnboarding();
        phone.back().reach(Dev_MainAct.class, 10000);
        UserPrefs user = new UserPrefs(Phone.app());
        // Waits for the WebSocket URL; the assertions after it check the values stored with it.
        phone.until(() -> !user.getWebSocketUrl().isEmpty(), 15000);
        String host = StandInServers.get("host");
        // The expected URLs are built from the host and ports StandInServers reports, so the test
        // does not depend on fixed ports.
        assertEquals("http://" + host + ":" + StandInServers.get("call.port"), user.getSocketUrl());
        assertEquals(0, CommonVariable.CallSocketInt);
        // The id is the failure message, so a non-numeric id shows up; the user name is Guest
        // followed by that id, e.g. Guest123.
        assertTrue(user.getUserId(), user.getUserId().matches("\\d+"));
        assertEquals("Guest" + user.getUserId(), user.getUserName());
        assertFalse(CommonVariable.SocketId.isEmpty());
        assertEquals("ws://" + host + ":" + StandInServers.get("signal.port"), user.getWebSocketUrl());
    }

    // Job 5 rule: a socket-info reply without PORT stores no address and leaves CallSocketInt at 1
    @Test
    public void socketInfoWithoutPort() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        // Reset first because CallSocketInt is static and an earlier test may have left it at 1,
        // which would let the wait below pass before this test's request.
        CommonVariable.CallSocketInt = 0;
        Phone phone = new Phone();
        // The server answers every request with a URL but no PORT and counts its hits; the wait
        // needs both a hit and the flag at 1.
        SplashTest.withServer("{\"URL\":\"http://127.0.0.1\"}", hits, () -> {
            phone.open(Dev_MainAct.class);
            return phone.until(() -> hits.get() > 0 && CommonVariable.CallSocketInt == 1, 10000);
        });
        // No port came back, so the stored socket URL stays empty.
        assertEquals("", new UserPrefs(Phone.app()).getSocketUrl());
    }

    // Job 9: advice tiles 1 to 8 each open the advice screen on their advice
    @Test
    public void adviceTilesOpenTheirAdvice() {
        Phone phone = new Phone();
        Dev_MainAct main = phone.open(Dev_MainAct.class);
        // Tile order matches both the counter 1 to 8 and the index into advice_texts.
        int[] tiles = {R.id.rl_7, R.id.rl_8, R.id.rl_9, R.id.rl_10, R.id.rl_11, R.id.rl_12, R.id.rl_13, R.id.rl_14};
        String[] texts = main.getResources().getStringArray(R.array.advice_texts);
        for (int i = 0; i < 8; i++) {
            // The title is read from the tile's first child before the tap, and the advice screen
            // must show the same text.
            String tileTitle = ((TextView) ((ViewGroup) main.findViewById(tiles[i])).getChildAt(0)).getText().toString();
            phone.tap(tiles[i]);
            Dev_CommonAdvice advice = phone.reach(Dev_CommonAdvice.class, 5000);
            // i starts at 0 and the counter at 1: the first tile, rl_7, carries counter 1 and the
            // heading "Advice 1 of 8".
            assertEquals(i + 1, advice.getIntent().getIntExtra("counter", 0));
            assertEquals("Advice " + (i + 1) + " of 8", text(advice, R.id.tv_advice_heading));
            assertEquals(tileTitle, text(advice, R.id.tv_advice_title));
            assertEquals(texts[i], text(advice, R.id.tv_advice_text));
            phone.back().reach(Dev_MainAct.class, 5000);
        }
    }

    // Job 10: online counters tick, settings icon, gift's rewarded ad, back's exit dialog
    @Test
    public void dashboardExtras() {
        Phone phone = SplashTest.started();
        Dev_MainAct main = phone.open(Dev_MainAct.class);
        int[] online = {R.id.tv_online1, R.id.tv_online2, R.id.tv_online3, R.id.tv_online4, R.id.tv_online5, R.id.tv_online6};
        // Upper bounds for each counter: the first and fourth stay below 9999, the others below
        // 999.
        int[] max = {9999, 999, 999, 9999, 999, 999};
        List<Set<String>> seen = new ArrayList<>();
        for (int i = 0; i < 6; i++) seen.add(new HashSet<>());
        // Each step checks the format and range of all six texts and records them; the wait ends
        // once every counter has shown at least three distinct values, so each has ticked at least
        // twice.
        phone.until(() -> {
            for (int i = 0; i < 6; i++) {
                String t = text(main, online[i]);
                // substring(9) skips the 9 characters of "Online : ", so "Online : 512" parses to
                // 512.
                assertTrue(t, t.matches("Online : \\d+") && Integer.parseInt(t.substring(9)) < max[i]);
                seen.get(i).add(t);
            }
            return seen.stream().allMatch(s -> s.size() >= 3);
        }, 10000);

        phone.tap(R.id.setting).reach(Dev_SettingActivity.class, 5000);
        phone.back().reach(Dev_MainAct.class, 5000);

        // The gift's rewarded ad ends with a toast of sdk_gift_earned, which is compared with the
        // latest toast.
        phone.tap(R.id.rv_gift).until(() -> main.getString(R.string.sdk_gift_earned).equals(ShadowToast.getTextOfLatestToast()), 5000);

        phone.back();
        Dialog exit = phone.dialog();
        // The first back shows an exit dialog owned by this activity and does not finish it.
        assertTrue(exit.isShowing() && Phone.owner(exit) == main && !main.isFinishing());
        exit.findViewById(R.id.btnCancel).performClick();
        assertFalse(exit.isShowing() || main.isFinishing());
        phone.back();
        // The second back shows a new dialog, so it is read again from phone.dialog().
        phone.dialog().findViewById(R.id.btnExit).performClick();
        assertTrue(main.isFinishing());
        // once the dashboard is gone, its online counters stop
        phone.run(1200);
        String[] last = new String[6];
        for (int i = 0; i < 6; i++) last[i] = text(main, online[i]);
        phone.run(2500);
        for (int i = 0; i < 6; i++) assertEquals(last[i], text(main, online[i]));
    }

    // Job 5 error: a call request that can't be built (keys not yet in) closes the waiting dialog and says so
    @Test
    public void callRequestThatFailsClosesTheWait() {
        Phone phone = new Phone();
        Dev_MainAct main = phone.open(Dev_MainAct.class);
        String key = CommonClass.firstvaluee;
        // The static is nulled only around the click and restored in finally, so later tests see
        // the original value even if the click throws.
        CommonClass.firstvaluee = null;
        try {
            main.showCallConfirmDialog();
            phone.dialog().findViewById(R.id.confirm).performClick();
        } finally {
            CommonClass.firstvaluee = key;
        }
        assertFalse(main.progressDialog.isShowing());
        // describe lists a dialog only while it shows and is owned by main, so this checks the
        // dialog now on screen.
        assertTrue(phone.describe(), phone.describe().contains("| dialog: [No Internet Connection]"));
    }
}
