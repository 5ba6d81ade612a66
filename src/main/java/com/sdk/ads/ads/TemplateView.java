/*
 * FrameLayout that inflates the native template layout into itself and registers its text views
 * with the NativeAdView as the ad's assets. setStyles recolours it and setNativeAd fills the texts
 * and hands the ad to the NativeAdView. It works either from code or from XML through the
 * two-argument constructor.
 */
package com.sdk.ads.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sdk.ads.R;

/**
 * Native ad template: shows the ad's headline, advertiser, body and call to action in the
 * NativeAdView of the sdk_native_template layout, coloured by a NativeTemplateStyle.
 */
public class TemplateView extends FrameLayout {

    private final NativeAdView nativeAdView;
    private final TextView headline;
    private final TextView advertiser;
    private final TextView body;
    private final Button callToAction;

    public TemplateView(Context context) {
        // Constructor for creating the template in code; it delegates with no attributes.
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the layout's views children of this frame, so findViewById below
        // finds them.
        LayoutInflater.from(context).inflate(R.layout.sdk_native_template, this, true);
        nativeAdView = findViewById(R.id.tplNativeAdView);
        headline = findViewById(R.id.tplHeadline);
        advertiser = findViewById(R.id.tplAdvertiser);
        body = findViewById(R.id.tplBody);
        callToAction = findViewById(R.id.tplCallToAction);
        // Registering the asset views lets the NativeAdView tie taps on them to the ad; the
        // call-to-action button is registered as the click target.
        nativeAdView.setHeadlineView(headline);
        nativeAdView.setAdvertiserView(advertiser);
        nativeAdView.setBodyView(body);
        nativeAdView.setCallToActionView(callToAction);
    }

    public void setStyles(NativeTemplateStyle styles) {
        setBackgroundColor(styles.getMainBackgroundColor());
        // The advertiser and the call-to-action button keep the colours set in the layout.
        headline.setTextColor(styles.getPrimaryTextColor());
        body.setTextColor(styles.getPrimaryTextColor());
    }

    public void setNativeAd(NativeAd nativeAd) {
        // A null asset leaves its TextView empty, since setText(null) shows no text.
        headline.setText(nativeAd.getHeadline());
        advertiser.setText(nativeAd.getAdvertiser());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
        // Called after the texts are set, so the ad is registered with a fully filled view.
        nativeAdView.setNativeAd(nativeAd);
    }
}
