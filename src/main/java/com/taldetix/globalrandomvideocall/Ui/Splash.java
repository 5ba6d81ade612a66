/*
 * Splash screen that runs a set of native-backed checks, then asks a server for configuration and
 * moves on to the purchase or main screen. onCreate sets up analytics, remote config, billing, ads
 * and messaging, and calls init. If the device is online, init starts LoadDataTask. The task's
 * native results feed the AuthChecker calls, and its onPostExecute calls fetchConfig. fetchConfig
 * POSTs the package name and decrypts the reply into AppPrefs, using the CommonClass key values
 * that the remote-config listener can replace. It then starts a timer that waits up to six seconds
 * for an ad, records the purchase state and calls showSplashAd, which leads to goToNextScreen.
 */
package com.taldetix.globalrandomvideocall.Ui;

import static android.content.ContentValues.TAG;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.sdk.ads.ads.AllNativeAds;
import com.sdk.ads.ads.IntertitialAdsEvent;
import com.sdk.ads.ads.SplashBetaAds;
import com.sdk.ads.ads.TransferClass;
import com.taldetix.globalrandomvideocall.Application.Dev_AppController;
import com.taldetix.globalrandomvideocall.ExtraUtils.CommonClass;
import com.taldetix.globalrandomvideocall.ExtraUtils.InternetDetector;
import com.taldetix.globalrandomvideocall.R;
import com.taldetix.globalrandomvideocall.SocaketCall.AESCBC;
import com.taldetix.globalrandomvideocall.SocaketCall.AppPrefsEvent;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppGlobals;
import unnamed.ConnectionDialog;
import unnamed.PurchasePrefs;
import unnamed.UserPrefs;
import unnamed.tn0;
import unnamed.vn0;
import unnamed.AuthChecker;

public class Splash extends AppCompatActivity {
    /**
     * Assigned in onCreate; the timer's onFinish reads it to decide the value stored in
     * purchasePrefs.
     */
    public tn0 billingProcessor;
    public PurchasePrefs purchasePrefs;
    public UserPrefs configUrlProvider;
    /**
     * Request body built by fetchConfig and read later by the request's getBody; it stays null if
     * building the JSON failed.
     */
    public String packageJson;
    public InternetDetector internetDetector;
    public AppPrefsEvent AppPrefs;
    public FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * One-shot guard for showSplashAd, so the ad and navigation happen at most once even if the
     * timer finishes more than once.
     */
    public int adcounter = 0;

    /**
     * The native methods are bound through the library loaded in the static block below, so they
     * can only be called after the class has been initialised.
     */
    public native String DescMode(String packagename);

    public native int[] returnUser(int First, int Second);

    public native int IncValue();

    public native int decCode();

    public native int[] returnfibo(int f, String ft, int fr);

    public native int MultiValue();

    public native int PlusValue();

    static {
        // Runs once when the class is first initialised, before onCreate, so every native call in
        // this activity has its library loaded.
        System.loadLibrary("conference-video");
    }

    // Runs the native-backed authentication checks, then loads the server config.
    public class LoadDataTask extends AsyncTask<Void, Integer, String> {
        /**
         * Values filled in on the main thread by onPreExecute and read by doInBackground on a
         * worker thread; onPreExecute always finishes before doInBackground starts.
         */
        public int firstInc;
        public int firstDec;
        public int secondInc;
        public int secondDec;
        public int multiValue;
        public int plusValue;
        public String fiboArray, userArray;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            firstInc = IncValue();
            firstDec = decCode();
            // The first IncValue/decCode pair feeds returnfibo here, and a second pair is read
            // below for returnUser; each pair is kept in separate fields.
            int[] kl = returnfibo(firstInc, "com.taldetix.globalrandomvideocall", firstDec);
            secondInc = IncValue();
            secondDec = decCode();
            multiValue = MultiValue();
            plusValue = PlusValue();
            int[] ab = returnUser(secondInc, secondDec);
            // Arrays.toString turns the int arrays into text such as "[1, 2, 3]", which is the
            // form the AuthChecker calls receive.
            fiboArray = Arrays.toString(kl);
            userArray = Arrays.toString(ab);

        }

