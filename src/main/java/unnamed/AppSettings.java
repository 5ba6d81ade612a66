/*
 * Holds one process-wide analytics switch in a single eagerly created instance; the field is
 * volatile, so a change made on one thread is seen by readers on others.
 */
package unnamed;

/**
 * Whether analytics collection is on (on by default, as in Firebase); AppGlobals.trackEvent logs
 * only while it is.
 */
public class AppSettings {
    private static final AppSettings instance = new AppSettings();
    private volatile boolean enabled = true;

    public static AppSettings getInstance() {
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
