/*
 * Stores one ownership flag in its own private preferences file. setPurchased commits
 * synchronously before returning, and isPurchased reads false until setPurchased has first run, so
 * a fresh install counts as not owned.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the premium product is owned, as the last billing check recorded it (false until then).
 */
public class PurchasePrefs {
    public final String USER_PREFS = "Purchase_Prefrences";
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;

    public PurchasePrefs(Context c) {
        appSharedPref = c.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        prefEditor = appSharedPref.edit();
    }

    public boolean isPurchased() {
        return appSharedPref.getBoolean("purchased", false);
    }

    public void setPurchased(boolean value) {
        prefEditor.putBoolean("purchased", value).commit();
    }
}
