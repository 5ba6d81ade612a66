/*
 * Getting the analytics instance once with the Application is the whole start-up, and the returned
 * object is not kept.
 */
package unnamed;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Start-up of the analytics service, from the Application's onCreate.
 */
public class AppInitializer {
    public static void initialize(Application application) {
        FirebaseAnalytics.getInstance(application);
    }
}
