/*
 * Checks the purchase screen reached unpaid at the end of onboarding. Buying shows the failure
 * text, leaves PurchasePrefs unpaid and keeps the screen on top, and closing leads to the
 * dashboard with its purchase badges visible. Opened again from the dashboard, closing returns to
 * the same dashboard instance and leaves AppGlobals.openedFrom empty.
 */
package com.taldetix.globalrandomvideocall.Ui;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import com.taldetix.globalrandomvideocall.Phone;
import com.taldetix.globalrandomvideocall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppGlobals;
import unnamed.PurchasePrefs;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    // Job 4: unpaid from Splash, Buy reports billing's error and unlocks nothing; close -> dashboard;
    // opened from the dashboard, close returns to it.
    @Test
    public void purchaseScreenFromSplashAndFromDashboard() {
        Phone p = new Phone();
        Dev_PurchaseAct buy = RoomsTest.toPurchase(p);
        TextView status = buy.findViewById(R.id.tv_purchase_status);
        assertEquals(buy.getString(R.string.purchase_locked), status.getText().toString());
        p.tap(R.id.btn_purchase_buy);
        assertEquals(buy.getString(R.string.purchase_failed), status.getText().toString());
        assertFalse(new PurchasePrefs(buy).isPurchased());
        assertSame(buy, p.top());

        p.tap(R.id.btn_purchase_close);
        Dev_MainAct main = p.reach(Dev_MainAct.class, 10000);
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_purchase1).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_purchase4).getVisibility());

        p.tap(R.id.purchase);
        p.reach(Dev_PurchaseAct.class, 5000).findViewById(R.id.btn_purchase_close).performClick();
        // The extra 300 ms lets any late start show up, so assertSame checks that no other screen
        // opened over the dashboard.
        p.until(() -> p.top() == main, 5000).run(300);
        assertSame(main, p.top());
        assertEquals("", AppGlobals.openedFrom);
    }
}
