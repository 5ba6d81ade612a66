/*
 * Checks the app's ad placements under Robolectric through the Phone helper: interstitials counted
 * per screen, the app-open ad on return to the front, native ad cadence, the two-slot native
 * cache, and the fallback ad unit. An ad counts as shown when the text "Test Ad" appears anywhere
 * visible in a view tree. Interstitial and app-open shows are read from lists of screen names that
 * the ad classes record. Tests that depend on ad settings wait for the cached app data, then edit
 * its "data" object so the ad code reads the new values.
 */
package com.sdk.ads.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.sdk.ads.LocalSave.ModelPrefrences;
import com.sdk.ads.Ui.LanguageActivity;
import com.taldetix.globalrandomvideocall.Phone;
import com.taldetix.globalrandomvideocall.R;
import com.taldetix.globalrandomvideocall.Ui.Dev_MainAct;
import com.taldetix.globalrandomvideocall.Ui.Dev_RoomRegister;
import com.taldetix.globalrandomvideocall.Ui.Dev_SettingActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Phone phone = new Phone();

    // Job 15 through the dashboard: exit dialog, settings (interstitial on create, more apps, on back), interstitial with callback
    @Test
    public void dashboardInterstitialsMoreAppsAndExitDialog() throws Exception {
        // An edit that changes nothing only waits until the app data is cached, so the dashboard
        // opens with its settings in place.
        cached(d -> { });
        Dev_MainAct main = phone.open(Dev_MainAct.class);
        // Back on the dashboard opens the exit dialog instead of leaving. The dialog must belong
        // to the dashboard and carry a native ad before Cancel closes it.
        phone.run(300).back();
        Dialog exit = phone.dialog();
        assertTrue(exit.isShowing());
        assertSame(main, Phone.owner(exit));
        phone.until(() -> hasAd(exit.findViewById(R.id.exitNativeContainer)), 3000);
        exit.findViewById(R.id.btnCancel).performClick();
        assertFalse(exit.isShowing());
        assertSame(main, phone.top());

        // Counts are compared before and after rather than as fixed numbers, since earlier steps
        // may already have shown interstitials. Opening settings moves the count from n to n+1,
        // and backing out moves it to n+2.
        int settingsAds = shown("Dev_SettingActivity");
        Dev_SettingActivity settings = phone.tap(R.id.setting).reach(Dev_SettingActivity.class, 5000);
        assertEquals(settingsAds + 1, shown("Dev_SettingActivity"));
        ViewGroup more = settings.findViewById(R.id.more);
        // The more-apps list must hold three rows with "Photo Frames" first, and clicking the
        // third row must start a view intent for its store page.
        assertEquals(3, more.getChildCount());
        assertEquals("Photo Frames", ((TextView) more.getChildAt(0).findViewById(R.id.tvMoreAppName)).getText().toString());
        more.getChildAt(2).performClick();
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.dailyquotes", store.getDataString());
        phone.run(300).back().reach(Dev_MainAct.class, 5000);
        assertEquals(settingsAds + 2, shown("Dev_SettingActivity"));
        assertTrue(settings.isDestroyed());

        int mainAds = shown("Dev_MainAct");
        Dev_RoomRegister register = phone.tap(R.id.rl_1).reach(Dev_RoomRegister.class, 5000);
        register.usernameInput.setText("Ann");
        register.ageInput.setText("25");
        phone.tap(R.id.btn_register_save).reach(Dev_MainAct.class, 5000);
        // Waits for a dialog other than the exit dialog that has a confirm button, shown after
        // saving the profile; the dashboard's interstitial count must rise by one alongside it.
        phone.until(() -> phone.dialog() != exit && phone.dialog().isShowing() && phone.dialog().findViewById(R.id.confirm) != null, 3000);
        assertEquals(mainAds + 1, shown("Dev_MainAct"));

        phone.dialog().dismiss();
        // Back reopens the exit dialog, and its Exit button must finish the dashboard.
        phone.back().dialog().findViewById(R.id.btnExit).performClick();
        assertTrue(main.isFinishing());
    }

    // Job 15: the app-open ad shows once when the app comes back to the front, not on the cold start nor between
    // screens (onboarding steps that finish, settings that return)
    @Test
    public void appOpenAdWhenAppComesToFront() throws Exception {
        // The list is live, so its size before the run marks where this test's shows begin.
        List<String> shown = AppOpenAd.shownOn();
        int before = shown.size();
        phone.throughOnboarding();
        phone.back().reach(Dev_MainAct.class, 20000);
        phone.tap(R.id.setting).reach(Dev_SettingActivity.class, 5000);
        phone.run(300).back().reach(Dev_MainAct.class, 5000);
        // No app-open ad may appear during onboarding or the settings round trip. Going to the
        // background for 300 ms and back must then add exactly one, on Dev_MainAct.
        assertEquals(before, shown.size());
        phone.away(300);
        assertEquals(Collections.singletonList("Dev_MainAct"), shown.subList(before, shown.size()));
    }

    // Job 15 rule: natives show on every nativeFrequency-th call (the rest keep the placeholder), on each call at 1, never with ads off
    @Test
    public void nativeCadence() throws Exception {
        cached(d -> d.getJSONObject("extraFields").put("nativeFrequency", "3"));
        Activity a = phone.open(LanguageActivity.class);
        List<Integer> shows = new ArrayList<>();
        // Seven calls at a frequency of 3 always yield at least two shows, spaced exactly three
        // calls apart, e.g. calls 2 and 5 or calls 0, 3 and 6. The test does not fix which call
        // shows first.
        for (int i = 0; i < 7; i++) {
            if (hasAd(shown(a))) {
                shows.add(i);
            }
        }
        assertTrue(shows.toString(), shows.size() >= 2);
        for (int i = 1; i < shows.size(); i++) {
            assertEquals(shows.toString(), 3, shows.get(i) - shows.get(i - 1));
        }
        cached(d -> d.getJSONObject("extraFields").put("nativeFrequency", "1"));
        for (int i = 0; i < 3; i++) {
            assertTrue(hasAd(shown(a)));
        }
        // With ads off, the container must hold exactly one child and no "Test Ad" text anywhere
        // in it.
        cached(d -> d.getJSONObject("extraFields").put("ads", "off"));
        ViewGroup off = shown(a);
        assertEquals(1, off.getChildCount());
        assertFalse(hasAd(off));
    }

    // Job 15 rule: two cached slots: each show reads one and preloads the other, so the next show renders at once;
    // emptied slots fall back to a direct load (placeholder first)
    @Test
    public void twoSlotCache() throws Exception {
        cached(d -> d.getJSONObject("extraFields").put("nativeFrequency", "1"));
        Activity a = phone.open(LanguageActivity.class);
        // Empties both cache slots, so the first show of each round has to load directly:
        // placeholder at once, ad after 300 ms. Each of the three further shows must then render
        // at once from the slot preloaded by the show before it.
        AllNativeAds.clearInstance();
        for (int round = 0; round < 2; round++) {
            ViewGroup direct = show(a);
            assertFalse(hasAd(direct));
            phone.run(300);
            assertTrue(hasAd(direct));
            for (int i = 0; i < 3; i++) {
                assertTrue(hasAd(show(a)));
                phone.run(300);
            }
            AllNativeAds.clearInstance();
        }
    }

    // Job 15 rule: when the first ad unit fails, the second fills the container and the cache
    @Test
    public void secondAdUnitWhenFirstFails() throws Exception {
        cached(d -> {
            d.getJSONObject("extraFields").put("nativeFrequency", "1");
            // An empty nativeFrequency on the first ad unit's entry makes that unit fail. The ad
            // must then come from the second unit, whose key NativeKey is expected to hold
            // afterwards.
            d.getJSONArray("adsUnits").getJSONObject(0).put("nativeFrequency", "");
        });
        Activity a = phone.open(LanguageActivity.class);
        AllNativeAds.clearInstance();
        assertTrue(hasAd(shown(a)));
        assertEquals("standin-native-refresh", IntertitialAdsEvent.NativeKey);
        assertTrue(hasAd(show(a)));
    }

    /**
     * Counts how often the interstitial list records this screen name.
     */
    private static int shown(String screen) {
        return Collections.frequency(InterstitialAd.shownOn(), screen);
    }

    /** A native ad asked for in a new container, as it looks at once. */
    private static ViewGroup show(Activity a) {
        // A fresh unattached FrameLayout each time, so anything found in it comes only from this
        // call.
        ViewGroup container = new FrameLayout(a);
        AllNativeAds.NativeAds(a, container);
        return container;
    }

    /** The same, once the loads have had time to answer. */
    private ViewGroup shown(Activity a) {
        ViewGroup container = show(a);
        phone.run(300);
        return container;
    }

    /**
     * Depth-first search that stops at any view not VISIBLE, so an ad inside a hidden branch does
     * not count. A match is a TextView reading exactly "Test Ad".
     */
    private static boolean hasAd(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().equals("Test Ad")) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (hasAd(((ViewGroup) v).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets an edit throw JSONException, which a java.util.function consumer could not declare.
     */
    interface Edit {
        void apply(JSONObject data) throws Exception;
    }

    /** Waits for the app data that the app start caches, then changes its "data" object. */
    private void cached(Edit edit) throws Exception {
        // Polls up to 15 s for the cached app data before reading it; the edited JSON is committed
        // synchronously, so the next ad call reads the new values.
        phone.until(() -> new ModelPrefrences(Phone.app()).getMainRes() != null, 15000);
        SharedPreferences p = Phone.app().getSharedPreferences("Main_Model_Prefrences", 0);
        JSONObject o = new JSONObject(p.getString("MainResModel", ""));
        edit.apply(o.getJSONObject("data"));
        p.edit().putString("MainResModel", o.toString()).commit();
    }
}
