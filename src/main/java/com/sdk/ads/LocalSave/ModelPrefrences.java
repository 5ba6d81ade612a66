/*
 * Keeps one MainResModel as a JSON string and one boolean flag in a private SharedPreferences
 * file, committing each write at once. The constructor opens the file and one editor, which every
 * setter on that instance reuses.
 */
package com.sdk.ads.LocalSave;

import android.content.Context;
import android.content.SharedPreferences;

import com.sdk.ads.ResModel.MainResModel;

import com.google.gson.Gson;

public class ModelPrefrences {
    public final String USER_PREFS = "Main_Model_Prefrences";
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;

    public ModelPrefrences(Context c) {
        appSharedPref = c.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        prefEditor = appSharedPref.edit();
    }

    public MainResModel getMainRes() {
        // With nothing stored, the default empty string makes Gson return null, so callers must
        // check for null before use.
        return new Gson().fromJson(appSharedPref.getString("MainResModel", ""), MainResModel.class);
    }

    public void saveMainRes(MainResModel mainResModel) {
        String json = new Gson().toJson(mainResModel);
        prefEditor.putString("MainResModel", json);
        prefEditor.commit();
    }

    public boolean getFirstTime() {
        return appSharedPref.getBoolean("first", false);
    }

    public void setFirstTime(boolean firstTime) {
        prefEditor.putBoolean("first", firstTime);
        prefEditor.commit();
    }
}
