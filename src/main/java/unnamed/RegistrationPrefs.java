/*
 * Stores one registration flag in its own private preferences file. setRegistered commits
 * synchronously, and isRegistered reads false until the first setRegistered call, so a fresh
 * install counts as unregistered.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the user has filled in a room profile (the register screens set it).
 */
public class RegistrationPrefs {
    public final String USER_PREFS = "Registration_Prefrences";
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;

    public RegistrationPrefs(Context c) {
        appSharedPref = c.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        prefEditor = appSharedPref.edit();
    }

    public boolean isRegistered() {
        return appSharedPref.getBoolean("registered", false);
    }

    public void setRegistered(boolean value) {
        prefEditor.putBoolean("registered", value).commit();
    }
}
