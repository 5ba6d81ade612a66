// Stand-in for AdMob's NativeAd: a plain test ad with fixed texts. A NativeAdView showing it
// records its one impression; a click on a view registered there reports a click (to the loader's AdListener).
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    private final AdListener adListener;
    private boolean impressionRecorded;
    private boolean destroyed;

    public NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getHeadline() {
        return "Test Ad";
    }

    public String getBody() {
        return "This is a test ad.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getAdvertiser() {
        return "Test advertiser";
    }

    public void destroy() {
        destroyed = true;
    }

    /**
     * The library's recordImpression and performClick take a Bundle and serve custom impression
     * and click reporting.
     */
    public void recordImpression() {
        if (impressionRecorded || destroyed) return;
        impressionRecorded = true;
        if (adListener != null) adListener.onAdImpression();
    }

    public void performClick() {
        if (!destroyed && adListener != null) adListener.onAdClicked();
    }
}
