/*
 * Drives the app from launch through onboarding, leaves the purchase screen with back, and waits
 * on the dashboard for three seconds, saving a PNG of every screen reached. NATIVE graphics mode
 * lets Phone.snap draw real pixels.
 */
package com.taldetix.globalrandomvideocall;

import com.taldetix.globalrandomvideocall.Ui.Dev_MainAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: the app as Android runs it, against the stand-in servers. Prints each screen
 * it reaches and saves a PNG of each under target/screens. Run with
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() {
        Phone phone = new Phone();
        phone.snapEach = true;
        phone.throughOnboarding();
        phone.back();
        phone.reach(Dev_MainAct.class, 20000);
        phone.run(3000);
    }
}
