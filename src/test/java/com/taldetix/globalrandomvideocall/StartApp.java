package com.taldetix.globalrandomvideocall;

import com.sdk.ads.Ui.LanguageActivity;
import com.sdk.ads.Ui.PermissionActivity;
import com.sdk.ads.Ui.PrivacyPolicyAcitivty;
import com.sdk.ads.Ui.StartButtonActivity;
import com.sdk.ads.Ui.VpnConnectActivity;
import com.taldetix.globalrandomvideocall.Ui.Dev_MainAct;
import com.taldetix.globalrandomvideocall.Ui.Dev_PurchaseAct;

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
        phone.launch();
        phone.reach(VpnConnectActivity.class, 60000);
        phone.tapItem(R.id.rvVpn, 0);
        phone.reach(PrivacyPolicyAcitivty.class, 10000).findViewById(R.id.tvText).performClick();
        phone.reach(LanguageActivity.class, 10000).findViewById(R.id.imgLanguageNext).performClick();
        phone.reach(PermissionActivity.class, 10000);
        phone.tap(R.id.imgSetPermission).allowPermissions().tap(R.id.imgStart);
        phone.reach(StartButtonActivity.class, 10000).findViewById(R.id.btnStart).performClick();
        phone.reach(Dev_PurchaseAct.class, 10000);
        phone.back();
        phone.reach(Dev_MainAct.class, 20000);
        phone.run(3000);
    }
}
