/*
 * Checks under Robolectric that the Application the manifest names is a Dev_AppController, held as
 * both SDK and app singletons, and that it has created the "vpn" notification channel. Once the
 * app data has been fetched, it must be saved in ModelPrefrences, a splash ad must be available,
 * and the VPN id must reach both SdkAppController.vpnid and the private unifiedSDK field. The data
 * can arrive on another thread, so the test polls through Phone.until instead of asserting at
 * once.
 */
package com.taldetix.globalrandomvideocall.Application;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;

import com.sdk.ads.LocalSave.ModelPrefrences;
import com.sdk.ads.ResModel.MainResModel;
import com.sdk.ads.SdkAppController;
import com.sdk.ads.ads.SplashBetaAds;
import com.taldetix.globalrandomvideocall.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import unnamed.c60;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    // Job 1: the manifest's Application caches the app data and starts ads, VPN and notifications
    @Test
    public void appStartCachesAppDataAndStartsAdsVpnAndNotifications() throws Exception {
        Application app = Phone.app();
        assertTrue(app instanceof Dev_AppController);
        assertSame(app, SdkAppController.getInstance());
        assertSame(app, Dev_AppController.getInstance());
        assertEquals("Sample VPN", app.getSystemService(NotificationManager.class).getNotificationChannel("vpn").getName());
        // a splash ad left by an earlier test is used up; the app data may arrive on Retrofit's thread
        SplashBetaAds.ShowInterstitialAd(Robolectric.buildActivity(Activity.class).get(), () -> { });
        assertFalse(SplashBetaAds.isAdAvailable());
        ModelPrefrences prefs = new ModelPrefrences(app);
        // unifiedSDK is private, so it is read by reflection; setAccessible must come before any
        // get, or get throws IllegalAccessException.
        Field sdk = SdkAppController.class.getDeclaredField("unifiedSDK");
        sdk.setAccessible(true);
        // Steps the looper until both the saved response and the SDK field are set, failing after
        // 15 seconds, then runs about 200 ms more so that work posted after them can finish.
        new Phone().until(() -> prefs.getMainRes() != null && get(sdk, app) != null, 15000).run(200);
        MainResModel res = prefs.getMainRes();
        assertTrue(res.getSuccess());
        assertEquals("standin-vpn", res.getData().getExtraFields().getVpnId());
        assertEquals("standin-interstitial-main", res.getData().getAdsUnits().get(0).getInterstitial());
        assertEquals(3, res.getData().getMoreApps().size());
        // The ad was used up just above, so an ad available now came from this start's data.
        assertTrue(SplashBetaAds.isAdAvailable());
        assertEquals("standin-vpn", SdkAppController.vpnid);
        // The carrier id inside the SDK's client info must equal the VPN id from the response.
        assertEquals("standin-vpn", ((c60) get(sdk, app)).clientInfo.carrierId);
    }

    /**
     * Wraps the checked IllegalAccessException so the helper can be called inside the
     * BooleanSupplier lambda, which cannot throw checked exceptions.
     */
    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
