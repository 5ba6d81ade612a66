/*
 * Holds one entry of the adsUnits list in the cached app data as plain unit-id strings. The ad
 * loaders in the ads package read these getters: the screen and splash interstitials, the app-open
 * ad and the rewarded gift.
 */
package com.sdk.ads.ResModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One set of ad-unit ids. Despite its name, nativeFrequency is the native ad-unit id. An empty id
 * means that format is not requested.
 */
public class AdsUnit {

    @Expose
    @SerializedName("nativeFrequency")
    private String nativeFrequency;
    @Expose
    @SerializedName("exitNative")
    private String exitNative;
    /**
     * Read by both IntertitialAdsEvent and SplashBetaAds, so the splash ad and the screen
     * interstitials request the same unit id.
     */
    @Expose
    @SerializedName("interstitial")
    private String interstitial;
    /**
     * Loaded by AppOpenManager for the ad shown when the app returns to the front.
     */
    @Expose
    @SerializedName("appOpen")
    private String appOpen;
    /**
     * Requested only on a tap of the gift view, in IntertitialAdsEvent.giftRewarded.
     */
    @Expose
    @SerializedName("rewarded")
    private String rewarded;

    public String getNativeFrequency() {
        return nativeFrequency;
    }

    public String getExitNative() {
        return exitNative;
    }

    public String getInterstitial() {
        return interstitial;
    }

    public String getAppOpen() {
        return appOpen;
    }

    public String getRewarded() {
        return rewarded;
    }
}
