// Stand-in for AdMob's MobileAds: initialize and setRequestConfiguration; nothing is contacted.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;

public class MobileAds {
    /** The status is the (empty) map of adapter states. */
    public interface OnInitializationCompleteListener {
        /**
         * The library hands an InitializationStatus object here, not a map of adapter states.
         */
        void onInitializationComplete(Map<String, Object> initializationStatus);
    }

    private static RequestConfiguration requestConfiguration;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(Collections.emptyMap()));
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
