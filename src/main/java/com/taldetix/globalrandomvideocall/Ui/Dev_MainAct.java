/*
 * Shows the home screen of room tiles and drives call setup from it. On creation it posts the
 * package name to a config URL with Volley, stores the returned socket server address and connects
 * a socket client; onResume also connects a separate web-socket service. Incoming socket messages
 * arrive in call(), which dispatches on the "en" field. One event stores the user profile and
 * emits an encrypted registration, another stores server config, and a third answers the request
 * sent after the user confirms the call dialog and opens FaceToFaceCall. Tiles gate calls behind a
 * saved profile or a purchase, and six made-up online counters refresh every second until
 * onDestroy.
 */
package com.taldetix.globalrandomvideocall.Ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.taldetix.globalrandomvideocall.Application.Dev_AppController;
import com.taldetix.globalrandomvideocall.ExtraUtils.CommonClass;
import com.taldetix.globalrandomvideocall.ExtraUtils.CommonVariable;
import com.taldetix.globalrandomvideocall.ExtraUtils.InternetDetector;
import com.taldetix.globalrandomvideocall.ExtraUtils.RSchedulerClass;
import com.taldetix.globalrandomvideocall.R;
import com.taldetix.globalrandomvideocall.SocaketCall.AESCBC;
import com.taldetix.globalrandomvideocall.SocaketCall.AppPrefsEvent;
import com.taldetix.globalrandomvideocall.SocaketCall.SocketCallBackListener;
import com.taldetix.globalrandomvideocall.SocaketCall.SocketConfiguration;
import com.taldetix.globalrandomvideocall.VideoRoom.FaceToFaceCall;
import com.taldetix.globalrandomvideocall.WebSocketConfiguration.WebSocketConstData;
import com.taldetix.globalrandomvideocall.WebSocketConfiguration.WebsocketConfigurations;
import com.nhancv.webrtcpeer.rtc_comm.ws.SocketService;
import com.sdk.ads.LocalSave.ModelPrefrences;
import com.sdk.ads.ads.AllNativeAds;
import com.sdk.ads.ads.InterCloseCallBack;
import com.sdk.ads.ads.IntertitialAdsEvent;
import com.sdk.ads.ads.MoreAppUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import io.socket.client.Socket;

import unnamed.AppGlobals;
import unnamed.ConnectionDialog;
import unnamed.PurchasePrefs;
import unnamed.UserPrefs;

/**
 * Registered as a SocketCallBackListener in CallService, so socket events reach it through call()
 * and GetChat(). As a WebSocketConnectListener passed to SocketConnect in onResume, it receives
 * the service in WebSocketConnected().
 */
public class Dev_MainAct extends AppCompatActivity implements SocketCallBackListener, WebsocketConfigurations.WebSocketConnectListener {

    /**
     * The first video tile needs only a saved video profile; the other two need a purchase.
     */
    public RelativeLayout videoRoom1Layout, videoRoom2Layout, videoRoom3Layout;
    /**
     * The audio tiles follow the same rules as the video tiles, but check for an audio profile.
     */
    public RelativeLayout audioRoom1Layout, audioRoom2Layout, audioRoom3Layout;
    /**
     * Each advice tile opens Dev_CommonAdvice with its own counter extra, from 1 to 8.
     */
    public RelativeLayout adviceRoom1Layout, adviceRoom2Layout, adviceRoom3Layout, adviceRoom4Layout, adviceRoom5Layout, adviceRoom6Layout, adviceRoom7Layout, adviceRoom8Layout;
    public TextView videoCallText, audioCallText, adviceText;
    /**
     * Each of the six labels is refreshed once a second by its own updateOnlineCount loop.
     */
    public TextView onlineText1, onlineText2, onlineText3;
    public TextView onlineText4, onlineText5, onlineText6;
    public ImageView settingIcon;
    /**
     * The lock badges are hidden when a purchase is recorded and shown otherwise; init sets this
     * once.
     */
    public ImageView purchaseIcon1, purchaseIcon2, purchaseIcon3, purchaseIcon4;
    public ModelPrefrences prefs;
    public PurchasePrefs purchaseChecker;
    public InternetDetector internetDetector;
    /**
     * The JSON body built in requestConfig and read back by the request's getBody override; it
     * stays null if building it failed, and the POST then goes out with no body.
     */
    public String requestBody;
    public AppPrefsEvent appPrefs;
    public ProgressDialog progressDialog;
    /**
     * Set to this activity in init; handleCallStatus and fetchWebSocketData use it as the context.
     */
    public Activity hostActivity;
    public UserPrefs userSession;
    /**
     * init sends the config request only while this is false, and requestConfig sets it on entry.
     */
    public boolean configRequested = false;
    /**
     * Holds the socket passed to GetChat, and only one that reported itself connected.
     */
    public Socket chat;
    /**
     * Only ever compared with 5000; starting at 0 lets the counter loops run from creation.
     */
    public int onlineUpdateCount = 0;
    /**
     * Rebuilt on every advice tile click, so it holds only the intent of the last tile tapped.
     */
    public Intent adviceIntent;

