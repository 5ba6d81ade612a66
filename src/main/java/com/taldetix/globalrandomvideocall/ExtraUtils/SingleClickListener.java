/*
 * Debounces taps by time, passing only the accepted ones to performClick.
 */
package com.taldetix.globalrandomvideocall.ExtraUtils;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a second tap arriving within MIN_INTERVAL_MS of the last one
 * acted on.
 */
public abstract class SingleClickListener implements View.OnClickListener {
    public static final long MIN_INTERVAL_MS = 600;
    private long lastClickTime = 0;

    public abstract void performClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Zero means no tap yet. For taps at 1000 and 1400 ms the gap is 400, which is under 600,
        // so the second tap is dropped without moving lastClickTime.
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        performClick(v);
    }
}
