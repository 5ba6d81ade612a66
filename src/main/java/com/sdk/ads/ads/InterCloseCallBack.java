/*
 * Continuation that IntertitialAdsEvent.ShowInterstitialAdsWithCallBack and
 * SplashBetaAds.ShowInterstitialAd run to resume the flow after their ad.
 */
package com.sdk.ads.ads;

/**
 * Called once a full-screen ad is closed, or at once when no ad was ready to show.
 */
public interface InterCloseCallBack {
    void onAdsClose();
}