    /**
     * One generator shared by all six counter loops.
     */
    public Random random = new Random();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // appPrefs supplies the event names that tag outgoing socket messages and match incoming
        // ones in call(), so it must exist before any socket traffic.
        appPrefs = new AppPrefsEvent(Dev_MainAct.this);
        IntertitialAdsEvent.CallInterstitial(this);
        AllNativeAds.NativeAds1(this, findViewById(R.id.nativeContainer));
        AppGlobals.bindPurchaseView(this, findViewById(R.id.purchase));
        internetDetector = new InternetDetector(this);

        AppGlobals.trackEvent(Dev_MainAct.this, "Dashnoard");
        try {
            // The "show" extra, false by default, decides whether an interstitial is shown right
            // away; any exception while reading it is printed, and creation goes on.
            boolean showInterstitial = getIntent().getBooleanExtra("show", false);
            if (showInterstitial) {
                IntertitialAdsEvent.ShowInterstitialAdsOnCreate(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Created before init, so the confirm handlers and socket callbacks that show or dismiss
        // it find a non-null dialog.
        progressDialog = new ProgressDialog(Dev_MainAct.this);
        init();
    }

    public void init() {
        hostActivity = Dev_MainAct.this;
        // userSession must be set before requestConfig, because the response path writes the
        // socket server address into it.
        userSession = new UserPrefs(Dev_MainAct.this);
        if (!configRequested) {
            requestConfig(userSession.getSocketConfigUrl());
        }

        settingIcon = findViewById(R.id.setting);
        onlineText1 = findViewById(R.id.tv_online1);
        onlineText2 = findViewById(R.id.tv_online2);
        onlineText3 = findViewById(R.id.tv_online3);
        onlineText4 = findViewById(R.id.tv_online4);
        onlineText5 = findViewById(R.id.tv_online5);
        onlineText6 = findViewById(R.id.tv_online6);


        purchaseIcon1 = findViewById(R.id.img_purchase1);
        purchaseIcon2 = findViewById(R.id.img_purchase2);
        purchaseIcon3 = findViewById(R.id.img_purchase3);
        purchaseIcon4 = findViewById(R.id.img_purchase4);
        videoCallText = findViewById(R.id.txt_videocall);
        audioCallText = findViewById(R.id.txt_audio);
        adviceText = findViewById(R.id.txt_advice);

        videoRoom1Layout = findViewById(R.id.rl_1);
        videoRoom2Layout = findViewById(R.id.rl_2);
        videoRoom3Layout = findViewById(R.id.rl_3);
        audioRoom1Layout = findViewById(R.id.rl_4);
        audioRoom2Layout = findViewById(R.id.rl_5);
        audioRoom3Layout = findViewById(R.id.rl_6);
        adviceRoom1Layout = findViewById(R.id.rl_7);
        adviceRoom2Layout = findViewById(R.id.rl_8);
        adviceRoom3Layout = findViewById(R.id.rl_9);
        adviceRoom4Layout = findViewById(R.id.rl_10);
        adviceRoom5Layout = findViewById(R.id.rl_11);
        adviceRoom6Layout = findViewById(R.id.rl_12);
        adviceRoom7Layout = findViewById(R.id.rl_13);
        adviceRoom8Layout = findViewById(R.id.rl_14);

        IntertitialAdsEvent.giftRewarded(Dev_MainAct.this, findViewById(R.id.rv_gift));

        Spannable word = new SpannableString("Video Call");

        // Colours only the first character (span 0 to 1) blue, for example the "V" of "Video
        // Call". The exclusive flags keep the colour from spreading to text inserted at either
        // edge.
        word.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        videoCallText.setText(word);

        Spannable wordAudio = new SpannableString("Audio Call");

        wordAudio.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        audioCallText.setText(wordAudio);

        Spannable wordAdvice = new SpannableString("Advice For Video Call");

        wordAdvice.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.blue)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        adviceText.setText(wordAdvice);

        prefs = new ModelPrefrences(Dev_MainAct.this);
        purchaseChecker = new PurchasePrefs(Dev_MainAct.this);

        // Read only when init runs, so badge visibility reflects the purchase state at the time
        // this activity was created.
        if (purchaseChecker.isPurchased()) {
            purchaseIcon1.setVisibility(View.GONE);
            purchaseIcon2.setVisibility(View.GONE);
            purchaseIcon3.setVisibility(View.GONE);
            purchaseIcon4.setVisibility(View.GONE);
        } else {
            purchaseIcon1.setVisibility(View.VISIBLE);
            purchaseIcon2.setVisibility(View.VISIBLE);
            purchaseIcon3.setVisibility(View.VISIBLE);
            purchaseIcon4.setVisibility(View.VISIBLE);
        }

        videoRoom1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flag is set before either branch. It therefore still describes the chosen
                // room when the confirm dialog opens after registration returns through
                // onActivityResult.
                AppGlobals.isVideoCall = true;
                AppGlobals.trackEvent(Dev_MainAct.this, "vid_room1");
                // Without a stored video profile the user registers first. Request code 1000 lets
                // onActivityResult open the confirm dialog when registration succeeds.
                if (userSession.hasVideoProfile()) {
                    showCallConfirmDialog();
                } else {
                    Intent intent = new Intent(Dev_MainAct.this, Dev_RoomRegister.class);
                    startActivityForResult(intent, 1000);
                }
            }
        });
        videoRoom2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppGlobals.isVideoCall = true;
                AppGlobals.trackEvent(Dev_MainAct.this, "vid_room2");
                // In the paid rooms, a user without a purchase gets the purchase screen with
                // "show" set. startActivity returns no result, so no dialog follows when that
                // screen closes.
                if (purchaseChecker.isPurchased()) {
                    showCallConfirmDialog();
                } else {
                    startActivity(new Intent(Dev_MainAct.this, Dev_PurchaseAct.class).putExtra("show", true));
                }
            }
        });
        videoRoom3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppGlobals.isVideoCall = true;
                AppGlobals.trackEvent(Dev_MainAct.this, "vid_room3");
                if (purchaseChecker.isPurchased()) {
                    showCallConfirmDialog();
                } else {
                    startActivity(new Intent(Dev_MainAct.this, Dev_PurchaseAct.class).putExtra("show", true));
                }
            }
        });

        audioRoom1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppGlobals.isVideoCall = false;
                AppGlobals.trackEvent(Dev_MainAct.this, "aud_room1");
                // Same flow as the free video room, but it checks the audio profile and uses
                // request code 2000.
                if (userSession.hasAudioProfile()) {
                    showCallConfirmDialog();
                } else {
                    Intent intent = new Intent(Dev_MainAct.this, Dev_AudioRoomRegister.class);
                    startActivityForResult(intent, 2000);
                }
            }
        });
        audioRoom2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppGlobals.isVideoCall = false;
                AppGlobals.trackEvent(Dev_MainAct.this, "aud_room2");
                if (purchaseChecker.isPurchased()) {
                    showCallConfirmDialog();
                } else {
                    startActivity(new Intent(Dev_MainAct.this, Dev_PurchaseAct.class).putExtra("show", true));
                }
            }
        });
        audioRoom3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppGlobals.isVideoCall = false;
                AppGlobals.trackEvent(Dev_MainAct.this, "aud_room3");
                if (purchaseChecker.isPurchased()) {
                    showCallConfirmDialog();
                } else {
                    startActivity(new Intent(Dev_MainAct.this, Dev_PurchaseAct.class).putExtra("show", true));
                }
            }
        });

        adviceRoom1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppGlobals.trackEvent(Dev_MainAct.this, "adv_room1");
                // The counter extra is the only thing that tells the advice tiles apart.
                adviceIntent = new Intent(Dev_MainAct.this, Dev_CommonAdvice.class);
                adviceIntent.putExtra("counter", 1);
                startActivity(adviceIntent);
            }
        });
        adviceRoom2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppGlobals.trackEvent(Dev_MainAct.this, "adv_room2");
                adviceIntent = new Intent(Dev_MainAct.this, Dev_CommonAdvice.class);
                adviceIntent.putExtra("counter", 2);
                startActivity(adviceIntent);
            }
        });
        adviceRoom3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppGlobals.trackEvent(Dev_MainAct.this, "adv_room3");
                adviceIntent = new Intent(Dev_MainAct.this, Dev_CommonAdvice.class);
                adviceIntent.putExtra("counter", 3);
                startActivity(adviceIntent);
            }
        });
        adviceRoom4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppGlobals.trackEvent(Dev_MainAct.this, "adv_room4");
                adviceIntent = new Intent(Dev_MainAct.this, Dev_CommonAdvice.class);
                adviceIntent.putExtra("counter", 4);
                startActivity(adviceIntent);
            }
        });
        adviceRoom5Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppGlobals.trackEvent(Dev_MainAct.this, "adv_room5");
                adviceIntent = new Intent(Dev_MainAct.this, Dev_CommonAdvice.class);
                adviceIntent.putExtra("counter", 5);
                startActivity(adviceIntent);
            }
        });
        adviceRoom6Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppGlobals.trackEvent(Dev_MainAct.this, "adv_room6");
                adviceIntent = new Intent(Dev_MainAct.this, Dev_CommonAdvice.class);
                adviceIntent.putExtra("counter", 6);
                startActivity(adviceIntent);
            }
        });

        adviceRoom7Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppGlobals.trackEvent(Dev_MainAct.this, "adv_room7");
                adviceIntent = new Intent(Dev_MainAct.this, Dev_CommonAdvice.class);
                adviceIntent.putExtra("counter", 7);
                startActivity(adviceIntent);
            }
        });
        adviceRoom8Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppGlobals.trackEvent(Dev_MainAct.this, "adv_room8");
                adviceIntent = new Intent(Dev_MainAct.this, Dev_CommonAdvice.class);
                adviceIntent.putExtra("counter", 8);
                startActivity(adviceIntent);
            }
        });
        // nextInt(max - min) + min gives 0 to 9998 for the first and fourth labels and 0 to 998
        // for the others.
        updateOnlineCount(onlineText1, 0, 9999);
        updateOnlineCount(onlineText2, 0, 999);
        updateOnlineCount(onlineText3, 0, 999);
        updateOnlineCount(onlineText4, 0, 9999);
        updateOnlineCount(onlineText5, 0, 999);
        updateOnlineCount(onlineText6, 0, 999);
        settingIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Dev_MainAct.this, Dev_SettingActivity.class));
            }
        });
    }

    /**
     * Posts {"package": ...} to the given config URL and passes a successful reply to
     * handleSocketInfo. Each call creates a new Volley request queue.
     */
    public final void requestConfig(String url) {
        // Set on entry, before the request completes, so init does not repeat the request after a
        // failure.
        configRequested = true;
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("package", "com.taldetix.globalrandomvideocall");
            requestBody = jsonBody.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No JSON object is passed to the request constructor below; the body comes from the
        // getBody override, so requestBody must be set first, as it is above.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        // method 1 sends the JSON body as a POST
        Request<JSONObject> postRequest = new JsonObjectRequest(
                1, builder.toString(), null,
                response -> {
                    // Volley delivers this on the main thread; handleSocketInfo stores the address
                    // and connects.
                    handleSocketInfo(response);
                },
                error -> {
                    error.printStackTrace();
                    // Every failure shows this toast, whatever the cause, including server errors.
                    Toast.makeText(this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();

                    NetworkResponse response = error.networkResponse;
                    // Only a server error that carries a response has a body to inspect. It is
                    // decoded with the charset from the response headers, or Volley's default when
                    // none is given, and decode or parse failures are only printed.
                    if (error instanceof ServerError && response != null) {
                        try {
                            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                            JSONObject responseObject = new JSONObject(jsonString);
                        } catch (UnsupportedEncodingException | JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                }) {

            @Override
            public byte[] getBody() {
                try {
                    // Returns the JSON as UTF-8 bytes to match getBodyContentType; returning null
                    // sends no body.
                    return requestBody == null ? null : requestBody.getBytes(StandardCharsets.UTF_8);
                } catch (Exception uee) {
                    VolleyLog.e("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // With one retry and a multiplier of 1.0, DefaultRetryPolicy waits 30000 ms on the first
        // attempt and 30000 + 30000 = 60000 ms on the retry.
        int socketTimeout = 30000;// 30 seconds
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0F);
        postRequest.setRetryPolicy(policy);
        postRequest.setTag("Request");

        Volley.newRequestQueue(this).add(postRequest);
    }

    /**
     * Turns the config reply into a server address; for example, URL "host" and PORT "3000" become
     * "host:3000". It then connects the socket client.
     */
    private void handleSocketInfo(JSONObject jsonObject_socket) {

        try {
            // Set to 0 first, so a later success clears an earlier failure. It ends at 1 when URL
            // or PORT is missing or when connecting throws.
            CommonVariable.CallSocketInt = 0;
            userSession.setSocketServer(jsonObject_socket.getString("URL") + ":" + jsonObject_socket.getString("PORT"));
            CallService();
        } catch (Exception e) {
            CommonVariable.CallSocketInt = 1;
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops socket events from reaching this finished activity.
        removeCallService();
        // A runnable that is already posted still runs once more and sets its label, but it no
        // longer reposts.
        onlineUpdateCount = 5000;
    }

    @Override
    public void onResume() {

        // onresumm is reset before reconnecting, so each time it is set to 1 causes exactly one
        // reconnect.
        if (CommonVariable.onresumm == 1) {
            CommonVariable.onresumm = 0;
            CallService();
        }
        CommonVariable.Strfakeopen = "faslee";
        // Loads the web-socket data before connecting. It passes this activity as the connect
        // listener so WebSocketConnected receives the service.
        WebSocketConstData.data(this);
        WebsocketConfigurations.getInstance().SocketConnect(this);
        // Records this as the app's current activity on every resume.
        Dev_AppController.getInstance().currentActivity = this;
        super.onResume();
    }


    public final void CallService() {

        // The socket is initialised, this client is registered, and only then is it connected.
        // This activity is therefore already a registered client when the connection opens and
        // GetChat or call() can fire.
        SocketConfiguration.getInstance().initSocket();
        SocketConfiguration.getInstance().registerClient(Dev_MainAct.this);
        SocketConfiguration.getInstance().SocketConnect();

    }

    public void removeCallService() {

        SocketConfiguration.getInstance().UnregisterClient(Dev_MainAct.this);

    }


    /**
     * Builds {"en": getCallthree(), "data": {"from": user id, "package": ...}}, serialises it,
     * encrypts it with AESCBC and the two CommonClass values, and emits it via emitCallnn. call()
     * handles incoming messages that carry the same event name.
     */
    public final void sendCallRequest() {
        try {
            JSONObject mainObject = new JSONObject();
            mainObject.put("from", userSession.getUserId());
            mainObject.put("package", "com.taldetix.globalrandomvideocall");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("en", appPrefs.getCallthree());
            jsonObject.put("data", mainObject);
            String message = String.valueOf(jsonObject);

            String encrypted = AESCBC.encrypt(message, CommonClass.firstvaluee, CommonClass.Seconvaluuee);
            SocketConfiguration.getInstance().emitCallnn(encrypted);
        } catch (Exception e) {
            // On any failure the non-cancellable waiting dialog is dismissed, so the screen is not
            // left blocked, and a connection dialog and a toast appear; errors from this UI work
            // are only printed.
            try {
                e.printStackTrace();
                progressDialog.dismiss();
                new ConnectionDialog.Builder(Dev_MainAct.this).create().show();
                Toast.makeText(this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
            } catch (Exception ee) {
                ee.printStackTrace();
            }

        }
    }

    /**
     * Static entry point used by the confirm button; it passes straight through to sendCallRequest
     * on the given instance.
     */
    public static void startCallRequest(Dev_MainAct activity) {
        activity.sendCallRequest();
    }

    @Override
    public void GetChat(Socket socket) {
        // Ignored unless the socket is connected. Resetting videoCounter to 0 lets the next
        // profile event in call() store user data and send the registration.
        if (socket.connected()) {
            chat = socket;
            Dev_AppController.getInstance().videoCounter = 0;
            Dev_AppController.getInstance().sendDeviceInfo();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An interstitial is shown for every result. The confirm dialog opens only after the ad
        // closes, and only when registration (1000 for video, 2000 for audio) returned RESULT_OK.
        InterCloseCallBack callback;

        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            callback = new InterCloseCallBack() {
                @Override
                public void onAdsClose() {
                    showCallConfirmDialog();
                }
            };
        } else if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            callback = new InterCloseCallBack() {
                @Override
                public void onAdsClose() {
                    showCallConfirmDialog();
                }
            };
        } else {
            // Any other request code, or a cancelled registration, shows the ad with a callback
            // that does nothing.
            callback = new InterCloseCallBack() {
                @Override
                public void onAdsClose() {

                }
            };
        }
        IntertitialAdsEvent.ShowInterstitialAdsWithCallBack(this, callback);
    }

    @Override
    public void WebSocketConnected(SocketService socketService) {
        // call() checks this stored service for connectivity before it handles call-status events.
        Dev_AppController.getInstance().socketService = socketService;
    }

    @Override
    public void onBackPressed() {
        // Back shows an exit dialog instead of closing, because super is not called.
        MoreAppUtils.exitDialog(Dev_MainAct.this);
    }

    @Override
    public void call(Object... args) {

        // args[0] is read as text and parsed. If parsing fails, jsonObject stays null, the first
        // getString throws, and the outer catch prints it.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(String.valueOf(args[0]));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            String en = jsonObject.getString("en");
            // Profile event: socketid is stored whenever it is present, but the profile and the
            // registration only while videoCounter is 0. Fields are stored in order, so a missing
            // key keeps the earlier ones and silently skips the later ones and the registration.
            if (en.equals(appPrefs.getCallonee())) {
                try {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    CommonVariable.SocketId = jsonObject1.getString("socketid");
                    if (Dev_AppController.getInstance().videoCounter == 0) {
                        userSession.setUserId(jsonObject1.getString("Id"));
                        userSession.setNickname(jsonObject1.getString("nickname"));
                        userSession.setLoginType(jsonObject1.getString("login_type"));
                        userSession.setProfilePic(jsonObject1.getString("pp"));
                        sendUserRegistration();

                    }

                } catch (Exception e) {
                }
            } else if (en.equals(appPrefs.getCalltwo())) {
                try {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    // Reset before config_data is read, so the reset happens even when that object
                    // is missing.
                    Dev_AppController.getInstance().videoCounter = 0;
                    try {
                        JSONObject config_data = jsonObject1.getJSONObject("config_data");
                        // Keys are read in order. A missing key skips the remaining setters and
                        // the UI refresh but keeps the values already stored.
                        userSession.setForceDownload(config_data.getString("force_download"));
                        userSession.setS3WebUrl(config_data.getString("s3_web_url"));
                        userSession.setGoogleRtcUrl(config_data.getString("GoogleRTC_server_url"));
                        userSession.setWebSocketUrl(config_data.getString("web_socket_url"));
                        userSession.setCertificateDownloadFlag(config_data.getString("certificate_download_flag"));
                        userSession.setCertificateDownloadPath(config_data.getString("certificate_download_path"));

                        // The web-socket data refresh is posted through RSchedulerClass.runOnUi
                        // instead of running on this callback's thread.
                        RSchedulerClass.runOnUi(this::fetchWebSocketData);

                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception ignore) {
                        }
                    }

                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception ignored) {
                    }
                }
            } else if (en.equals(appPrefs.getCallthree())) {

                // Call-status events need the web-socket service connected. Otherwise the waiting
                // dialog is closed, a reconnect starts, and the event is dropped.
                if (Dev_AppController.getInstance().socketService != null && Dev_AppController.getInstance().socketService.isConnected()) {
                    CommonVariable.videocounter = 0;
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    // Acts only on an event whose socket id matches the one stored from the
                    // profile event; other events are ignored, and the waiting dialog stays up.
                    if (CommonVariable.SocketId.equals(jsonObject1.getString("socketid"))) {
                        RSchedulerClass.runOnUi(o -> handleCallStatus(jsonObject1, o));
                    }
                } else {
                    progressDialog.dismiss();
                    WebsocketConfigurations.getInstance().SocketConnect(this);
                }

            }
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * call_status "0" opens FaceToFaceCall with an empty "to". "1" saves the caller and callee ids
     * and opens it with the peer id from "to". Any other value leaves the waiting dialog showing.
     */
    private void handleCallStatus(JSONObject jsonObject, Object o) {
        try {
            // Stores the socket id again; it equals the value call() just matched.
            CommonVariable.SocketId = jsonObject.getString("socketid");
            String callStatus = jsonObject.getString("call_status");
            // For these digit strings, equalsIgnoreCase behaves like equals.
            if (callStatus.equalsIgnoreCase("0")) {

                String from = userSession.getUserId();
                String to = "";

                Intent i = new Intent(hostActivity, FaceToFaceCall.class);
                i.putExtra("from", from);
                i.putExtra("to", to);
                hostActivity.startActivity(i);
                progressDialog.dismiss();
            } else if (callStatus.equalsIgnoreCase("1")) {
                String from = userSession.getUserId();
                String to = jsonObject.getString("to");

                userSession.setCallerId(from);
                userSession.setCalleeId(to);

                Intent i = new Intent(hostActivity, FaceToFaceCall.class);
                i.putExtra("from", from);
                i.putExtra("to", to);
                hostActivity.startActivity(i);
                progressDialog.dismiss();
            }

        } catch (Exception e) {
            progressDialog.dismiss();
            e.printStackTrace();
        }
    }


    /**
     * Target of runOnUi in call(); it reloads the web-socket data using hostActivity as the
     * context.
     */
    private void fetchWebSocketData(Object o) {
        WebSocketConstData.data(hostActivity);
    }

    /**
     * A one-second loop that reposts itself. It needs max > min, because nextInt throws on a bound
     * that is not positive. For min 0 and max 999, nextInt(999) gives 0 to 998, shown as, for
     * example, "Online : 512". The no-argument Handler binds to the looper of the calling thread,
     * which is the main thread when called from init.
     */
    public void updateOnlineCount(TextView textView, int min, int max) {

        new Handler().postDelayed(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                // A new number is drawn on each tick, before the loop decides whether to repost.
                String onlinenumbers = String.valueOf(random.nextInt(max - min) + min);
                // The runnable reposts itself once a second until onDestroy sets onlineUpdateCount
                // to 5000.
                if (onlineUpdateCount != 5000) {
                    updateOnlineCount(textView, min, max);
                }
                textView.setText("Online : " + onlinenumbers);
            }
        }, 1000);
    }

    /**
     * Checks connectivity twice: through AppGlobals before opening the dialog, and through
     * internetDetector again on confirm, because the connection may drop while the dialog is open.
     */
    public void showCallConfirmDialog() {
        if (AppGlobals.isInternetConnected(Dev_MainAct.this)) {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.sexuality_dialog);
            dialog.setCancelable(true);
            // A transparent window lets only the layout's own background show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View btnConfirm = dialog.findViewById(R.id.confirm);
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirm dialog closes first, and the waiting dialog is shown before the
                    // request is sent.
                    dialog.dismiss();
                    progressDialog.setMessage("Please Wait....");
                    // The waiting dialog cannot be cancelled by the user. It closes in
                    // handleCallStatus, on the disconnected branch of call(), when the request
                    // can't be sent, or here when offline.
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    if (internetDetector.isConnectingToInternet()) {

                        startCallRequest(Dev_MainAct.this);
                    } else {

                        progressDialog.dismiss();
                        Toast.makeText(Dev_MainAct.this, "Check your Internet Connection", Toast.LENGTH_SHORT).show();
                        new ConnectionDialog.Builder(Dev_MainAct.this).create().show();
                    }

                }
            });
            dialog.show();
        } else {
            Toast.makeText(this, "Check Your Internet Connection!!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Emits {"en": getCalltwo(), "data": {package, Id, app_name}}, encrypted the same way as the
     * call request; call()'s config branch handles messages with that name. Failures are only
     * printed and show no UI.
     */
    public void sendUserRegistration() {
        try {
            JSONObject mainObject = new JSONObject();
            mainObject.put("package", "com.taldetix.globalrandomvideocall");
            mainObject.put("Id", userSession.getUserId());
            mainObject.put("app_name", getString(R.string.app_name));
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("en", appPrefs.getCalltwo());
            jsonObject.put("data", mainObject);
            String message = String.valueOf(jsonObject);
            String encrypted = AESCBC.encrypt(message, CommonClass.firstvaluee, CommonClass.Seconvaluuee);
            SocketConfiguration.getInstance().emitCallnn(encrypted);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
