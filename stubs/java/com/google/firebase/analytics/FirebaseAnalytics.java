// Stand-in for Firebase Analytics: logEvent keeps each event in an in-memory log (loggedEvents()); nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    public static final class Event {
        public static final String SELECT_CONTENT = "select_content";
    }

    public static final class Param {
        public static final String ITEM_NAME = "item_name";
    }

    public record LoggedEvent(String name, Bundle params) {
    }

    private static final List<LoggedEvent> LOG = new ArrayList<>();
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (LOG) {
            LOG.add(new LoggedEvent(name, params == null ? null : new Bundle(params)));
        }
    }

    /** A copy of every event logged so far in this process, oldest first. */
    public static List<LoggedEvent> loggedEvents() {
        synchronized (LOG) {
            return new ArrayList<>(LOG);
        }
    }
}
