// Stand-in for AdMob's FullScreenContentCallback (play-services-ads is not served): the stand-in
// full-screen ads call it when shown and when closed.
package com.google.android.gms.ads;

/**
 * Lacks the library's failed-to-show, impression and click callbacks.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
