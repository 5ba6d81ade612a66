/*
 * Application-wide setup: onCreate publishes the singleton, builds the preference holders, runs
 * the initializers and registers a notification channel, and onTerminate disconnects the socket
 * held by SocketConfiguration. getSocket lazily builds one static Socket.IO client from the URL in
 * the user preferences, so it needs onCreate to have run first. sendDeviceInfo packs device and
 * profile fields into a JSON envelope, encrypts it and emits it through SocketConfiguration.
 */
package com.taldetix.globalrandomvideocall.Application;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;

import com.taldetix.globalrandomvideocall.ExtraUtils.CommonClass;
import com.taldetix.globalrandomvideocall.R;
import com.taldetix.globalrandomvideocall.SocaketCall.AESCBC;
import com.taldetix.globalrandomvideocall.SocaketCall.AppPrefsEvent;
import com.taldetix.globalrandomvideocall.SocaketCall.SocketConfiguration;
import com.nhancv.webrtcpeer.rtc_comm.ws.SocketService;
import com.sdk.ads.SdkAppController;

import java.net.URISyntaxException;

import org.json.JSONObject;

import io.socket.client.IO;
import io.socket.client.Socket;

import unnamed.AppInitializer;
import unnamed.AppSettings;
import unnamed.UserPrefs;

public class Dev_AppController extends SdkAppController {

    /**
     * Null until onCreate runs, so getInstance returns null before then.
     */
    public static Dev_AppController instance;
    public AppPrefsEvent appPrefsEvent;
    public UserPrefs userData;
    public int videoCounter = 0;
    public int videoHeight = 720;

    public static Socket socket;
    public boolean initialized = false;
    public boolean connected = false;
    public SocketService socketService;
    /**
     * Built once and reused; if the stored URL cannot be parsed the exception is printed, socket
     * stays null, null is returned and the next call tries again.
     */
    public static Socket getSocket() {


        if (socket == null) {
            try {
                socket = IO.socket(getInstance().userData.getSocketUrl());
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }

        return socket;
    }
    public Activity currentActivity;
     public static synchronized Dev_AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before userData and the initializers, so code reached through getInstance
        // during startup sees this object.
        instance = this;
        userData = new UserPrefs(this);
        appPrefsEvent = new AppPrefsEvent(this);

        IntentFilter internetFilter = new IntentFilter();
        internetFilter.addAction("android.intent.action.INTERNET_LOST");

        AppInitializer.initialize(this);
        AppSettings.getInstance().setEnabled(true);
        setupNotifications();
    }
    @Override
    public void onTerminate() {
        super.onTerminate();
        SocketConfiguration.getInstance().DisconnectScoket();
    }

    public void sendDeviceInfo() {
        try {

            String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            JSONObject data = new JSONObject();
            data.put("DeviceId", androidId);
            data.put("app_name", getString(R.string.app_name));
            data.put("package", "com.taldetix.globalrandomvideocall");
            data.put("version", "" + this.userData.getVersion());
            data.put("d_type", "Android");
            data.put("kurento", "google1");
            data.put("user_name", this.userData.getUserName());
            data.put("pp", this.userData.getProfilePic());
            data.put("login_type", "NoLogin");
            data.put("social_unique_id", this.userData.getSocialUniqueId());
            data.put("phone_no", "");
            // The value from appPrefsEvent goes under "en" and the payload under "data"; the
            // envelope is turned into one string before encryption.
            JSONObject envelope = new JSONObject();
            envelope.put("en", appPrefsEvent.getCallonee());
            envelope.put("data", data);
            // CommonClass.firstvaluee and Seconvaluuee are null until assigned elsewhere, so they
            // must be set first; any exception is only printed, and one thrown before the emit
            // means nothing is sent.
            String encrypted = AESCBC.encrypt(String.valueOf(envelope), CommonClass.firstvaluee, CommonClass.Seconvaluuee);
            SocketConfiguration.getInstance().emitCallnn(encrypted);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void initSdk(Context context) {

    }
    public final void createNotificationChannel2() {
        // Channels exist only from API 26; on older versions this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel =
                    new NotificationChannel("vpn", "Sample VPN", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("VPN notification");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Runs from onCreate on each start; creating a channel whose id already exists does not add a
     * second channel.
     */
    public void setupNotifications() {
        createNotificationChannel2();
    }


}
