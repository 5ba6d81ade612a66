/*
 * Stores the display name under one key in its own private preferences file; saveName commits
 * synchronously, so the next getName on any instance sees it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's display name; "" until saved.
 */
public class NamePrefs {
    public final String USER_PREFS = "Name_Prefrences";
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;

    public NamePrefs(Context c) {
        appSharedPref = c.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        prefEditor = appSharedPref.edit();
    }

    public String getName() {
        return appSharedPref.getString("name", "");
    }

    public void saveName(String value) {
        prefEditor.putString("name", value).commit();
    }
}
