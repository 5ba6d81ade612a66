/*
 * Screen that asks for runtime permissions before the user can go on, with ads loaded when it is
 * created. onCreate sets the layout, binds the views through init and then wires the four set
 * buttons and Start to onClick with setListerer. A set button, or Start while not yet permitted,
 * runs checkPermission, and its request comes back in onRequestPermissionsResult. Both of these
 * switch the four rows between set, progress and done states together and set permissionFlag.
 * onClick reads that flag to decide whether Start calls extraclass, which picks the next screen
 * from the stored config and finishes this one.
 */
package com.sdk.ads.Ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.sdk.ads.LocalSave.ModelPrefrences;
import com.sdk.ads.R;
import com.sdk.ads.ads.AllNativeAds;
import com.sdk.ads.ads.IntertitialAdsEvent;
import com.sdk.ads.ads.MoreAppUtils;
import com.sdk.ads.ads.TransferClass;

import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

/**
 * Asks for seven runtime permissions. Start leads on only once permissionFlag is true, which is
 * set after the six an app can be granted are granted, either on check or in the request result.
 * MODIFY_PHONE_STATE is for system apps only, so it is asked for but never waited on.
 */
public class PermissionActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Each of the four rows has a set button, a progress bar and a done icon, and every method
     * here changes all four rows together, never one row alone.
     */
    public ProgressBar progressPermission, progressPermission1, progressPermission2, progressPermission3;
    public ImageView imgSetPermission, imgSetPermission1, imgSetPermission2, imgSetPermission3;
    public ImageView imgDonePermission, imgDonePermission1, imgDonePermission2, imgDonePermission3;
    public ModelPrefrences modelPrefrences;
    public ImageView imgStart;
    /**
     * Read by onClick for Start. checkPermission and a granted result set it true, while init and
     * a denied or empty result set it false.
     */
    public boolean permissionFlag = false;
    /**
     * Links the request sent in checkPermission to its answer in onRequestPermissionsResult, where
     * results with any other code change no views.
     */
    private static final int MY_PERMISSIONS_REQUEST_CODE = 123;
    /**
     * Set in onCreate and used by checkPermission and its dialog as the Activity for every check
     * and request.
     */
    private Activity mActivity;

    /**
     * context must be an Activity because it is cast and finished after launching. When the stored
     * config has start_button equal to "on" (case ignored), it goes to StartButtonActivity.
     * Otherwise it marks first time and goes to destination. Both targets get show=true, which other
     * screens use to show an interstitial on create.
     */
    public static void extraclass(Context context, Class destination) {
        Intent intent = null;
        ModelPrefrences prefrences = new ModelPrefrences(context);
        // getMainRes parses the stored JSON again on each call, so this condition parses it twice.
        // When nothing is saved it returns null, and the else branch opens destination.
        if (prefrences.getMainRes() != null
                && prefrences.getMainRes().getData().getExtraFields().getStart_button()
                .equalsIgnoreCase("on")) {
            intent = new Intent(context, StartButtonActivity.class).putExtra(
                    "show", true);
        } else {
            // Only this branch marks first time. The StartButtonActivity path leaves the stored
            // flag as it was.
            prefrences.setFirstTime(true);
            intent = new Intent(context, destination).putExtra("show",
                    true);
        }
        // Finishing right after the start takes this screen off the back stack, so pressing back
        // on the next screen does not return here.
        context.startActivity(intent);
        ((Activity) context).finish();

    }

    /**
     * Must run after init, because the view fields are null until findViewById fills them. The
     * done icons get no listener.
     */
    private void setListerer() {
        imgSetPermission.setOnClickListener(this);
        imgSetPermission1.setOnClickListener(this);
        imgSetPermission3.setOnClickListener(this);
        imgSetPermission2.setOnClickListener(this);
        imgStart.setOnClickListener(this);

    }

    /**
     * Swaps the four set buttons for progress bars, then either shows the done state when the six
     * grantable ones are granted or starts a request.
     */
    public void checkPermission() {
        // The set buttons hide and the progress bars show before any check. When all six are
        // already granted, the branch below replaces them with the done state at once.
        imgSetPermission.setVisibility(View.GONE);
        imgSetPermission1.setVisibility(View.GONE);
        imgSetPermission3.setVisibility(View.GONE);
        imgSetPermission2.setVisibility(View.GONE);
        progressPermission.setVisibility(View.VISIBLE);
        progressPermission1.setVisibility(View.VISIBLE);
        progressPermission2.setVisibility(View.VISIBLE);
        progressPermission3.setVisibility(View.VISIBLE);
        // Each check returns PERMISSION_GRANTED or PERMISSION_DENIED. MODIFY_PHONE_STATE is not
        // checked here, so it cannot keep the code out of the granted branch.
        int camera = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA);
        int readStorage = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeStorage = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        int modifyAudio = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        int recordAudio = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.RECORD_AUDIO);
        int readPhoneState = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_PHONE_STATE);

        if (!(camera == PackageManager.PERMISSION_GRANTED &&
                readStorage == PackageManager.PERMISSION_GRANTED &&
                writeStorage == PackageManager.PERMISSION_GRANTED &&
                modifyAudio == PackageManager.PERMISSION_GRANTED &&
                recordAudio == PackageManager.PERMISSION_GRANTED &&
                readPhoneState == PackageManager.PERMISSION_GRANTED)) {
            // A rationale is due for a permission the user denied before without choosing not to
            // be asked again. If any of the seven needs one, the dialog explains first and its OK
            // button sends the same request.
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.CAMERA) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.MODIFY_AUDIO_SETTINGS) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.RECORD_AUDIO) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_PHONE_STATE) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.MODIFY_PHONE_STATE)) {

                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                builder.setMessage("Camera, Read and Write External Storage permissions are required to do the task.");
                builder.setTitle("Please grant those permissions");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(mActivity,
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.MODIFY_PHONE_STATE},
                                MY_PERMISSIONS_REQUEST_CODE);
                    }
                });
                // Cancel only closes the dialog. No request is sent, so onRequestPermissionsResult
                // is not called for this click.
                builder.setNeutralButton("Cancel", null);
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                // The order of this array sets the order of grantResults in the result callback,
                // which sums indexes 0 to 5. Keep both arrays, and that sum, in step when adding
                // or moving a permission.
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.MODIFY_PHONE_STATE},
                        MY_PERMISSIONS_REQUEST_CODE);
            }
        } else {
            // Same done state as the granted branch of onRequestPermissionsResult, so a change to
            // one should be made to the other.
            permissionFlag = true;
            imgSetPermission.setVisibility(View.GONE);
            imgSetPermission1.setVisibility(View.GONE);
            imgSetPermission3.setVisibility(View.GONE);
            imgSetPermission2.setVisibility(View.GONE);
            progressPermission.setVisibility(View.GONE);
            progressPermission1.setVisibility(View.GONE);
            progressPermission2.setVisibility(View.GONE);
            progressPermission3.setVisibility(View.GONE);
            imgDonePermission.setVisibility(View.VISIBLE);
            imgDonePermission1.setVisibility(View.VISIBLE);
            imgDonePermission2.setVisibility(View.VISIBLE);
            imgDonePermission3.setVisibility(View.VISIBLE);
            imgStart.setImageResource(R.drawable.next);
        }
    }

    /**
     * Looks up views in activity_permission, so it must follow setContentView. It also starts
     * permissionFlag at false, so Start asks for permissions until a check or result grants them.
     */
    public void init() {
        imgSetPermission = (ImageView) findViewById(R.id.imgSetPermission);
        imgSetPermission1 = (ImageView) findViewById(R.id.imgSetPermission1);
        imgSetPermission2 = (ImageView) findViewById(R.id.imgSetPermission2);
        imgSetPermission3 = (ImageView) findViewById(R.id.imgSetPermission3);

        imgDonePermission = (ImageView) findViewById(R.id.imgDonePermission);
        imgDonePermission1 = (ImageView) findViewById(R.id.imgDonePermission1);
        imgDonePermission2 = (ImageView) findViewById(R.id.imgDonePermission2);
        imgDonePermission3 = (ImageView) findViewById(R.id.imgDonePermission3);
        imgStart = (ImageView) findViewById(R.id.imgStart);
        progressPermission = (ProgressBar) findViewById(R.id.progressPermission);
        progressPermission1 = (ProgressBar) findViewById(R.id.progressPermission1);
        progressPermission2 = (ProgressBar) findViewById(R.id.progressPermission2);
        progressPermission3 = (ProgressBar) findViewById(R.id.progressPermission3);
        permissionFlag = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1000 the four set buttons are enabled again. Any other code only goes
        // to super.
        if (requestCode == 1000) {
            imgSetPermission.setEnabled(true);
            imgSetPermission1.setEnabled(true);
            imgSetPermission3.setEnabled(true);
            imgSetPermission2.setEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens the exit dialog from MoreAppUtils and does not call super, so the screen is
        // not closed by the default handling.
        MoreAppUtils.exitDialog(this);
    }

    @Override
    public void onClick(View v) {
        // All four set buttons act the same: they do nothing below API 23 and run checkPermission
        // from API 23 on.
        if (v.getId() == R.id.imgSetPermission) {
            // Runtime permission requests exist only from API 23 on. Below that, permissions come
            // with the install and there is nothing to ask.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            } else {
                checkPermission();
            }

        } else if (v.getId() == R.id.imgSetPermission1) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            } else {
                checkPermission();
            }

        } else if (v.getId() == R.id.imgSetPermission3) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            } else {
                checkPermission();
            }

        } else if (v.getId() == R.id.imgSetPermission2) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            } else {
                checkPermission();
            }
        } else if (v.getId() == R.id.imgStart) {
            // Below API 23 permissionFlag is never set, but the permissions were granted at install,
            // so Start leads on there as well.
            if (permissionFlag || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                extraclass(PermissionActivity.this, TransferClass.Destination);
            } else {
                // Start tapped before permissions are granted runs the same check as a set button,
                // so it prompts rather than leading on.
                checkPermission();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        // CallInterstitial runs on every create, while the show on create happens only when the
        // starting intent carries show=true, as extraclass sets for the screens it opens.
        IntertitialAdsEvent.CallInterstitial(PermissionActivity.this);
        if (getIntent().getBooleanExtra("show", false)) {
            IntertitialAdsEvent.ShowInterstitialAdsOnCreate(PermissionActivity.this);
        }
        // The native ad goes into adsContainer from activity_permission, so setContentView must
        // come before this lookup.
        AllNativeAds.NativeAds(PermissionActivity.this, (ViewGroup) findViewById(R.id.adsContainer));
        modelPrefrences = new ModelPrefrences(PermissionActivity.this);
        // mActivity must be set before a click can reach checkPermission, and setListerer must run
        // after init so the views it wires exist.
        mActivity = this;
        init();
        setListerer();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results with other request codes leave the views and permissionFlag as they were.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CODE: {
                // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum of the first
                // six results is 0 only when each of those six was granted. One denial gives -1.
                // The order is camera, read storage, write storage, modify audio, record audio,
                // read phone state; the seventh, MODIFY_PHONE_STATE, is never granted to an app.
                if (grantResults.length > 0
                        && grantResults[0] + grantResults[1] + grantResults[2] + grantResults[3] + grantResults[4] + grantResults[5] == PackageManager.PERMISSION_GRANTED) {
                    permissionFlag = true;
                    imgSetPermission.setVisibility(View.GONE);
                    imgSetPermission1.setVisibility(View.GONE);
                    imgSetPermission3.setVisibility(View.GONE);
                    imgSetPermission2.setVisibility(View.GONE);
                    progressPermission.setVisibility(View.GONE);
                    progressPermission1.setVisibility(View.GONE);
                    progressPermission2.setVisibility(View.GONE);
                    progressPermission3.setVisibility(View.GONE);
                    imgDonePermission.setVisibility(View.VISIBLE);
                    imgDonePermission1.setVisibility(View.VISIBLE);
                    imgDonePermission2.setVisibility(View.VISIBLE);
                    imgDonePermission3.setVisibility(View.VISIBLE);
                    // Start now shows the next image, and because permissionFlag is true, a tap
                    // calls extraclass.
                    imgStart.setImageResource(R.drawable.next);
                } else {
                    // Reached on any denial and on an empty result, which Android returns when the
                    // request is interrupted. The set buttons return so the user can try again.
                    permissionFlag = false;
                    imgSetPermission.setVisibility(View.VISIBLE);
                    imgSetPermission1.setVisibility(View.VISIBLE);
                    imgSetPermission3.setVisibility(View.VISIBLE);
                    imgSetPermission2.setVisibility(View.VISIBLE);
                    progressPermission.setVisibility(View.GONE);
                    progressPermission1.setVisibility(View.GONE);
                    progressPermission2.setVisibility(View.GONE);
                    progressPermission3.setVisibility(View.GONE);
                }
                return;
            }

        }
    }
}
