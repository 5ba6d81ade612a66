/*
 * Final onboarding screen: shows a native ad and the waiting interstitial, preloads another, and
 * ends the chain. The first-time flag it writes is what lets TransferClass skip the one-time
 * screens on later launches.
 */
package com.sdk.ads.Ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.sdk.ads.LocalSave.ModelPrefrences;
import com.sdk.ads.R;
import com.sdk.ads.ads.AllNativeAds;
import com.sdk.ads.ads.IntertitialAdsEvent;
import com.sdk.ads.ads.MoreAppUtils;
import com.sdk.ads.ads.TransferClass;

/**
 * Last step of the onboarding chain: Start sets the first-time flag, so later launches skip the
 * chain, and opens the destination.
 */
public class StartButtonActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // Back opens the exit dialog instead of returning to an earlier chain step.
        MoreAppUtils.exitDialog(StartButtonActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_button);
        // Preloads for the destination screen; a no-op while an interstitial is already waiting.
        IntertitialAdsEvent.CallInterstitial(StartButtonActivity.this);
        if (getIntent().getBooleanExtra("show", false))
            IntertitialAdsEvent.ShowInterstitialAdsOnCreate(StartButtonActivity.this);
        AllNativeAds.NativeAds(StartButtonActivity.this, (ViewGroup) findViewById(R.id.adsContainer));
        findViewById(R.id.btnStart).setOnClickListener(v -> {
            // Written only here, so the chain repeats on each launch until the user reaches this
            // button.
            new ModelPrefrences(StartButtonActivity.this).setFirstTime(true);
            // The show extra is passed on as in the other chain steps; whether the destination
            // reads it depends on that screen.
            startActivity(new Intent(StartButtonActivity.this, TransferClass.Destination).putExtra("show", true));
            finish();
        });
    }
}
