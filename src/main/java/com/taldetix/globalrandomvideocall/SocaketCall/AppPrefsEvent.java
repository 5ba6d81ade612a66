/*
 * Wraps one private SharedPreferences file that holds five strings under the keys callonee to
 * callfive. Each setter writes through the one editor made in the constructor and commits at once,
 * so a getter called right after it sees the new value.
 */
package com.taldetix.globalrandomvideocall.SocaketCall;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The five socket event names that Splash stores from the decrypted config: register (one),
 * config (two), find user (three), stop finding (four) and chat/sticker (five). A getter returns ""
 * until its setter has run.
 */
public class AppPrefsEvent {
    public final String USER_PREFS = "App_Event_Prefrences";
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;

    /**
     * The file is opened once per instance, and the same editor is reused for every put.
     */
    public AppPrefsEvent(Context c) {
        appSharedPref = c.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        prefEditor = appSharedPref.edit();
    }

    public String getCallonee() {
        return appSharedPref.getString("callonee", "");
    }

    public void setCallonee(String value) {
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        prefEditor.putString("callonee", value).commit();
    }

    public String getCalltwo() {
        return appSharedPref.getString("calltwo", "");
    }

    public void setCalltwo(String value) {
        prefEditor.putString("calltwo", value).commit();
    }

    public String getCallthree() {
        return appSharedPref.getString("callthree", "");
    }

    public void setCallthree(String value) {
        prefEditor.putString("callthree", value).commit();
    }

    public String getCallfour() {
        return appSharedPref.getString("callfour", "");
    }

    public void setCallfour(String value) {
        prefEditor.putString("callfour", value).commit();
    }

    public String getCallfive() {
        return appSharedPref.getString("callfive", "");
    }

    public void setCallfive(String value) {
        prefEditor.putString("callfive", value).commit();
    }
}
