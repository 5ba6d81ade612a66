/*
 * Static UI helpers that read the cached app data. exitDialog is what the onboarding screens open
 * on back. It puts the exit native ad above Exit and Cancel, and Exit is the only way those
 * screens close the app. moreApps turns the cached moreApps list into tappable rows, each opening
 * its app's Play Store page.
 */
package com.sdk.ads.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.sdk.ads.LocalSave.ModelPrefrences;
import com.sdk.ads.R;
import com.sdk.ads.ResModel.GroupApp;
import com.sdk.ads.ResModel.MainResModel;

/**
 * The exit dialog of the onboarding and main screens, and the "more apps" list of the app data.
 */
public class MoreAppUtils {

    /**
     * A native ad with Exit (closes every screen of the app) and Cancel (stays).
     */
    public static void exitDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        // Must come before setContentView, since Android rejects window features requested after
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sdk_exit_dialog);
        // The ad loads into the dialog's own container, so it is dropped along with the dialog.
        AllNativeAds.NativeAdsExit(activity, (ViewGroup) dialog.findViewById(R.id.exitNativeContainer));
        dialog.findViewById(R.id.btnExit).setOnClickListener(v -> {
            // Dismissed before finishing so the dialog window does not outlive its activity.
            dialog.dismiss();
            // Finishes this activity and every one below it in the task with the same affinity,
            // not only the current screen.
            activity.finishAffinity();
        });
        dialog.findViewById(R.id.btnCancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Fills the container with one row per app of the cached moreApps list; a tap opens the app's
     * store page.
     */
    public static void moreApps(Activity activity, ViewGroup container) {
        // Cleared first so repeated calls do not stack duplicate rows, and a missing list leaves
        // the container empty.
        container.removeAllViews();
        MainResModel mainRes = new ModelPrefrences(activity).getMainRes();
        if (mainRes == null || mainRes.getData().getMoreApps() == null) {
            return;
        }
        for (GroupApp app : mainRes.getData().getMoreApps()) {
            // attachToRoot is false so the row gets the container's layout params but is added
            // only once, below.
            View row = LayoutInflater.from(activity).inflate(R.layout.sdk_more_app_item, container, false);
            ((TextView) row.findViewById(R.id.tvMoreAppName)).setText(app.getAppname());
            ((TextView) row.findViewById(R.id.tvMoreAppDesc)).setText(app.getShortDescription());
            // Builds the store details link from the entry's package name, so an empty or wrong
            // package name opens a page for that id as given.
            row.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackagename()))));
            container.addView(row);
        }
    }
}
