// Stand-in for AdMob's NativeAdView: a FrameLayout that registers the asset views of a NativeAd;
// setNativeAd records the ad's impression on the main looper, and a click on a registered view reports a click.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHeadlineView(View view) {
        register(view);
    }

    public void setBodyView(View view) {
        register(view);
    }

    public void setCallToActionView(View view) {
        register(view);
    }

    public void setAdvertiserView(View view) {
        register(view);
    }

    public void setMediaView(MediaView view) {
        register(view);
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        // Records the impression even if the view never appears; the library waits until the ad is
        // on screen.
        if (ad != null) new Handler(Looper.getMainLooper()).post(ad::recordImpression);
    }

    private void register(View view) {
        if (view != null) view.setOnClickListener(v -> {
            if (nativeAd != null) nativeAd.performClick();
        });
    }
}
