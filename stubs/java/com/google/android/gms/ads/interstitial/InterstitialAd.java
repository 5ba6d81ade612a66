// Stand-in for AdMob's InterstitialAd (play-services-ads is not served): load hands the callback a
// plain test ad on the main looper when the unit id is not empty; show reports the ad shown, then
// closed, as if the user closed it at once, and keeps the screen it was shown on (shownOn).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class InterstitialAd {
    private static final List<String> SHOWN = new CopyOnWriteArrayList<>();
    private FullScreenContentCallback callback;

    /** Test-only: the screens (activity class names) an interstitial was shown on, oldest first. No app code calls this. */
    public static List<String> shownOn() {
        return SHOWN;
    }

    /**
     * An empty unit id gets no callback at all; the library reports a load failure.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        if (adUnitId != null && !adUnitId.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows on every call; the library shows an ad only once.
     */
    public void show(Activity activity) {
        SHOWN.add(activity.getClass().getSimpleName());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
