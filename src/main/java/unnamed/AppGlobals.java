/*
 * Static holder for cross-screen state and helpers. The fields are plain mutable statics with no
 * synchronization, read and written by whichever screen runs. The helpers open the purchase
 * screen, the privacy page, sharing and the store page. They also check connectivity, log page
 * views gated by AppSettings and show a three-item options dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.taldetix.globalrandomvideocall.ExtraUtils.CommonClass;
import com.taldetix.globalrandomvideocall.ExtraUtils.InternetDetector;
import com.taldetix.globalrandomvideocall.Ui.Dev_PurchaseAct;

/**
 * State shared between the screens, and the small helpers they call (purchase entry, privacy,
 * share, rate, network check, analytics, call options).
 */
public class AppGlobals {
    public static final String PRIVACY_POLICY_URL = "https://app-policies.example/2022/01/privacy-policy-we-built-play-store-app.html";

    /** "splash" when Splash opened the purchase screen. */
    public static String openedFrom = "";
    public static String selectedTag = "";
    /** "avtar" for a built-in avatar, "custom" for a picked image. */
    public static String avatarType = "";
    /** The avatar chosen in the settings dialog (a built-in key or an image path). */
    public static String selectedAvatar;
    public static Bitmap profileBitmap;
    /** true for the video rooms, false for the audio rooms; the call screen reads it. */
    public static boolean isVideoCall = true;
    public static String lastScreen = "";
    public static int endCallFlag = 0;
    /** Length of the last call, in seconds. */
    public static int callDurationSec = 0;

    /** The settings row that leads to the purchase screen. */
    public static void setupPurchaseLayout(Activity activity, View purchaseLayout) {
        // Only forwards, so the settings row behaves like any other purchase view.
        bindPurchaseView(activity, purchaseLayout);
    }

    /** The view opens the purchase screen; it is hidden once the premium product is owned. */
    public static void bindPurchaseView(Activity activity, View purchaseView) {
        // Checked each time the view is bound, so after a purchase on Dev_PurchaseAct the view is
        // hidden once a screen binds it again.
        if (new PurchasePrefs(activity).isPurchased()) {
            purchaseView.setVisibility(View.GONE);
            return;
        }
        purchaseView.setVisibility(View.VISIBLE);
        // The show extra makes the purchase screen show its interstitial on open. openedFrom is
        // not touched here.
        purchaseView.setOnClickListener(v -> activity.startActivity(new Intent(activity, Dev_PurchaseAct.class).putExtra("show", true)));
    }

    public static void openPrivacyPolicy(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL)));
    }

    public static void shareApp(Context context) {
        CommonClass.share(context);
    }

    /** Opens this app's store page. */
    public static void rateApp(Context context) {
        CommonClass.getApp(context, context.getPackageName());
    }

    public static boolean isInternetConnected(Context context) {
        // A new detector is made for each call, so the answer reflects the moment of the check.
        return new InternetDetector(context).isConnectingToInternet();
    }

    /** Logs the screen or room as a page view, while analytics collection is enabled. */
    public static void trackEvent(Context context, String name) {
        // When collection is disabled the event is skipped entirely, so nothing is kept to log
        // later.
        if (AppSettings.getInstance().isEnabled()) {
            CommonClass.ActivityOpenEvent(context, name);
        }
    }

    /** The call screen's options: share, rate, privacy policy. */
    public static void showOptions(Activity activity) {
        new AlertDialog.Builder(activity)
                .setItems(new CharSequence[]{"Share App", "Rate App", "Privacy Policy"}, (dialog, which) -> {
                    // which is the tapped row's index in the array above: 0 shares, 1 rates, and
                    // any other value, here only 2, opens the privacy policy.
                    if (which == 0) {
                        shareApp(activity);
                    } else if (which == 1) {
                        rateApp(activity);
                    } else {
                        openPrivacyPolicy(activity);
                    }
                })
                .show();
    }
}
