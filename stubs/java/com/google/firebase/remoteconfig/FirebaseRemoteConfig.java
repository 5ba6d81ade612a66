// Stand-in for Firebase Remote Config: addOnConfigUpdateListener fetches the values encryptionKeyBase64 and
// ivBase64 from the stand-in servers' settings (classpath /servers.properties) and hands them over on the main looper.
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static final String[] KEYS = {"encryptionKeyBase64", "ivBase64"};

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Fires once per call and returns nothing; the library returns a registration and calls the
     * listener on every server update.
     */
    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        Map<String, String> values = new HashMap<>();
        FirebaseRemoteConfigException error = null;
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("/servers.properties")) {
            if (in == null) throw new java.io.FileNotFoundException("/servers.properties");
            Properties settings = new Properties();
            settings.load(in);
            for (String key : KEYS) {
                if (settings.getProperty(key) != null) values.put(key, settings.getProperty(key));
            }
        } catch (Exception e) {
            error = new FirebaseRemoteConfigException("Remote config fetch failed", e);
        }
        final FirebaseRemoteConfigException failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) listener.onError(failure);
            else listener.onUpdate(new ConfigUpdate(values));
        });
    }
}
