/*
 * Posts a task to the main looper's queue and hands it a fresh Object.
 */
package com.taldetix.globalrandomvideocall.ExtraUtils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a piece of work on the UI thread. Socket and signalling callbacks arrive on other threads;
 * they hand the work here, and it runs later on the main looper, given a plain value that the
 * callers may ignore.
 */
public class RSchedulerClass {
    public interface UiTask {
        void run(Object value);
    }

    public static void runOnUi(UiTask task) {
        final Object value = new Object();
        // The task is queued rather than run inline, even when this is called on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> task.run(value));
    }
}
