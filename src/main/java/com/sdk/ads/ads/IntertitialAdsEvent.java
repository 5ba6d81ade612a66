/*
 * Static helper shared by every screen for full-screen ads. adsUnit reads the cached app data on
 * each call and is the single gate the app-open and splash loaders also use. Screens call
 * CallInterstitial early in onCreate and one of the Show methods later. show hands the ad to the
 * SDK, reloads after it is dismissed, and then runs the caller's continuation. clearAll empties
 * both this slot and the native cache.
 */
package com.sdk.ads.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.sdk.ads.LocalSave.ModelPrefrences;
import com.sdk.ads.R;
import com.sdk.ads.ResModel.AdsUnit;
import com.sdk.ads.ResModel.MainResModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One interstitial kept in a static slot for the whole process: CallInterstitial fills the slot,
 * each show empties it and loads the next one when the ad is closed. Unit ids come from the first
 * entry of the cached adsUnits, and nothing is requested while the cached ads switch is not "on".
 */
public class IntertitialAdsEvent {

    /**
     * The native unit ids last requested by AllNativeAds.
     */
    public static String NativeKey = "";
    public static String NativeKeyBanner = "";
    /**
     * Devices that get test ads; empty, so no device is marked.
     */
    public static List<String> TestDeviceID = new ArrayList<>();

    /**
     * Process-wide slot. Filled only by a successful load and emptied by show or clearAll.
     */
    private static InterstitialAd mInterstitialAd = null;

    /**
     * The first ads unit of the cached app data, or null when there is none or ads are off.
     */
    static AdsUnit adsUnit(Context context) {
        // Read from preferences on every call, so newly cached app data takes effect on the next
        // load without a restart.
        MainResModel mainRes = new ModelPrefrences(context).getMainRes();
        // Example: ads "On" with two units returns the first unit. Ads "off", or "on" with an
        // empty list, returns null and no ad is requested.
        if (mainRes != null
                && mainRes.getData().getExtraFields().getAds().equalsIgnoreCase("on")
                && !mainRes.getData().getAdsUnits().isEmpty()) {
            return mainRes.getData().getAdsUnits().get(0);
        }
        return null;
    }

    /**
     * Loads an interstitial unless one is already waiting.
     */
    public static void CallInterstitial(Context context) {
        AdsUnit adsUnit = adsUnit(context);
        if (mInterstitialAd != null || adsUnit == null) {
            return;
        }
        // Uses the application context so the pending load does not keep the calling activity
        // alive.
        InterstitialAd.load(context.getApplicationContext(), adsUnit.getInterstitial(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }
        });
    }

    /**
     * Shows the waiting interstitial, if any. onClose runs when it is closed, or at once without
     * an ad.
     */
    private static void show(Activity activity, Runnable onClose) {
        // Works on a local copy so the slot can be cleared before the SDK takes over the ad.
        InterstitialAd interstitialAd = mInterstitialAd;
        if (interstitialAd == null) {
            onClose.run();
            return;
        }
        // Emptied before show so a second call while the ad is up takes the no-ad path instead of
        // reusing it.
        mInterstitialAd = null;
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Requests the next interstitial before control returns to the caller's flow.
                CallInterstitial(activity);
                onClose.run();
            }
        });
        interstitialAd.show(activity);
    }

    public static void ShowInterstitialAdsOnCreate(Activity activity) {
        // Nothing to continue with: the screen stays where it is after the ad.
        show(activity, () -> {
        });
    }

    /**
     * Back with an ad: the screen is left after the ad is closed.
     */
    public static void ShowInterstitialAdsOnBack(Activity activity) {
        // Without a waiting ad the activity finishes at once; with one it finishes only after the
        // ad is closed.
        show(activity, activity::finish);
    }

    public static void ShowInterstitialAdsWithCallBack(Activity activity, InterCloseCallBack callBack) {
        show(activity, callBack::onAdsClose);
    }

    /**
     * Drops every waiting ad (interstitial and natives), for example after the VPN changed the
     * network; the next screen loads new ones.
     */
    public static void clearAll(Activity activity) {
        // A load still in flight can fill the slot again after this.
        mInterstitialAd = null;
        AllNativeAds.clearInstance();
    }

    /**
     * A tap on the gift view loads a rewarded ad and shows it; watching it to the end earns the
     * gift.
     */
    public static void giftRewarded(Activity activity, View giftView) {
        // Replaces any earlier listener on the view; the check and the load happen at tap time,
        // not when this is called.
        giftView.setOnClickListener(v -> {
            AdsUnit adsUnit = adsUnit(activity);
            if (adsUnit == null) {
                return;
            }
            // Each tap loads a fresh rewarded ad and none is kept, so the ad appears only after
            // the load finishes.
            RewardedAd.load(activity, adsUnit.getRewarded(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    // The toast runs in the reward callback, so closing the ad early earns
                    // nothing.
                    rewardedAd.show(activity, rewardItem ->
                            Toast.makeText(activity, R.string.sdk_gift_earned, Toast.LENGTH_SHORT).show());
                }
            });
        });
    }
}
