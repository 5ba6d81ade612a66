// Stand-in for Firebase Remote Config's entry point (obfuscated name h79): b() getInstance, e() the remote config (g79).
package unnamed;

public class h79 {
    private static h79 instance;
    private final g79 config = new g79();

    public static synchronized h79 b() {
        if (instance == null) instance = new h79();
        return instance;
    }

    public g79 e() {
        return config;
    }
}
