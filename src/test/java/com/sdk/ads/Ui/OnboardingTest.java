/*
 * Drives the app's onboarding through the Phone helper under Robolectric, asserting which screens
 * appear, in what order, and which flags they leave. Tests that need altered behavior first wait
 * for app start to cache its app data, then rewrite that cached JSON so the app reads the changed
 * switches. prefs() builds a new ModelPrefrences on each call, so every read sees the latest
 * stored value. The VPN state is read asynchronously through VpnSdk and polled until answered.
 */
package com.sdk.ads.Ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;

import com.sdk.ads.LocalSave.ModelPrefrences;
import com.sdk.ads.R;
import com.sdk.ads.ads.TransferClass;
import com.taldetix.globalrandomvideocall.Phone;
import com.taldetix.globalrandomvideocall.Ui.Dev_PurchaseAct;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;


import unnamed.Callback;
import unnamed.VpnException;
import unnamed.VpnSdk;
import unnamed.VpnState;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private final Phone phone = new Phone();

    private static ModelPrefrences prefs() {
        return new ModelPrefrences(Phone.app());
    }

    // Job 3: Splash -> VPN grid (connects) -> privacy -> language -> permissions -> start -> destination
    @Test
    public void onboardingFromSplashToPurchaseScreen() {
        phone.launch();
        // The long first timeout covers the whole start-up before the grid; later steps wait at
        // most ten seconds each.
        VpnConnectActivity vpn = phone.reach(VpnConnectActivity.class, 60000);
        assertTrue(vpn.setVPN);
        // The asserts that follow tie position 1 of the grid to the country "us", so a change to
        // the grid's order breaks this test.
        phone.tapItem(R.id.rvVpn, 1);
        assertEquals("us", vpn.selectCountry);
        assertTrue(vpn.Showflag);
        phone.reach(PrivacyPolicyAcitivty.class, 10000);
        assertEquals(VpnState.CONNECTED, vpnState());
        phone.tap(R.id.tvText).reach(LanguageActivity.class, 10000);
        phone.tap(R.id.imgLanguageNext).reach(PermissionActivity.class, 10000);
        phone.tap(R.id.imgSetPermission).allowPermissions().tap(R.id.imgStart).reach(StartButtonActivity.class, 10000);
        // The first-time flag is still false on the start screen and true once the destination
        // opens, so it must be set on leaving the start screen, not earlier.
        assertFalse(prefs().getFirstTime());
        phone.tap(R.id.btnStart).reach(Dev_PurchaseAct.class, 10000);
        assertTrue(prefs().getFirstTime());
        assertSame(Dev_PurchaseAct.class, TransferClass.Destination);
    }

    // Job 3 rule: screens switched off in the cached app data are skipped (no VPN id: no grid)
    @Test
    public void switchedOffScreensAreSkipped() throws Exception {
        // Keys and values alternate: an empty vpnId plus "off" for language and start_button are
        // written into extraFields.
        cached("vpnId", "", "language", "off", "start_button", "off");
        phone.launch();
        phone.reach(PrivacyPolicyAcitivty.class, 60000);
        phone.tap(R.id.tvText).reach(PermissionActivity.class, 10000);
        phone.tap(R.id.imgSetPermission).allowPermissions().tap(R.id.imgStart).reach(Dev_PurchaseAct.class, 10000);
        assertTrue(prefs().getFirstTime());
        // Every name phone.seen() recorded is checked, so even a screen opened and closed at once
        // fails the test.
        for (String s : phone.seen()) {
            assertFalse(s, s.matches("(VpnConnect|Language|StartButton).*"));
        }
    }

    // Job 3 rule: once the first-time flag is set, the VPN grid (every launch) leads straight to the destination
    @Test
    public void firstTimeFlagSkipsOneTimeScreens() {
        prefs().setFirstTime(true);
        phone.launch();
        phone.reach(VpnConnectActivity.class, 60000);
        phone.tapItem(R.id.rvVpn, 5).reach(Dev_PurchaseAct.class, 10000);
        // phone.seen() must hold exactly two entries, so none of the one-time screens may open
        // between the grid and the destination.
        assertEquals(2, phone.seen().size());
    }

    // Job 3 rule: a denial keeps the user on the permission screen, and Start asks again
    @Test
    public void deniedPermissionKeepsScreenAndStartAsksAgain() {
        phone.until(() -> prefs().getMainRes() != null, 15000);
        PermissionActivity p = phone.open(PermissionActivity.class);
        phone.tap(R.id.imgSetPermission);
        ShadowActivity.PermissionsRequest asked = shadowOf(p).getLastRequestedPermission();
        int[] results = new int[asked.requestedPermissions.length];
        // PERMISSION_DENIED is -1 and PERMISSION_GRANTED is 0, the array's default, so only the
        // first requested permission is refused.
        results[0] = -1; // camera denied, the rest granted
        p.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        // Lets 100 ms of work run, so any screen change the result would trigger has happened
        // before top() is checked.
        phone.run(100);
        assertSame(p, phone.top());
        assertFalse(p.permissionFlag);
        assertEquals(View.VISIBLE, p.imgSetPermission.getVisibility());
        assertEquals(View.GONE, p.progressPermission.getVisibility());
        phone.tap(R.id.imgStart);
        assertSame(p, phone.top());
        // A different request object shows that Start asked for permissions again instead of
        // moving on.
        assertNotSame(asked, shadowOf(p).getLastRequestedPermission());
        phone.allowPermissions().tap(R.id.imgStart).reach(StartButtonActivity.class, 10000);
    }

    private VpnState vpnState() {
        // A one-element array lets the anonymous callback store the answer. failure stores
        // nothing, so a failed call leaves null once the 2000 ms wait runs out.
        VpnState[] state = {null};
        VpnSdk.getVpnState(new Callback<VpnState>() {
            @Override
            public void success(VpnState s) {
                state[0] = s;
            }

            @Override
            public void failure(VpnException e) {
            }
        });
        phone.until(() -> state[0] != null, 2000);
        return state[0];
    }

    /** Changes switches of the cached app data (once the app start has cached it). */
    private void cached(String... keyValues) throws Exception {
        phone.until(() -> prefs().getMainRes() != null, 15000);
        SharedPreferences p = Phone.app().getSharedPreferences("Main_Model_Prefrences", 0);
        // The cached data is one JSON string under MainResModel, and its data.extraFields object
        // holds the switches; commit writes the edited text back before the test continues.
        JSONObject o = new JSONObject(p.getString("MainResModel", ""));
        JSONObject f = o.getJSONObject("data").getJSONObject("extraFields");
        // keyValues must have even length; an odd count throws ArrayIndexOutOfBoundsException when
        // the last key is paired.
        for (int i = 0; i < keyValues.length; i += 2) {
            f.put(keyValues[i], keyValues[i + 1]);
        }
        p.edit().putString("MainResModel", o.toString()).commit();
    }
}
