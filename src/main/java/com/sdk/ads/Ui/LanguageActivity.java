/*
 * Onboarding screen that shows a native ad, may show the interstitial left waiting by the previous
 * step, and preloads the next one. Its static extraclass is the routing step after the language
 * screen, and the VPN screen's routing may call it too. It picks between the permission screen and
 * PermissionActivity.extraclass, so each chain step decides only its own next hop.
 */
package com.sdk.ads.Ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.sdk.ads.LocalSave.ModelPrefrences;
import com.sdk.ads.R;
import com.sdk.ads.ResModel.MainResModel;
import com.sdk.ads.ads.AllNativeAds;
import com.sdk.ads.ads.IntertitialAdsEvent;
import com.sdk.ads.ads.MoreAppUtils;
import com.sdk.ads.ads.TransferClass;

/**
 * Language step of the onboarding chain. Next moves on to the next enabled screen.
 */
public class LanguageActivity extends AppCompatActivity {

    // Opens the permission screen when the remote config enables it; otherwise goes on as after
    // that screen (start button, or the destination with the first-time flag set)
    public static void extraclass(Context context, Class<?> destination) {
        MainResModel mainRes = new ModelPrefrences(context).getMainRes();
        // An absent cached model counts as "off", so the permission screen is skipped without the
        // app data.
        if (mainRes != null && mainRes.getData().getExtraFields().getPermission().equalsIgnoreCase("on")) {
            // With show=true the receiving screen shows its waiting interstitial in onCreate, the
            // same way this screen reads the extra.
            context.startActivity(new Intent(context, PermissionActivity.class).putExtra("show", true));
            ((Activity) context).finish();
        } else {
            // Hands over to the permission step's own routing, which knows whether the start
            // button comes next or the chain ends.
            PermissionActivity.extraclass(context, destination);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves the screen directly; only Exit in the dialog closes the app.
        MoreAppUtils.exitDialog(LanguageActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // Starts loading now so an interstitial is likely ready for the next screen; does nothing
        // if one is already held or ads are off.
        IntertitialAdsEvent.CallInterstitial(LanguageActivity.this);
        // Without the extra, for example when opened by other code, the screen appears without an
        // interstitial.
        if (getIntent().getBooleanExtra("show", false))
            IntertitialAdsEvent.ShowInterstitialAdsOnCreate(LanguageActivity.this);
        AllNativeAds.NativeAds(LanguageActivity.this, (ViewGroup) findViewById(R.id.adsContainer));
        // Destination must already have been set by TransferClass.setToNextActivity, since that is
        // where the chain's target is stored.
        findViewById(R.id.imgLanguageNext).setOnClickListener(v -> extraclass(LanguageActivity.this, TransferClass.Destination));
    }
}
