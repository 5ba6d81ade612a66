/*
 * Robolectric tests of the settings screen, which is opened from the dashboard's settings button
 * and driven through a shared Phone that taps views, finds the open dialog and waits for
 * activities. The first test edits name and age through the profile dialog and checks that a
 * rejected confirm saves nothing. It then picks a bundled avatar, reopens the screen to see the
 * stored values shown again, and finally delivers gallery pick results straight into the screen's
 * result handling. The second test follows each settings row to the intent it starts, and makes a
 * round trip through the purchase screen. The private helpers at the end wrap the tap, dialog and
 * intent steps the tests repeat.
 */
package com.taldetix.globalrandomvideocall.Ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.ads.LocalSave.ModelPrefrences;
import com.taldetix.globalrandomvideocall.Phone;
import com.taldetix.globalrandomvideocall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import unnamed.AgePrefs;
import unnamed.AppGlobals;
import unnamed.AvatarPrefs;
import unnamed.NamePrefs;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    // Job 11: name/age edited through the dialog (empty field: its error, nothing saved), avatar kept after reopening.
    @Test
    public void profileEditedAndKept() {
        Phone p = new Phone();
        Dev_MainAct main = p.open(Dev_MainAct.class);
        Dev_SettingActivity s = settings(p);
        // Both fields are non-empty, so this confirm is accepted and becomes the baseline the
        // later rejected edits must not overwrite.
        editNameAge(p, "Ann", "25");
        assertEquals("Ann", new NamePrefs(s).getName());
        assertEquals("25", new AgePrefs(s).getAge());
        // With the name empty the helper hands back the name field, so the error read next belongs
        // to the field that should have been rejected.
        EditText name = editNameAge(p, "", "30");
        assertEquals("Enter Username", String.valueOf(name.getError()));
        EditText age = editNameAge(p, "Bob", "");
        assertEquals("Enter Age", String.valueOf(age.getError()));
        // The prefs still hold the first values, so neither rejected confirm saved its non-empty
        // half either.
        assertEquals("Ann", new NamePrefs(s).getName());
        assertEquals("25", new AgePrefs(s).getAge());

        // The avatar dialog opens from iv_edit, which is a different button from the
        // iv_editprofile one behind the name and age dialog.
        p.tap(R.id.iv_edit);
        Dialog d = p.dialog();
        d.findViewById(R.id.iv_av3).performClick();
        d.findViewById(R.id.confirm).performClick();
        assertEquals("av3", new AvatarPrefs(s).getAvatar());
        assertFalse(d.isShowing());

        // Going back to the dashboard and entering again builds a new settings activity, so the
        // name, age and avatar checked below must come from storage and not from the old views.
        p.back();
        p.until(() -> p.top() == main, 5000);
        s = settings(p);
        assertEquals("Ann", ((TextView) s.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("25", ((TextView) s.findViewById(R.id.tv_age)).getText().toString());
        // getCreatedFromResId compares the resource id the drawable was loaded from, so the check
        // does not depend on its pixels.
        assertEquals(R.drawable.av3, shadowOf(((ImageView) s.findViewById(R.id.iv_profile)).getDrawable()).getCreatedFromResId());

        // a picture from the gallery: the picker is asked, its content Uri is shown; no pick is reported
        p.tap(R.id.iv_edit);
        p.dialog().findViewById(R.id.av_default).performClick();
        // The pick request is kept so that each later result can be delivered against the same
        // intent.
        ShadowActivity.IntentForResult pick = shadowOf(s).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The registered stream makes the content resolver return a 4×4 PNG for this Uri, so a
        // shown bitmap 4 pixels wide proves the screen decoded the picked content.
        shadowOf(s.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png()));
        shadowOf(s).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals(4, ((BitmapDrawable) ((ImageView) s.findViewById(R.id.iv_profile)).getDrawable()).getBitmap().getWidth());
        assertEquals("custom", AppGlobals.avatarType);
        // one from the Downloads provider, whose id on a recent device is not a plain number
        ResolveInfo downloads = new ResolveInfo();
        downloads.providerInfo = new ProviderInfo();
        downloads.providerInfo.authority = "com.android.providers.downloads.documents";
        // Resolving the documents provider interface to the Downloads authority lets
        // DocumentsContract recognise the Uri built below as a document Uri from an installed
        // provider.
        shadowOf(s.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), downloads);
        uri = DocumentsContract.buildDocumentUri(downloads.providerInfo.authority, "msf:42");
        shadowOf(s.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png()));
        // The result has to be handled without throwing, because receiveResult runs the screen's
        // handler on this thread.
        shadowOf(s).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals("", new AvatarPrefs(s).getAvatar());
        // A cancelled result carries no data, and the only visible effect expected is the toast.
        shadowOf(s).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertEquals("You haven't picked Image", ShadowToast.getTextOfLatestToast());
    }

    // Job 11: share, rate, privacy and more-apps rows start their intents; purchase row opens the purchase screen; back leaves.
    @Test
    public void rowsLeadOn() {
        Phone p = new Phone();
        Dev_MainAct main = p.open(Dev_MainAct.class);
        // The more-apps rows are counted below, so settings is opened only after the dashboard has
        // stored its data.
        p.until(() -> new ModelPrefrences(main).getMainRes() != null, 10000);
        Dev_SettingActivity s = settings(p);
        Intent share = started(s, R.id.iv_editshare);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text has to carry this app's package id as a store query parameter.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.taldetix.globalrandomvideocall"));
        assertEquals("market://details?id=com.taldetix.globalrandomvideocall", started(s, R.id.iv_editrate).getDataString());
        assertEquals(AppGlobals.PRIVACY_POLICY_URL, started(s, R.id.iv_editpricvacy).getDataString());
        ViewGroup more = s.findViewById(R.id.more);
        assertEquals(3, more.getChildCount());
        assertEquals("Photo Frames", ((TextView) more.getChildAt(0).findViewById(R.id.tvMoreAppName)).getText().toString());
        more.getChildAt(0).performClick();
        // The first more-apps row must open a link that ends in that app's package id.
        assertTrue(shadowOf(s).getNextStartedActivity().getDataString().endsWith("id=com.example.photoframes"));

        p.tap(R.id.iv_editpurchase);
        // Closing the purchase screen should return to the same settings instance, and the next
        // wait checks that by identity.
        p.reach(Dev_PurchaseAct.class, 5000).findViewById(R.id.btn_purchase_close).performClick();
        Dev_SettingActivity back = s;
        p.until(() -> p.top() == back, 5000);
        p.back();
        p.until(() -> p.top() == main, 5000);
    }

    /**
     * Taps the dashboard's settings button and waits up to 5 s for the settings activity, which
     * the caller then inspects.
     */
    private static Dev_SettingActivity settings(Phone p) {
        p.tap(R.id.setting);
        return p.reach(Dev_SettingActivity.class, 5000);
    }

    /**
     * Reopens the profile dialog on each call, fills both fields and confirms. It returns the name
     * field when the name is empty and otherwise the age field, so callers read the error of
     * whichever field they left empty. After an accepted edit the returned field simply has no
     * error.
     */
    private static EditText editNameAge(Phone p, String name, String age) {
        p.tap(R.id.iv_editprofile);
        Dialog d = p.dialog();
        EditText n = d.findViewById(R.id.et_username);
        n.setText(name);
        ((EditText) d.findViewById(R.id.et_age)).setText(age);
        d.findViewById(R.id.confirm).performClick();
        return name.isEmpty() ? n : d.findViewById(R.id.et_age);
    }

    /**
     * Builds a 4×4 ARGB bitmap and compresses it to PNG bytes. PNG is lossless, so the quality
     * value of 100 has no effect on the output.
     */
    private static byte[] png() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Clicks the row and returns the next activity intent the shadow recorded, which is null if
     * the click started nothing.
     */
    private static Intent started(Activity a, int row) {
        a.findViewById(row).performClick();
        return shadowOf(a).getNextStartedActivity();
    }
}
