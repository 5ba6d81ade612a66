/*
 * Entry point that app code calls once from its launch screen with the class to open after
 * onboarding. It stores that class for the chain's later steps. Then it opens the VPN country
 * screen or hands over to VpnConnectActivity.extraclass, which walks the chain. It finishes the
 * calling activity when it opens the VPN screen, so it must be called with an Activity.
 */
package com.sdk.ads.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sdk.ads.LocalSave.ModelPrefrences;
import com.sdk.ads.Ui.VpnConnectActivity;

/**
 * Entry of the onboarding chain. The destination is kept for the screens of the chain, whose
 * extraclass methods lead on to it at the end.
 */
public class TransferClass {

    /**
     * Process-wide and overwritten on each call; LanguageActivity and StartButtonActivity read it
     * when the user moves on.
     */
    public static Class<?> Destination;

    /**
     * When the cached app data carries a VPN id, the VPN country screen opens first, on every
     * launch. Otherwise VpnConnectActivity.extraclass leads on as after that screen: the first
     * one-time screen switched on (privacy policy, language, permission, start button) until the
     * first-time flag is set, then the destination.
     */
    public static void setToNextActivity(Context context, Class<?> destination) {
        // Stored before routing so every chain screen opened below can read it.
        Destination = destination;
        ModelPrefrences modelPrefrences = new ModelPrefrences(context);
        // An empty vpnId counts as "VPN off"; with no cached model the VPN screen is skipped as
        // well.
        if (modelPrefrences.getMainRes() != null && !modelPrefrences.getMainRes().getData().getExtraFields().getVpnId().isEmpty()) {
            // The connect extra goes with the intent to the VPN screen.
            context.startActivity(new Intent(context, VpnConnectActivity.class).putExtra("connect", true));
            ((Activity) context).finish();
        } else {
            VpnConnectActivity.extraclass(context, destination);
        }
    }
}
