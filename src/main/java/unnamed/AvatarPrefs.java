/*
 * Keeps the avatar choice under one key in its own private preferences file. saveAvatar commits
 * synchronously, so a getAvatar call right after it on any instance reads the new value.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chosen avatar: a built-in key ("av1" to "av8") or the path of a picked image; "" until saved.
 */
public class AvatarPrefs {
    public final String USER_PREFS = "Avatar_Prefrences";
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;

    public AvatarPrefs(Context c) {
        appSharedPref = c.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        prefEditor = appSharedPref.edit();
    }

    public String getAvatar() {
        return appSharedPref.getString("avatar", "");
    }

    public void saveAvatar(String value) {
        prefEditor.putString("avatar", value).commit();
    }
}
