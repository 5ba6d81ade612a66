/*
 * Static single-slot holder for the splash interstitial, with the same gate as the screen ads
 * (IntertitialAdsEvent.adsUnit). LoadInterstitialAd fills the slot, isAdAvailable lets the caller
 * decide whether to wait, and ShowInterstitialAd empties the slot and continues through
 * InterCloseCallBack. Nothing reloads it after the show.
 */
package com.sdk.ads.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sdk.ads.ResModel.AdsUnit;

/**
 * The splash interstitial, kept apart from IntertitialAdsEvent's slot: loaded at app start (and
 * again once the app data arrives), shown once by the splash screen.
 */
public class SplashBetaAds {

    /**
     * Separate from IntertitialAdsEvent's slot, so showing the splash ad does not use up the first
     * screen's interstitial, though both use the same unit id.
     */
    private static InterstitialAd splashAd = null;

    public static void LoadInterstitialAd(Context context) {
        AdsUnit adsUnit = IntertitialAdsEvent.adsUnit(context);
        // Makes a second call, such as after the app data arrives, a no-op when an ad is already
        // held.
        if (splashAd != null || adsUnit == null) {
            return;
        }
        // Only success is handled; a failed load leaves the slot empty until another call.
        InterstitialAd.load(context, adsUnit.getInterstitial(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                splashAd = interstitialAd;
            }
        });
    }

    /**
     * True only between a successful load and the next show.
     */
    public static boolean isAdAvailable() {
        return splashAd != null;
    }

    /**
     * Shows the splash ad and calls back when it is closed; without an ad it calls back at once.
     */
    public static void ShowInterstitialAd(Activity activity, InterCloseCallBack callBack) {
        if (splashAd == null) {
            callBack.onAdsClose();
            return;
        }
        InterstitialAd interstitialAd = splashAd;
        // Cleared before show, so this ad is shown at most once.
        splashAd = null;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The caller's flow continues only after dismissal; if the ad never shows, this
                // callback does not run.
                callBack.onAdsClose();
            }
        });
        interstitialAd.show(activity);
    }
}
