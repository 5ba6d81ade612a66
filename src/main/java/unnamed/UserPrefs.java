/*
 * Wraps one private preferences file of string values and two booleans, plus the context that
 * getVersion needs. Every setter commits synchronously through the shared editor, so the next
 * getter call reads the new value. Every string getter goes through get, which falls back to the
 * empty string. Server addresses are not stored but built on each call from serverBase, so a
 * change to the system property takes effect on the next request.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * The user's session with the call server: the ids and profile from its replies, the addresses it
 * hands out, and whether a video or audio room profile has been saved. A getter returns "" (or
 * false) until its setter has run.
 */
public class UserPrefs {
    public final String USER_PREFS = "User_Session_Prefrences";
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;
    public Context context;

    public UserPrefs(Context c) {
        context = c;
        appSharedPref = c.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        prefEditor = appSharedPref.edit();
    }

    /** Base address of the app's servers; the system property "app.server" points it elsewhere. */
    private static String serverBase() {
        // Read on every call, never cached. The paths are appended with no separator, so a
        // replacement base must end with a slash, or "config/events" runs into the last segment.
        return System.getProperty("app.server", "https://service.example/");
    }

    /** Splash's config request (the encrypted event names). */
    public String getConfigUrl() {
        return serverBase() + "config/events";
    }

    /** Dev_MainAct's config request (the call server's URL and PORT). */
    public String getSocketConfigUrl() {
        return serverBase() + "config/socket";
    }

    /** The installed version name, or "" when the package manager does not know it. */
    public String getVersion() {
        try {
            // Flags 0 asks for no extra package details; versionName is the manifest's value for
            // the running package.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Shared read path for every string key: a missing key yields "", so callers test for empty
     * rather than null.
     */
    private String get(String key) {
        return appSharedPref.getString(key, "");
    }

    /**
     * commit blocks until the write finishes, so every setter performs disk I/O on the calling
     * thread.
     */
    private void put(String key, String value) {
        prefEditor.putString(key, value).commit();
    }

    /**
     * Getter and setter names need not match the stored key. getSocketUrl reads the key that
     * setSocketServer writes, and getUserName reads "nickname". Any other reader of this file must
     * use the key strings.
     */
    public String getSocketUrl() { return get("socket_server"); }
    public void setSocketServer(String value) { put("socket_server", value); }

    public String getUserId() { return get("user_id"); }
    public void setUserId(String value) { put("user_id", value); }

    public String getUserName() { return get("nickname"); }
    public void setNickname(String value) { put("nickname", value); }

    public void setLoginType(String value) { put("login_type", value); }

    public String getProfilePic() { return get("profile_pic"); }
    public void setProfilePic(String value) { put("profile_pic", value); }

    public String getSocialUniqueId() { return get("social_unique_id"); }

    public void setForceDownload(String value) { put("force_download", value); }
    public void setS3WebUrl(String value) { put("s3_web_url", value); }
    public void setGoogleRtcUrl(String value) { put("google_rtc_url", value); }

    public String getWebSocketUrl() { return get("web_socket_url"); }
    public void setWebSocketUrl(String value) { put("web_socket_url", value); }

    public void setCertificateDownloadFlag(String value) { put("certificate_download_flag", value); }
    public void setCertificateDownloadPath(String value) { put("certificate_download_path", value); }

    public void setCallerId(String value) { put("caller_id", value); }
    public void setCalleeId(String value) { put("callee_id", value); }

    public void setFromId(String value) { put("from_id", value); }

    public String getToId() { return get("to_id"); }
    public void setToId(String value) { put("to_id", value); }

    /** Set by Dev_RoomRegister once the free video room's profile is saved. */
    public boolean hasVideoProfile() { return appSharedPref.getBoolean("video_profile", false); }
    /**
     * The two flags use putBoolean and getBoolean under their own keys. Reading either key through
     * get would throw ClassCastException, since SharedPreferences does not convert types.
     */
    public void setVideoProfile(boolean value) { prefEditor.putBoolean("video_profile", value).commit(); }

    /** Set by Dev_AudioRoomRegister once the free audio room's profile is saved. */
    public boolean hasAudioProfile() { return appSharedPref.getBoolean("audio_profile", false); }
    public void setAudioProfile(boolean value) { prefEditor.putBoolean("audio_profile", value).commit(); }
}
