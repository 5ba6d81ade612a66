/*
 * Watches every activity of the Application and shows an app-open ad when the app returns from the
 * background. A single-ad slot is filled by fetchAd at construction and after each background or
 * dismissal, and emptied on show. A count of started activities detects the transitions. It must
 * be constructed from the Application before activities start, or the count misses them.
 */
package com.sdk.ads.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.sdk.ads.ResModel.AdsUnit;

/**
 * Shows an app-open ad each time the app comes back to the front (its first started activity after
 * all were stopped). The cold start is left to the splash ad.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private final Application application;
    /**
     * Holds at most one loaded ad; null means nothing is ready.
     */
    private AppOpenAd appOpenAd = null;
    /**
     * Number of activities between onStart and onStop; it reaches 0 only when no activity is
     * visible.
     */
    private int startedActivities = 0;
    /**
     * Stays false until the first time the count drops to 0, so the launch itself never shows an
     * app-open ad.
     */
    private boolean wasInBackground = false;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        // Preloads so an ad is usually ready the first time the user comes back.
        fetchAd();
    }

    private void fetchAd() {
        AdsUnit adsUnit = IntertitialAdsEvent.adsUnit(application);
        // A held ad is never replaced, and a null unit (ads off or no units) stops the request.
        if (appOpenAd != null || adsUnit == null) {
            return;
        }
        // Only success is handled; a failed load leaves the slot empty until the next background
        // or dismissal calls fetchAd again.
        AppOpenAd.load(application, adsUnit.getAppOpen(), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }
        });
    }

    private void showAdIfAvailable(Activity activity) {
        if (appOpenAd == null) {
            // No ad to show this time; start loading for the next return instead.
            fetchAd();
            return;
        }
        AppOpenAd ad = appOpenAd;
        // Cleared before show so a second start during the ad cannot show the same ad again.
        appOpenAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Loads the next ad only after this one is gone, keeping one ad at a time.
                fetchAd();
            }
        });
        ad.show(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment tests the old count: going from 0 to 1 after a background shows the ad.
        // Moving between two screens runs B.start (1→2) before A.stop (2→1), so the count never
        // reaches 0 and nothing shows.
        if (startedActivities++ == 0 && wasInBackground) {
            showAdIfAvailable(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pre-decrement: reaching 0 means the app went to the background. The ad is fetched now so
        // it can be ready on return.
        if (--startedActivities == 0) {
            wasInBackground = true;
            fetchAd();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
