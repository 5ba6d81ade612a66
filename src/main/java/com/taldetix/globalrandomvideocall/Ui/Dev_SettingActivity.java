/*
 * Runs the settings screen: it shows the stored name, age and avatar, offers privacy, share, rate
 * and purchase rows, and fills two ad containers. onCreate reads the three prefs objects into the
 * views. It wires two dialogs, which open only when AppGlobals.isInternetConnected is true: one
 * edits name and age, the other picks an avatar. Avatar choices pass through
 * AppGlobals.selectedAvatar and the static profileImage before they are saved. A gallery pick
 * instead goes through onActivityResult, where getFilePathFromUri turns the returned Uri into a
 * path, and that path is saved as the avatar.
 */
package com.taldetix.globalrandomvideocall.Ui;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.taldetix.globalrandomvideocall.R;
import com.sdk.ads.ads.AllNativeAds;
import com.sdk.ads.ads.IntertitialAdsEvent;
import com.sdk.ads.ads.MoreAppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import unnamed.AppGlobals;
import unnamed.AgePrefs;
import unnamed.AvatarPrefs;
import unnamed.NamePrefs;

/**
 * usernameInput and ageInput are only assigned when the name and age dialog opens, so
 * validateInputs depends on that dialog having been shown first.
 */
public class Dev_SettingActivity extends AppCompatActivity {

    public LinearLayout rateLayout;
    public LinearLayout shareLayout;
    public LinearLayout privacyLayout;
    public LinearLayout purchaseLayout;
    public LinearLayout editProfileLayout;
    public CircleImageView editImage;
    public AvatarPrefs avatarStore;
    public TextView nameView;
    public TextView ageView;
    public EditText usernameInput;
    public EditText ageInput;
    public NamePrefs nameStore;
    public AgePrefs ageStore;
    /**
     * Request code passed to startActivityForResult when the default tile starts the gallery pick.
     */
    public int pickRequestCode = 1;
    /**
     * These statics are shared across dialogs: profileImage is set in onCreate and later redrawn
     * by tile taps and by onActivityResult, and selectedAvatarView is reassigned each time the
     * avatar dialog opens.
     */
    public static ImageView selectedAvatarView;
    public static CircleImageView profileImage;
    /**
     * Set by tile taps to a word key, from "avtar_one" for av1 through "avtar_eight" for av8.
     */
    public static String selectedAvatarName;

