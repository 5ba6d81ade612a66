/*
 * Opens one advice page. It loads an interstitial, fills the native ad slot, and then shows a
 * heading with the advice number and the matching title and text from two parallel string arrays.
 * The on-screen back button and the system back key both leave through the interstitial helper.
 */
package com.taldetix.globalrandomvideocall.Ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.taldetix.globalrandomvideocall.R;
import com.sdk.ads.ads.AllNativeAds;
import com.sdk.ads.ads.IntertitialAdsEvent;

/**
 * Shows the advice whose number (1 to 8) the "counter" extra carries, from the advice arrays.
 */
public class Dev_CommonAdvice extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_common_advice);
        IntertitialAdsEvent.CallInterstitial(this);
        AllNativeAds.NativeAds(this, (ViewGroup) findViewById(R.id.nativeContainer));

        // The counter is 1-based and must lie within both arrays; without the extra it is 1. For
        // example, counter 3 shows index 2 of advice_titles and advice_texts.
        int counter = getIntent().getIntExtra("counter", 1);
        TextView heading = findViewById(R.id.tv_advice_heading);
        TextView title = findViewById(R.id.tv_advice_title);
        TextView text = findViewById(R.id.tv_advice_text);
        heading.setText(getString(R.string.advice_heading, counter));
        title.setText(getResources().getStringArray(R.array.advice_titles)[counter - 1]);
        text.setText(getResources().getStringArray(R.array.advice_texts)[counter - 1]);

        findViewById(R.id.btn_advice_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls onBackPressed so the button leaves the same way as the system key.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // As in the settings screen, leaving goes through the back interstitial.
        IntertitialAdsEvent.ShowInterstitialAdsOnBack(Dev_CommonAdvice.this);
    }
}
