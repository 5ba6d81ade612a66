/*
 * Shows whether the premium product is owned and lets the user buy it. updateStatus runs once at
 * start and again from two of the billing callbacks, and it stores the purchased flag in
 * PurchasePrefs when the product is owned. When the show extra is true, an interstitial is shown
 * on open. On close, AppGlobals.openedFrom decides whether the dashboard is started before the
 * screen finishes.
 */
package com.taldetix.globalrandomvideocall.Ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.taldetix.globalrandomvideocall.R;
import com.sdk.ads.ads.IntertitialAdsEvent;

import unnamed.AppGlobals;
import unnamed.PurchasePrefs;
import unnamed.tn0;
import unnamed.vn0;

/**
 * Offers the premium product through the billing processor. Closing leads on to the dashboard when
 * Splash opened this screen, and otherwise returns to the caller.
 */
public class Dev_PurchaseAct extends AppCompatActivity {

    /**
     * The product identifier that is passed to purchase and also checked in updateStatus.
     */
    public static final String PRODUCT_ID = "premium_feature";
    public tn0 billingProcessor;
    public PurchasePrefs purchasePrefs;
    public TextView statusText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_purchase);
        IntertitialAdsEvent.CallInterstitial(this);
        if (getIntent().getBooleanExtra("show", false))
            IntertitialAdsEvent.ShowInterstitialAdsOnCreate(this);

        purchasePrefs = new PurchasePrefs(this);
        statusText = findViewById(R.id.tv_purchase_status);
        // Same keys as the billing processor of Splash.
        billingProcessor = new tn0(this, "YOUR_GOOGLE_PLAY_LICENSE_KEY", "YOUR_MERCHANT_ID", new tn0.m() {
            @Override
            public void d(int errorCode, Throwable error) {
                // This path logs only the numeric code, and the status text keeps the failure
                // message until a later updateStatus.
                Log.e("onBillingError", "" + errorCode);
                statusText.setText(R.string.purchase_failed);
            }

            @Override
            public void c(String productId, vn0 details) {
                updateStatus();
            }

            @Override
            public void b() {
                updateStatus();
            }

            @Override
            public void a() {
            }
        });
        // Fills the status text before any billing callback arrives.
        updateStatus();

        findViewById(R.id.btn_purchase_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the purchase flow for PRODUCT_ID; the status text changes only through
                // the callbacks above.
                billingProcessor.purchase(Dev_PurchaseAct.this, PRODUCT_ID);
            }
        });
        findViewById(R.id.btn_purchase_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    // Only an owned product unlocks the premium rooms.
    public void updateStatus() {
        // Only the owned case writes the flag. The locked case does not set it back to false, so a
        // stored true stays as it is.
        if (billingProcessor.S(PRODUCT_ID)) {
            purchasePrefs.setPurchased(true);
            statusText.setText(R.string.purchase_active);
            statusText.setTextColor(0xFF2E7D32);
        } else {
            statusText.setText(R.string.purchase_locked);
            statusText.setTextColor(0xFFC62828);
        }
    }

    @Override
    public void onBackPressed() {
        // Opened from Splash there is no screen below, so the dashboard opens; the flag is cleared
        // so a later visit from the dashboard just returns.
        if ("splash".equals(AppGlobals.openedFrom)) {
            AppGlobals.openedFrom = "";
            startActivity(new Intent(this, Dev_MainAct.class));
        }
        finish();
    }
}
