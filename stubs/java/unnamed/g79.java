// Stand-in for Firebase Remote Config (obfuscated name g79): b(listener) fetches the values encryptionKeyBase64 and
// ivBase64 from the stand-in servers' settings (classpath /servers.properties) and hands them over on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class g79 {
    private static final String[] KEYS = {"encryptionKeyBase64", "ivBase64"};

    public void b(n79 listener) {
        Map<String, String> values = new HashMap<>();
        e79 error = null;
        try (InputStream in = g79.class.getResourceAsStream("/servers.properties")) {
            if (in == null) throw new java.io.FileNotFoundException("/servers.properties");
            Properties settings = new Properties();
            settings.load(in);
            for (String key : KEYS) {
                if (settings.getProperty(key) != null) values.put(key, settings.getProperty(key));
            }
        } catch (Exception e) {
            error = new e79("Remote config fetch failed", e);
        }
        final e79 failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) listener.a(failure);
            else listener.b(new d79(values));
        });
    }
}
