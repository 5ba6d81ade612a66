// Stand-in for AdMob's MobileAds (obfuscated name h61): initialize and setRequestConfiguration; nothing is contacted.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;

public class h61 {
    /** OnInitializationCompleteListener; the status is the (empty) map of adapter states. */
    public interface a {
        void a(Map<String, Object> initializationStatus);
    }

    private static m61 requestConfiguration;

    public static void a(Context context, a listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(Collections.emptyMap()));
    }

    public static void b(m61 configuration) {
        requestConfiguration = configuration;
    }
}
