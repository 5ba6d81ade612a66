/*
 * Profile form shared by the video and audio rooms. It pre-fills the name and age from their
 * stores. On save it checks both fields, stores them, lets the saveProfile hook mark its room's
 * profile, records the registration and returns RESULT_OK. getTitleRes and saveProfile are the two
 * points Dev_AudioRoomRegister overrides.
 */
package com.taldetix.globalrandomvideocall.Ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.taldetix.globalrandomvideocall.R;
import com.sdk.ads.ads.AllNativeAds;
import com.sdk.ads.ads.IntertitialAdsEvent;

import unnamed.AgePrefs;
import unnamed.NamePrefs;
import unnamed.RegistrationPrefs;
import unnamed.UserPrefs;

/**
 * Profile form of the free video room (request code 1000): name and age are saved, the video
 * profile and the registration are recorded, and RESULT_OK goes back to the dashboard.
 */
public class Dev_RoomRegister extends AppCompatActivity {

    public EditText usernameInput;
    public EditText ageInput;
    public NamePrefs nameStore;
    public AgePrefs ageStore;
    public UserPrefs userSession;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_room_register);
        IntertitialAdsEvent.CallInterstitial(this);
        AllNativeAds.NativeAds(this, (ViewGroup) findViewById(R.id.nativeContainer));
        nameStore = new NamePrefs(this);
        ageStore = new AgePrefs(this);
        userSession = new UserPrefs(this);

        ((TextView) findViewById(R.id.tv_register_title)).setText(getTitleRes());
        usernameInput = findViewById(R.id.et_register_name);
        ageInput = findViewById(R.id.et_register_age);
        // Both stores return an empty string when nothing was saved, which leaves the fields
        // blank.
        usernameInput.setText(nameStore.getName());
        ageInput.setText(ageStore.getAge());

        findViewById(R.id.btn_register_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is written unless both fields pass, so a failed save leaves the earlier
                // values in place and the screen open.
                if (validateInputs()) {
                    nameStore.saveName(usernameInput.getText().toString());
                    ageStore.saveAge(ageInput.getText().toString());
                    // Runs after the name and age are stored and before the registered flag is
                    // set, so the subclass's profile flag is always set whenever the registration
                    // is.
                    saveProfile();
                    new RegistrationPrefs(Dev_RoomRegister.this).setRegistered(true);
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    public int getTitleRes() {
        return R.string.register_video_title;
    }

    public void saveProfile() {
        userSession.setVideoProfile(true);
    }

    // As in Dev_SettingActivity: the name is checked first, so one field gets an error at a time.
    public boolean validateInputs() {
        // Only emptiness is checked, so any non-empty text, even spaces, passes for either field.
        if (usernameInput.getText().toString().isEmpty()) {
            usernameInput.setError(getString(R.string.register_error_name));
            return false;
        } else if (!ageInput.getText().toString().isEmpty()) {
            return true;
        } else {
            ageInput.setError(getString(R.string.register_error_age));
            return false;
        }
    }
}
