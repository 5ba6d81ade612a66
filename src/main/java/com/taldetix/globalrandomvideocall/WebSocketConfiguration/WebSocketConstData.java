/*
 * Holds the signalling server address in a mutable static field, refreshed from UserPrefs by
 * data(), plus a runtime-permission check for the call screen.
 */
package com.taldetix.globalrandomvideocall.WebSocketConfiguration;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import unnamed.UserPrefs;

/**
 * The signalling server's address, as the call server's config reply stored it
 * (UserPrefs.setWebSocketUrl), and the permission check of the call screen.
 */
public class WebSocketConstData {

    /** Address of the signalling server (ws://host:port); set by data(). */
    public static String STREAM_HOST = "";

    /** Reloads STREAM_HOST from the stored web socket URL. */
    public static void data(Context context) {
        // Each call rereads storage, so a URL saved later takes effect at the next data call.
        STREAM_HOST = new UserPrefs(context).getWebSocketUrl();
    }

    /** True when every permission given is granted. */
    public static boolean hasPermissions(Context context, String... permissions) {
        // Stops at the first permission not granted. With no permissions given the loop is skipped
        // and the result is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
