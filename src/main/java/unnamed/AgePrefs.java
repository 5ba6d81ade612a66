/*
 * Stores the age as free text in its own private SharedPreferences file under the key age,
 * committing synchronously on save. No number parsing or range check is done here.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's age, kept as the text that was typed; "" until saved.
 */
public class AgePrefs {
    public final String USER_PREFS = "Age_Prefrences";
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;

    public AgePrefs(Context c) {
        appSharedPref = c.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        prefEditor = appSharedPref.edit();
    }

    public String getAge() {
        return appSharedPref.getString("age", "");
    }

    public void saveAge(String value) {
        prefEditor.putString("age", value).commit();
    }
}