    /**
     * Back presses go only to the interstitial helper with this activity; super.onBackPressed is
     * not called here.
     */
    @Override
    public void onBackPressed() {
        IntertitialAdsEvent.ShowInterstitialAdsOnBack(Dev_SettingActivity.this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_setting);
        // The ad calls come after setContentView so that findViewById can reach the
        // nativeContainer view.
        IntertitialAdsEvent.CallInterstitial(this);
        IntertitialAdsEvent.ShowInterstitialAdsOnCreate(this);
        AllNativeAds.NativeAds(this, (ViewGroup) findViewById(R.id.nativeContainer));
        // The prefs objects must exist before getName, getAge and getAvatar are read below.
        avatarStore = new AvatarPrefs(this);
        nameStore = new NamePrefs(this);
        ageStore = new AgePrefs(this);
        nameView = findViewById(R.id.tv_name);
        ageView = findViewById(R.id.tv_age);
        editImage = findViewById(R.id.iv_edit);
        editProfileLayout = findViewById(R.id.iv_editprofile);
        purchaseLayout = findViewById(R.id.iv_editpurchase);
        privacyLayout = findViewById(R.id.iv_editpricvacy);
        shareLayout = findViewById(R.id.iv_editshare);
        rateLayout = findViewById(R.id.iv_editrate);

        profileImage = findViewById(R.id.iv_profile);
        // Each opening of the screen resets the avatar type to the built-in value; only the
        // default tile sets "custom".
        AppGlobals.avatarType = "avtar";
        nameView.setText(nameStore.getName());
        ageView.setText(ageStore.getAge());
        AppGlobals.setupPurchaseLayout(this,purchaseLayout);

        Log.e("Devani", "onCreateView: " + avatarStore.getAvatar());

        // The stored avatar is either a built-in avatar key or a file path
        if (avatarStore.getAvatar().contains("av1")) {
            profileImage.setImageResource(R.drawable.av1);
        } else if (avatarStore.getAvatar().contains("av2")) {
            profileImage.setImageResource(R.drawable.av2);
        } else if (avatarStore.getAvatar().contains("av3")) {
            profileImage.setImageResource(R.drawable.av3);
        } else if (avatarStore.getAvatar().contains("av4")) {
            profileImage.setImageResource(R.drawable.av4);
        } else if (avatarStore.getAvatar().contains("av5")) {
            profileImage.setImageResource(R.drawable.av5);
        } else if (avatarStore.getAvatar().contains("av6")) {
            profileImage.setImageResource(R.drawable.av6);
        } else if (avatarStore.getAvatar().contains("av7")) {
            profileImage.setImageResource(R.drawable.av7);
        } else if (avatarStore.getAvatar().contains("av8")) {
            profileImage.setImageResource(R.drawable.av8);
        } else {
            // Only values containing "/storage/" are read as files. A missing file, or a value
            // that matches nothing, leaves the image from the layout. decodeFile returns null for
            // data it cannot decode.
            if (avatarStore.getAvatar().contains("/storage/")) {
                final File file = new File(avatarStore.getAvatar());
                if (file.exists()) {
                    Bitmap myBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    profileImage.setImageBitmap(myBitmap);
                }
            }
        }

        // The edit icon opens the avatar dialog and the profile row opens the name and age dialog;
        // the remaining rows hand this activity to AppGlobals.
        editImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showEditProfileDialog(Dev_SettingActivity.this);
            }
        });

        MoreAppUtils.moreApps(Dev_SettingActivity.this, (ViewGroup) findViewById(R.id.more));

        editProfileLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                showEditNameAgeDialog(Dev_SettingActivity.this);
            }
        });

        privacyLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AppGlobals.openPrivacyPolicy(Dev_SettingActivity.this);
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AppGlobals.shareApp(Dev_SettingActivity.this);
            }
        });

        rateLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AppGlobals.rateApp(Dev_SettingActivity.this);
            }
        });

    }

    /**
     * Opens a dialog whose two fields are prefilled from the prefs. Confirm updates the on-screen
     * labels and the prefs together. Cancelling, or tapping outside the dialog, leaves both
     * unchanged.
     */
    public void showEditNameAgeDialog(Context context) {
        if (AppGlobals.isInternetConnected(context)) {
            final Dialog d = new Dialog(context);
            d.setContentView(R.layout.editnameage_dialog);
            d.setCancelable(true);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The background is fully
            // transparent, so only the layout's own background shows.
            d.getWindow().setLayout(-1, -2);
            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            d.show();
            // The fields are assigned after show(), so validateInputs reads this dialog's inputs
            // and not those of an earlier dialog.
            usernameInput = d.findViewById(R.id.et_username);
            ageInput = d.findViewById(R.id.et_age);
            usernameInput.setText(nameStore.getName());
            ageInput.setText(ageStore.getAge());
            d.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The labels take the typed text and the dialog closes only once both fields
                    // pass validateInputs; otherwise it stays open with the field's error.
                    if (validateInputs()) {
                        nameView.setText(usernameInput.getText().toString());
                        ageView.setText(ageInput.getText().toString());
                        d.dismiss();
                        // The saved values are read back from the labels set just above, so the
                        // stored text equals the typed text.
                        NamePrefs namePrefs = new NamePrefs(Dev_SettingActivity.this);
                        namePrefs.saveName(nameView.getText().toString());
                        AgePrefs agePrefs = new AgePrefs(Dev_SettingActivity.this);
                        agePrefs.saveAge(ageView.getText().toString());
                    }
                }
            });
        } else {
            Toast.makeText(context, "Check Your Internet Connection!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the avatar picker with eight tiles, a default tile and a confirm button. A tile tap
     * redraws profileImage at once, but only confirm writes the key to AvatarPrefs. If the dialog
     * is dismissed without confirm, the screen keeps the tapped image while the stored avatar
     * stays as it was.
     */
    public void showEditProfileDialog(Context context) {
        if (AppGlobals.isInternetConnected(context)) {
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.editprofile_dialog);
            dialog.setCancelable(true);
            dialog.getWindow().setLayout(-1, -2);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
            // The static field points to this dialog's view and is hidden at open; each tile tap
            // hides it again.
            selectedAvatarView = dialog.findViewById(R.id.iv_selected);
            final ImageView av1 = dialog.findViewById(R.id.iv_av1);
            final ImageView av2 = dialog.findViewById(R.id.iv_av2);
            final ImageView av3 = dialog.findViewById(R.id.iv_av3);
            final ImageView av4 = dialog.findViewById(R.id.iv_av4);
            final ImageView av5 = dialog.findViewById(R.id.iv_av5);
            final ImageView av6 = dialog.findViewById(R.id.iv_av6);
            final ImageView av7 = dialog.findViewById(R.id.iv_av7);
            final ImageView av8 = dialog.findViewById(R.id.iv_av8);

            // The dialog always opens with av1 highlighted and chosen, whatever avatar is stored.
            AppGlobals.selectedAvatar = "av1";
            av1.setImageResource(R.drawable.av1_selected);
            av2.setImageResource(R.drawable.av2);
            av3.setImageResource(R.drawable.av3);
            av4.setImageResource(R.drawable.av4);
            av5.setImageResource(R.drawable.av5);
            av6.setImageResource(R.drawable.av6);
            av7.setImageResource(R.drawable.av7);
            av8.setImageResource(R.drawable.av8);

            // This tile starts the gallery pick, not a built-in avatar.
            final ImageView avDefault = dialog.findViewById(R.id.av_default);
            selectedAvatarView.setVisibility(View.GONE);

            // The eight tile listeners all follow one pattern. Each sets the key, shows that
            // avatar on profileImage, resets every tile to its plain drawable and then gives only
            // the tapped tile its _selected drawable, and sets the name and the built-in type.
            av1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    AppGlobals.selectedAvatar = "av1";
                    profileImage.setImageResource(R.drawable.av1);
                    av1.setImageResource(R.drawable.av1_selected);
                    av2.setImageResource(R.drawable.av2);
                    av3.setImageResource(R.drawable.av3);
                    av4.setImageResource(R.drawable.av4);
                    av5.setImageResource(R.drawable.av5);
                    av6.setImageResource(R.drawable.av6);
                    av7.setImageResource(R.drawable.av7);
                    av8.setImageResource(R.drawable.av8);
                    avDefault.setImageResource(R.drawable.av_default);
                    selectedAvatarView.setVisibility(View.GONE);
                    selectedAvatarName = "avtar_one";
                    AppGlobals.avatarType = "avtar";

                }
            });

            // Same as av1, with key "av2", the av2_selected drawable and the name "avtar_two".
            av2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    AppGlobals.selectedAvatar = "av2";
                    profileImage.setImageResource(R.drawable.av2);
                    av1.setImageResource(R.drawable.av1);
                    av2.setImageResource(R.drawable.av2_selected);
                    av3.setImageResource(R.drawable.av3);
                    av4.setImageResource(R.drawable.av4);
                    av5.setImageResource(R.drawable.av5);
                    av6.setImageResource(R.drawable.av6);
                    av7.setImageResource(R.drawable.av7);
                    av8.setImageResource(R.drawable.av8);
                    avDefault.setImageResource(R.drawable.av_default);
                    selectedAvatarView.setVisibility(View.GONE);
                    selectedAvatarName = "avtar_two";
                    AppGlobals.avatarType = "avtar";

                }
            });

            av3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    AppGlobals.selectedAvatar = "av3";
                    profileImage.setImageResource(R.drawable.av3);
                    av1.setImageResource(R.drawable.av1);
                    av2.setImageResource(R.drawable.av2);
                    av3.setImageResource(R.drawable.av3_selected);
                    av4.setImageResource(R.drawable.av4);
                    av5.setImageResource(R.drawable.av5);
                    av6.setImageResource(R.drawable.av6);
                    av7.setImageResource(R.drawable.av7);
                    av8.setImageResource(R.drawable.av8);
                    avDefault.setImageResource(R.drawable.av_default);
                    selectedAvatarView.setVisibility(View.GONE);
                    selectedAvatarName = "avtar_three";
                    AppGlobals.avatarType = "avtar";

                }
            });

            av4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    AppGlobals.selectedAvatar = "av4";
                    profileImage.setImageResource(R.drawable.av4);
                    av1.setImageResource(R.drawable.av1);
                    av2.setImageResource(R.drawable.av2);
                    av3.setImageResource(R.drawable.av3);
                    av4.setImageResource(R.drawable.av4_selected);
                    av5.setImageResource(R.drawable.av5);
                    av6.setImageResource(R.drawable.av6);
                    av7.setImageResource(R.drawable.av7);
                    av8.setImageResource(R.drawable.av8);
                    avDefault.setImageResource(R.drawable.av_default);
                    selectedAvatarView.setVisibility(View.GONE);
                    selectedAvatarName = "avtar_four";
                    AppGlobals.avatarType = "avtar";

                }
            });

            av5.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    AppGlobals.selectedAvatar = "av5";
                    profileImage.setImageResource(R.drawable.av5);
                    av1.setImageResource(R.drawable.av1);
                    av2.setImageResource(R.drawable.av2);
                    av3.setImageResource(R.drawable.av3);
                    av4.setImageResource(R.drawable.av4);
                    av5.setImageResource(R.drawable.av5_selected);
                    av6.setImageResource(R.drawable.av6);
                    av7.setImageResource(R.drawable.av7);
                    av8.setImageResource(R.drawable.av8);
                    avDefault.setImageResource(R.drawable.av_default);
                    selectedAvatarView.setVisibility(View.GONE);
                    selectedAvatarName = "avtar_five";
                    AppGlobals.avatarType = "avtar";

                }
            });

            av6.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    AppGlobals.selectedAvatar = "av6";
                    profileImage.setImageResource(R.drawable.av6);
                    av1.setImageResource(R.drawable.av1);
                    av2.setImageResource(R.drawable.av2);
                    av3.setImageResource(R.drawable.av3);
                    av4.setImageResource(R.drawable.av4);
                    av5.setImageResource(R.drawable.av5);
                    av6.setImageResource(R.drawable.av6_selected);
                    av7.setImageResource(R.drawable.av7);
                    av8.setImageResource(R.drawable.av8);
                    avDefault.setImageResource(R.drawable.av_default);
                    selectedAvatarView.setVisibility(View.GONE);
                    selectedAvatarName = "avtar_six";
                    AppGlobals.avatarType = "avtar";

                }
            });

            av7.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    AppGlobals.selectedAvatar = "av7";
                    profileImage.setImageResource(R.drawable.av7);
                    av1.setImageResource(R.drawable.av1);
                    av2.setImageResource(R.drawable.av2);
                    av3.setImageResource(R.drawable.av3);
                    av4.setImageResource(R.drawable.av4);
                    av5.setImageResource(R.drawable.av5);
                    av6.setImageResource(R.drawable.av6);
                    av7.setImageResource(R.drawable.av7_selected);
                    av8.setImageResource(R.drawable.av8);
                    avDefault.setImageResource(R.drawable.av_default);
                    selectedAvatarView.setVisibility(View.GONE);
                    selectedAvatarName = "avtar_seven";
                    AppGlobals.avatarType = "avtar";

                }
            });

            // Same pattern again, for the last tile: key "av8" and name "avtar_eight".
            av8.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    AppGlobals.selectedAvatar = "av8";
                    profileImage.setImageResource(R.drawable.av8);
                    av1.setImageResource(R.drawable.av1);
                    av2.setImageResource(R.drawable.av2);
                    av3.setImageResource(R.drawable.av3);
                    av4.setImageResource(R.drawable.av4);
                    av5.setImageResource(R.drawable.av5);
                    av6.setImageResource(R.drawable.av6);
                    av7.setImageResource(R.drawable.av7);
                    av8.setImageResource(R.drawable.av8_selected);
                    avDefault.setImageResource(R.drawable.av_default);
                    selectedAvatarView.setVisibility(View.GONE);
                    selectedAvatarName = "avtar_eight";
                    AppGlobals.avatarType = "avtar";

                }
            });

            // Clears the highlight from all eight tiles, launches the picker, marks the type
            // "custom" and closes the dialog. The picked image arrives later in onActivityResult,
            // which saves it itself, so confirm plays no part in a custom image.
            avDefault.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    av1.setImageResource(R.drawable.av1);
                    av2.setImageResource(R.drawable.av2);
                    av3.setImageResource(R.drawable.av3);
                    av4.setImageResource(R.drawable.av4);
                    av5.setImageResource(R.drawable.av5);
                    av6.setImageResource(R.drawable.av6);
                    av7.setImageResource(R.drawable.av7);
                    av8.setImageResource(R.drawable.av8);
                    // Let the user pick a custom image from the gallery
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, pickRequestCode);
                    AppGlobals.avatarType = "custom";
                    dialog.dismiss();
                }
            });

            dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Saves the avatar chosen in the dialog; without a tap, the av1 it opens with.
                    new AvatarPrefs(Dev_SettingActivity.this).saveAvatar(AppGlobals.selectedAvatar);
                    Log.e("JIJIJ 5", "onClick: " + AppGlobals.selectedAvatar);
                    // The cast requires profileImage to hold a BitmapDrawable. setImageBitmap
                    // always gives one, and a resource gives one when it is a plain bitmap image;
                    // any other drawable type throws ClassCastException.
                    AppGlobals.profileBitmap = ((BitmapDrawable) profileImage.getDrawable()).getBitmap();
                    dialog.dismiss();
                }
            });

        } else {
            Toast.makeText(context, "Check Your Internet Connection!!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String message;
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not compared with pickRequestCode, so any successful result is
        // treated as a picked image.
        if (resultCode == RESULT_OK) {
            try {
                // A stream that can't be opened or closed is reported by the toast.
                InputStream inputStream = getContentResolver().openInputStream(data.getData());
                profileImage.setImageBitmap(BitmapFactory.decodeStream(inputStream));
                inputStream.close();

                // getFilePathFromUri returns null for schemes and providers it does not handle,
                // and in that case null is what gets saved.
                AppGlobals.selectedAvatar = getFilePathFromUri(this, data.getData());
                // The path is resolved a second time here, just for the log line.
                Log.e("JIJIJ 4", "onActivityResult: " + getFilePathFromUri(this, data.getData()));
                new AvatarPrefs(this).saveAvatar(AppGlobals.selectedAvatar);
                return;
            } catch (IOException e) {
                e.printStackTrace();
                message = "Something went wrong";
            }
        } else {
            // Reached for any non-OK result, including a user cancel.
            message = "You haven't picked Image";
        }
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }


    /**
     * Queries only the "_data" column and returns its value from the first row. The result is null
     * when no cursor comes back, when there are no rows, or when any exception is thrown, which is
     * printed. The finally block closes the cursor on every path. For example, selection "_id=?"
     * with args {"42"} returns the stored path of row 42.
     */
    public String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    // Resolves a picked content or file Uri to a file system path
    public String getFilePathFromUri(Context context, Uri uri) {
        // For a plain Uri, "content" gives the photos provider's last path segment or the _data
        // lookup, "file" gives the Uri path, and any other scheme gives null.
        if (!DocumentsContract.isDocumentUri(context, uri)) {
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                return isGooglePhotosUri(uri) ? uri.getLastPathSegment() : getDataColumn(context, uri, null, null);
            }
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
            return null;
        } else if (isExternalStorageDocument(uri)) {
            // External storage ids take the form "volume:relative path". For example,
            // "primary:Pictures/a.jpg" becomes the external storage directory plus
            // "/Pictures/a.jpg", and any other volume gives null. A primary id without a colon
            // makes split[1] throw.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if ("primary".equalsIgnoreCase(split[0])) {
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            return null;
        } else if (isDownloadsDocument(uri)) {
            // Downloads document ids are row numbers, or on newer devices "raw:" and a file path,
            // or another prefix and an id that the downloads table does not hold (null).
            String id = DocumentsContract.getDocumentId(uri);
            // A digit-only id such as "123" becomes row 123 of public_downloads. "raw:/x/a.jpg"
            // drops its 4-character prefix and becomes "/x/a.jpg". A digit string too long for a
            // long makes parseLong throw NumberFormatException.
            if (!id.matches("\\d+")) {
                return id.startsWith("raw:") ? id.substring(4) : null;
            }
            return getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(id)), null, null);
        } else {
            if (isMediaDocument(uri)) {
                // Ids take the form "type:rowId". For example, "image:42" looks up row 42 in the
                // images table. An id without a colon makes split[1] throw. For a type other than
                // image, video or audio, contentUri stays null.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // When contentUri is null, the query inside getDataColumn fails and its catch
                // turns that into a null result.
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
            return null;
        }
    }

    /**
     * This check and the three below compare the authority by exact equality, so a null authority
     * gives false.
     */
    public boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    public boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    /**
     * The name is checked first. When it is empty, only its error is shown and the age is not
     * examined. Both fields only need to be non-empty: a name of spaces passes, and so does an age
     * such as "abc". The method returns true only when both fields have text.
     */
    public boolean validateInputs() {
        if (usernameInput.getText().toString().isEmpty()) {
            usernameInput.setError("Enter Username");
            return false;
        } else if (!ageInput.getText().toString().isEmpty()) {
            return true;
        } else {
            ageInput.setError("Enter Age");
            return false;
        }
    }
}