        @Override
        public String doInBackground(Void... params) {


            // Each check has its own try block, so an exception in one still lets the later checks
            // run.
            try {
                // The second argument joins a fixed word and a native value; for example,
                // multiValue 7 gives "authentication7".
                AuthChecker.verifySequence(fiboArray, "authentication" + multiValue, DescMode("com.taldetix.globalrandomvideocall"), getApplicationContext(), firstInc, firstDec);

            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                AuthChecker.verifyUser(userArray, "authentication" + multiValue, DescMode("com.taldetix.globalrandomvideocall"), getApplicationContext(), firstInc, firstDec);

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                AuthChecker.verifyUserCode(userArray, "authentication" + plusValue, DescMode("com.taldetix.globalrandomvideocall"), getApplicationContext(), secondInc, secondDec);

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                AuthChecker.verifyPackage(fiboArray, "authentication" + DescMode("com.taldetix.globalrandomvideocall"), getApplicationContext(), firstInc, firstDec);

            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Here the native values are appended to the DescMode result rather than to the
                // fixed word. For example, secondInc 3 and secondDec 4 append "34".
                AuthChecker.verifyToken(userArray, "authentication", DescMode("com.taldetix.globalrandomvideocall") + secondInc + secondDec, getApplicationContext());

            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result is always null; onPostExecute ignores it.
            return null;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);

            // Runs on the main thread, and only after onCreate has returned. By then
            // configUrlProvider and AppPrefs, which are assigned after init(), are set before
            // fetchConfig uses them.
            fetchConfig();

        }
    }

    private void goToNextScreen() {

        // Non-purchasers go to the purchase screen, with AppGlobals.openedFrom marking where they
        // came from. Everyone else goes to the main screen.
        if (!purchasePrefs.isPurchased()) {
            AppGlobals.openedFrom = "splash";
            TransferClass.setToNextActivity(this,Dev_PurchaseAct.class);
            return;
        }
        TransferClass.setToNextActivity(this,Dev_MainAct.class);
    }

    public void showSplashAd() {
        if (adcounter == 0) {
            adcounter = adcounter + 1;
            // Creates a folder in shared external storage if it is missing; this does not affect
            // the navigation that follows.
            File wallpaperDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Fake Video Call");
            if (!wallpaperDirectory.exists()) {
                // have the object build the directory structure, if needed.
                wallpaperDirectory.mkdirs();
            }

            try {
                // Navigation normally happens in the ad's callback. If showing the ad throws, the
                // code navigates at once, so the user is not left on the splash screen.
                SplashBetaAds.ShowInterstitialAd(this, () -> goToNextScreen());
            } catch (Exception e) {
                goToNextScreen();
            }
        }

    }

    public void init() {
        // Set first because the offline dialog below is built from currentActivity.
        Dev_AppController.getInstance().currentActivity = this;
        internetDetector = new InternetDetector(this);
        // When offline, only the dialog is shown and no task starts, so nothing in this class
        // calls fetchConfig or leaves the splash.
        if (internetDetector.isConnectingToInternet()) {

            new LoadDataTask().execute();

        } else {
            try {
                new ConnectionDialog.Builder(Dev_AppController.getInstance().currentActivity).create().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public final void fetchConfig() {
        try {
            JSONObject json = new JSONObject();
            // The body is always {"package": "com.taldetix.globalrandomvideocall"}.
            json.put("package", "com.taldetix.globalrandomvideocall");

            packageJson = json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }


        StringBuilder sbRegister = new StringBuilder(configUrlProvider.getConfigUrl());
        Uri.Builder builder = Uri.parse(sbRegister.toString()).buildUpon();


        Response.Listener successListener = new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Decryption uses the current CommonClass values. The remote-config listener
                    // in onCreate may have replaced these.
                    String decry = AESCBC.decrypt(response, CommonClass.firstvaluee, CommonClass.Seconvaluuee);
                    JSONObject jObject = new JSONObject(decry);
                    // getString throws on a missing key, which skips the setters after it. The
                    // timer below still starts because it sits outside this try block.
                    AppPrefs.setCallonee(jObject.getString("video_call_Mini_App_register"));
                    AppPrefs.setCalltwo(jObject.getString("video_call_Mini_App_config"));
                    AppPrefs.setCallthree(jObject.getString("video_call_mini_app_video_find_user"));
                    AppPrefs.setCallfour(jObject.getString("video_call_mini_app_stopfind"));
                    AppPrefs.setCallfive(jObject.getString("app_send_stickers"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Ticks about once a second for up to 6000 ms. If an ad becomes ready on a tick,
                // onFinish runs early and the timer is cancelled, so the natural finish does not
                // follow.
                CountDownTimer cTimer = new CountDownTimer(6000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        boolean isAvailable = SplashBetaAds.isAdAvailable();
                        if (isAvailable) {
                            this.onFinish();
                            this.cancel();
                        }
                    }

                    @Override
                    public void onFinish() {

                        // The stored purchase flag is refreshed here, just before showSplashAd, so
                        // goToNextScreen reads the current value.
                        if (billingProcessor.S("premium_feature")) {
                            purchasePrefs.setPurchased(true);
                        } else {
                            purchasePrefs.setPurchased(false);
                        }
                        showSplashAd();

                    }
                };
                cTimer.start();

            }

        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // Every Volley error shows the connection dialog. No timer or navigation starts on
                // this path.
                new ConnectionDialog.Builder(Splash.this).create().show();
                NetworkResponse response = error.networkResponse;
                String json = null;
                if (error instanceof ServerError && response != null) {
                    try {
                        // For server errors that have a body, the body is decoded with the charset
                        // from the response headers; decoding or JSON errors are only logged.
                        json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                        JSONObject j = new JSONObject(json);


                    } catch (UnsupportedEncodingException e) {
                        // Couldn't properly decode data to string
                        e.printStackTrace();
                    } catch (JSONException e) {
                        // returned data is not JSONObject?
                        e.printStackTrace();
                    }
                }
                if (error instanceof NetworkError) {


                } else if (error instanceof ServerError) {


                } else if (error instanceof AuthFailureError) {

                } else if (error instanceof ParseError) {

                } else if (error instanceof NoConnectionError) {

                } else if (error instanceof TimeoutError) {

                }
            }
        };
        // 1 = POST
        StringRequest jsObjRequest = new StringRequest(1, builder.toString(), successListener, errorListener) {
            @Override
            public byte[] getBody() {

                try {
                    // Sends the JSON as UTF-8 bytes, or no body at all when packageJson is null.
                    return packageJson == null ? null : packageJson.getBytes("utf-8");
                } catch (Exception uee) {
                    VolleyLog.e("Unsupported Encoding while trying to get the bytes of %s using %s", packageJson, "utf-8");
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // A new request queue is created on every call to fetchConfig.
        final RequestQueue requestQueue = Volley.newRequestQueue(this);


        requestQueue.add(jsObjRequest);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // init starts the task before the fields below are assigned. This still works because the
        // task's onPostExecute cannot run until onCreate returns.
        init();
        configUrlProvider = new UserPrefs(Splash.this);
        purchasePrefs = new PurchasePrefs(Splash.this);
        AppPrefs = new AppPrefsEvent(this);
        //Interstitial Ads Init
        IntertitialAdsEvent.CallInterstitial(this);
        //Interstitial Ads Init
        AppGlobals.selectedTag = "";
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Registers for remote-config updates; errors are ignored.
        mFirebaseRemoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener() {
            @Override
            public void onError(FirebaseRemoteConfigException error) {
            }

            @Override
            public void onUpdate(ConfigUpdate result) {
                try {
                    // Parses the update's string as JSON and replaces the two CommonClass values
                    // that fetchConfig uses to decrypt. If parsing fails or a key is missing, the
                    // earlier values are kept, although the first may already have been replaced.
                    JSONObject js = new JSONObject(result.c());
                    CommonClass.firstvaluee = js.getString("encryptionKeyBase64");
                    CommonClass.Seconvaluuee = js.getString("ivBase64");
                } catch (Exception e) {

                }

            }
        });
        Bundle b = new Bundle();
        // Logs one select-content analytics event that names this screen.
        b.putString(FirebaseAnalytics.Param.ITEM_NAME, "SplashActivity");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, b);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                // A failed token fetch only logs a warning. On success the token is read into a
                // local variable.
                if (!task.isSuccessful()) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                    return;
                }

                // Get new FCM registration token
                String token = task.getResult();

            }
        });


        tn0.O(Splash.this);
        // The listener's callbacks only log; none of them change screens.
        billingProcessor = new tn0(this, "YOUR_GOOGLE_PLAY_LICENSE_KEY", "YOUR_MERCHANT_ID", new tn0.m() {
            @Override
            public void d(int errorCode, Throwable error) {

                Log.e("onBillingError", "");

            }

            @Override
            public void c(String productId, vn0 details) {

            }

            @Override
            public void b() {
                Log.e(TAG, "onCreate: onBillingInitialized");

            }

            @Override
            public void a() {
                Log.e(TAG, "onCreate: onPurchaseHistoryRestored");
                // Logs one line for each entry in the first owned list, then for each in the
                // second; the entries themselves are not printed.
                for (String sku : billingProcessor.Z()) {

                    Log.d("LOG_TAG", "Owned Managed Product: ");
                }

                for (String sku : billingProcessor.a0()) {

                    Log.d("LOG_TAG", "Owned Subscription: ");
                }

            }
        });
        // Native and native-banner ads are loaded here, during startup.
        AllNativeAds.NativeAdsLoad(this);
        AllNativeAds.NativeBannerAdLoad(this);


        // Requests the messaging token a second time, with the same handling as the earlier
        // request.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                    return;
                }

                // Get new FCM registration token
                String token = task.getResult();

            }
        });

    }

}
