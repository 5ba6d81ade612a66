/*
 * Runs one random-match call screen. onCreate picks the video or audio layout from
 * AppGlobals.isVideoCall, starts a 10-second no-match timer, requests camera and microphone, and
 * opens a Camera2 preview on cameraPreview through a background handler thread. onPostCreate
 * registers with the shared SocketConfiguration and then calls init, which sets up the WebRTC
 * renderers and asks the presenter to connect. From there socketConnect, registerStatus or
 * incomingCalling, and transactionToCalling hand the call to the presenter, and startCallIng swaps
 * the searching views for call views. Chat arrives as JSON in call() and leaves through
 * MessageSend, and disconnect and onDestroy tear everything down.
 */
package com.taldetix.globalrandomvideocall.VideoRoom;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.taldetix.globalrandomvideocall.Application.Dev_AppController;
import com.taldetix.globalrandomvideocall.ExtraUtils.CommonClass;
import com.taldetix.globalrandomvideocall.ExtraUtils.CommonVariable;
import com.taldetix.globalrandomvideocall.ExtraUtils.RSchedulerClass;
import com.taldetix.globalrandomvideocall.ExtraUtils.SingleClickListener;
import com.taldetix.globalrandomvideocall.R;
import com.taldetix.globalrandomvideocall.SocaketCall.AESCBC;
import com.taldetix.globalrandomvideocall.SocaketCall.AppPrefsEvent;
import com.taldetix.globalrandomvideocall.SocaketCall.SocketCallBackListener;
import com.taldetix.globalrandomvideocall.SocaketCall.SocketConfiguration;
import com.taldetix.globalrandomvideocall.Ui.Dev_PurchaseAct;
import com.taldetix.globalrandomvideocall.WebSocketConfiguration.WebSocketConstData;
import com.nhancv.webrtcpeer.rtc_plugins.ProxyRenderer;
import com.sdk.ads.ads.AllNativeAds;
import com.sdk.ads.ads.IntertitialAdsEvent;

import de.hdodenhof.circleimageview.CircleImageView;
import io.socket.client.Socket;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoRenderer;

import unnamed.AgePrefs;
import unnamed.AppGlobals;
import unnamed.AvatarPrefs;
import unnamed.BasePresenterActivity;
import unnamed.ChatAdapter;
import unnamed.ChatMessage;
import unnamed.NamePrefs;
import unnamed.PurchasePrefs;
import unnamed.UserPrefs;
import unnamed.VideoCallBinding;

/**
 * Screen for one random call. It uses WebRTC renderers for the call, socket events for chat and
 * matching, and a separate Camera2 preview on cameraPreview. AppGlobals.isVideoCall chooses
 * between the video and audio layouts.
 */
public class FaceToFaceCall extends BasePresenterActivity<FaceToFaceView, FaceToFacePresenter>
        implements FaceToFaceView, SocketCallBackListener, AdapterView.OnItemSelectedListener {
    private static final String TAG = FaceToFaceCall.class.getSimpleName();

    /**
     * Set in onCreate and used for the speakerphone toggles, for mic muting in btMicClick and for
     * unmuting in disconnect.
     */
    public AudioManager audioManager;

    /**
     * Both permissions are requested together under request code 1, and onRequestPermissionsResult
     * checks only the first result, the camera.
     */
    private final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    /**
     * Gates startCall on API 23 and later. onCreate sets it true when both permissions are already
     * held, and onRequestPermissionsResult sets it from the camera result.
     */
    private boolean isGranted;

    /**
     * Only one of the two icons is visible at a time. Tapping the "on" icon turns speakerphone off
     * and shows the "off" icon, and tapping the "off" icon does the reverse.
     */
    public ImageView img_volumeon, img_volumeoff;
    /**
     * Binding
     */
    public VideoCallBinding binding;

    /**
     * Proxy Renderer
     */
    private ProxyRenderer localProxyRenderer;
    /**
     * The presenter keeps these fixed callbacks, and setSwappedFeeds only moves their targets
     * between the full-screen and pip views, so swapping needs no change in the peer connection.
     */
    private ProxyRenderer remoteProxyRenderer;

    /**
     * EglBase Context
     */
    private EglBase rootEglBase;

    /**
     * true: fullscreen - local, pip - remote
     * false: fullscreen - remote, pip - local
     */
    private boolean isSwappedFeeds;

    /**
     * 1 means the mic is live and 0 means btMicClick muted it. disconnect unmutes the system mic
     * only when this is 0.
     */
    public int vol = 1;

    /**
     * applicationPreference and appPrefs are two UserPrefs built on this activity. call() stores
     * the from and to ids through the first, and MessageSend reads the to id through the second.
     */
    public UserPrefs applicationPreference;
    public PurchasePrefs purchasePrefrence;
    public NamePrefs appPrefrencename;
    public AgePrefs appPrefrenceage;
    public AvatarPrefs appPrefrencegallery;
    public CircleImageView call_profile;

    /**
     * Changed only on the UI thread, inside the runnable posted by call(), and then handed to the
     * adapter.
     */
    private final ArrayList<ChatMessage> chatList = new ArrayList<>();
    private ChatAdapter adapter;

    /**
     * Stored by GetChat, and only when the socket reports that it is connected.
     */
    private Socket socket;

    public TextView call_xender, call_username, call_age;

    /**
     * Built once by showblkrep in onCreate and shown again each time the report button is tapped.
     */
    public BottomSheetDialog mBottomSheetDialogblkrep;
    public View sheetViewblkrep;
    public RadioGroup radioGroup;

    public AppPrefsEvent appPrefsEvent;

    public Dialog dialog1;
    /**
     * Indexed by the selected position in onItemSelected, so the list holds four entries for
     * positions 0 to 3.
     */
    public String[] genderOptions = {"Gender Math", "Male", "Female","Both"};
    /**
     * Passed to the adapter when it is created, while it is still empty. call() later reassigns
     * the field, but that does not change the string reference the adapter already received.
     */
    public String chatAction = "";
    public UserPrefs appPrefs;
    public Uri myUri;

    /**
     * Shows the view for video calls and hides it with GONE for audio calls. An id that is not in
     * this layout gives null from findViewById and is skipped.
     */
    private void setViewVisibility(final int resourceId) {
        final View v = findViewById(resourceId);
        if (v != null) {
            v.setVisibility(AppGlobals.isVideoCall ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Called from onPostCreate after CallService has registered the socket client. Both renderers
     * share one EGL context, which the presenter also reads through getEglBaseContext. The feeds
     * start swapped, with local full screen and remote in the pip, and connectServer comes last so
     * the renderers are ready before any media arrives.
     */
    public void init() {
        // While this screen has focus, the hardware volume keys adjust the voice-call stream.
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);

        localProxyRenderer = new ProxyRenderer();
        remoteProxyRenderer = new ProxyRenderer();

        rootEglBase = EglBase.create();
        binding.fullscreenRenderer.init(rootEglBase.getEglBaseContext(), null);

        binding.fullscreenRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        binding.fullscreenRenderer.setEnableHardwareScaler(true);
        binding.fullscreenRenderer.setMirror(true);

        binding.pipRenderer.init(rootEglBase.getEglBaseContext(), null);
        binding.pipRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
        binding.pipRenderer.setEnableHardwareScaler(true);
        binding.pipRenderer.setMirror(true);

        // Draws the pip surface above the full-screen surface, so the small view stays visible
        // over the large one.
        binding.pipRenderer.setZOrderMediaOverlay(true);

        // Each tap on the pip flips which feed is full screen.
        binding.pipRenderer.setOnClickListener((View v) -> setSwappedFeeds(!isSwappedFeeds));

        setSwappedFeeds(true /* isSwappedFeeds */);

        presenter.connectServer();
    }

    @Override
    public void setSwappedFeeds(boolean isSwappedFeeds) {
        this.isSwappedFeeds = isSwappedFeeds;
        localProxyRenderer.setTarget(isSwappedFeeds ? binding.fullscreenRenderer : binding.pipRenderer);
        remoteProxyRenderer.setTarget(isSwappedFeeds ? binding.pipRenderer : binding.fullscreenRenderer);
        binding.fullscreenRenderer.setMirror(isSwappedFeeds);
        binding.pipRenderer.setMirror(!isSwappedFeeds);
    }

    @Override
    public EglBase.Context getEglBaseContext() {
        return rootEglBase.getEglBaseContext();
    }

    @Override
    public VideoRenderer.Callbacks getLocalProxyRenderer() {
        return localProxyRenderer;
    }

    @Override
    public VideoRenderer.Callbacks getRemoteProxyRenderer() {
        return remoteProxyRenderer;
    }

    @Override
    public void logAndToast(String msg) {
    }

    /**
     * Only the local proxy is detached and both renderers are released; onDestroy releases the EGL
     * base. A mic this screen muted is unmuted. The camera is closed before the chronometer is
     * stopped and the server is told to stop matching, and lastScreen is set before finish.
     */
    @Override
    public void disconnect() {
        // Only the local proxy gets a null target; the remote proxy keeps pointing at a view that
        // is released on the next lines.
        localProxyRenderer.setTarget(null);
        binding.fullscreenRenderer.release();
        binding.pipRenderer.release();
        if (vol == 0) {
            audioManager.setMicrophoneMute(false);
        }
        closeCamera();
        ChronometerStop();
        StopFindUser();
        AppGlobals.lastScreen = "facetoface";
        finish();
    }

    @Override
    public void onBackPressed() {
        IntertitialAdsEvent.CallInterstitial(this);
        IntertitialAdsEvent.ShowInterstitialAdsOnCreate(this);
        super.onBackPressed();
        CommonVariable.onresumm = 1;
        presenter.disconnect();
        AppGlobals.lastScreen = "facetoface";

    }

    /**
     * Toggles vol between 1 and 0 and keeps the two mic icons, the system mic mute and the WebRTC
     * audio track in step. Any exception is printed and swallowed, which leaves in place whatever
     * steps had already run.
     */
    public void btMicClick() {
        try {
            if (vol == 0) {
                vol = 1;
                binding.micIcon.setImageResource(R.drawable.mic_on);
                binding.micButton.setImageResource(R.drawable.mic_on);
                audioManager.setMicrophoneMute(false);
                presenter.peerConnectionClient.setAudioEnabled(true);

            } else {
                vol = 0;
                binding.micIcon.setImageResource(R.drawable.mic_off);
                binding.micButton.setImageResource(R.drawable.mic_off);
                audioManager.setMicrophoneMute(true);
                presenter.peerConnectionClient.setAudioEnabled(false);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches only the WebRTC capturer; the Camera2 preview on cameraPreview keeps its own
     * camera. Does nothing until the presenter has a peer connection client.
     */
    public void onCameraSwitch() {
        if (presenter.peerConnectionClient != null) {
            presenter.peerConnectionClient.switchCamera();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoCallBinding.inflate(getLayoutInflater());
        appPrefsEvent = new AppPrefsEvent(this);
        setContentView(binding.getRoot());

        applicationPreference = new UserPrefs(FaceToFaceCall.this);
        purchasePrefrence = new PurchasePrefs(FaceToFaceCall.this);

        appPrefrencename = new NamePrefs(this);
        appPrefrenceage = new AgePrefs(this);
        appPrefrencegallery = new AvatarPrefs(this);

        // Native ads are loaded into two separate containers, the second in a semi-transparent
        // style.
        AllNativeAds.NativeAds(this, (ViewGroup) findViewById(R.id.nativeContainer));


        appPrefs = new UserPrefs(this);

        AllNativeAds.NativeAdsSemiTransParent(this, (ViewGroup) findViewById(R.id.nativeAdContainer222));


        img_volumeon = findViewById(R.id.img_volumeon);
        img_volumeoff = findViewById(R.id.img_volumeoff);
        call_xender = findViewById(R.id.call_xender);
        call_username = findViewById(R.id.call_username);
        call_age = findViewById(R.id.call_age);
        call_profile = findViewById(R.id.call_profile);

        call_username.setText(appPrefrencename.getName());
        // The stored age gets " Year" appended, so an age of 25 shows as "25 Year".
        call_age.setText(appPrefrenceage.getAge() + " Year");
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        img_volumeon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_volumeon.setVisibility(View.GONE);
                img_volumeoff.setVisibility(View.VISIBLE);
                audioManager.setSpeakerphoneOn(false);
            }
        });

        img_volumeoff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_volumeoff.setVisibility(View.GONE);
                img_volumeon.setVisibility(View.VISIBLE);
                audioManager.setSpeakerphoneOn(true);

            }
        });

        call_xender.setOnClickListener(view -> XenderDialog(FaceToFaceCall.this));

        binding.optionsButton.setOnClickListener(view -> AppGlobals.showOptions(FaceToFaceCall.this));

        // Checks run in order from av1 to av8 using contains, so the first tag found anywhere in
        // the stored value wins. Otherwise a value holding "/storage/" is loaded as a file. If
        // nothing matches, or the file is gone, the layout's default image stays.
        if (appPrefrencegallery.getAvatar().contains("av1")) {
            call_profile.setImageResource(R.drawable.av1);
        } else if (appPrefrencegallery.getAvatar().contains("av2")) {

            call_profile.setImageResource(R.drawable.av2);

        } else if (appPrefrencegallery.getAvatar().contains("av3")) {

            call_profile.setImageResource(R.drawable.av3);

        } else if (appPrefrencegallery.getAvatar().contains("av4")) {

            call_profile.setImageResource(R.drawable.av4);

        } else if (appPrefrencegallery.getAvatar().contains("av5")) {

            call_profile.setImageResource(R.drawable.av5);

        } else if (appPrefrencegallery.getAvatar().contains("av6")) {

            call_profile.setImageResource(R.drawable.av6);

        } else if (appPrefrencegallery.getAvatar().contains("av7")) {

            call_profile.setImageResource(R.drawable.av7);

        } else if (appPrefrencegallery.getAvatar().contains("av8")) {

            call_profile.setImageResource(R.drawable.av8);

        } else if (appPrefrencegallery.getAvatar().contains("/storage/")) {
            File imgFile = new File(appPrefrencegallery.getAvatar());
            if (imgFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                call_profile.setImageBitmap(myBitmap);
            }
        }

        // Stays visible until startCallIng hides it.
        binding.searchingLayout.setVisibility(View.VISIBLE);

        // Video calls show the top bar, controls, camera preview and banners. Audio calls show the
        // avatar layouts and the waiting view, which startCallIng later swaps for audioCallLayout.
        if (AppGlobals.isVideoCall) {
            binding.videoTopBar.setVisibility(View.VISIBLE);
            binding.videoControls.setVisibility(View.VISIBLE);
            binding.cameraPreview.setVisibility(View.VISIBLE);
            binding.videoInfoLayout.setVisibility(View.VISIBLE);
            binding.searchBanner.setVisibility(View.VISIBLE);
            binding.videoBottomBar.setVisibility(View.VISIBLE);
            binding.audioBackground.setVisibility(View.GONE);
            binding.audioProfileLayout.setVisibility(View.GONE);
        } else {
            binding.videoTopBar.setVisibility(View.GONE);
            binding.videoControls.setVisibility(View.GONE);
            binding.cameraPreview.setVisibility(View.GONE);
            binding.videoInfoLayout.setVisibility(View.GONE);
            binding.searchBanner.setVisibility(View.GONE);
            binding.videoBottomBar.setVisibility(View.GONE);
            binding.audioBackground.setVisibility(View.VISIBLE);
            binding.audioProfileLayout.setVisibility(View.VISIBLE);
            binding.audioWaitingLayout.setVisibility(View.VISIBLE);
            binding.audioCallLayout.setVisibility(View.GONE);

        }

        // Hidden while searching; startCallIng shows it once a call starts.
        binding.endCallButton.setVisibility(View.GONE);
        binding.endCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In this class only this button sets AppGlobals.endCallFlag. The close button
                // below runs the same disconnect without setting it.
                CommonVariable.onresumm = 1;
                presenter.disconnect();
                AppGlobals.endCallFlag = 1;
            }
        });

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonVariable.onresumm = 1;
                presenter.disconnect();
            }
        });
        binding.micButton.setOnClickListener(v -> btMicClick());
        binding.switchCameraButton.setOnClickListener(v -> onCameraSwitch());

        adapter = new ChatAdapter(this, chatList, chatAction);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Stacking from the end keeps the newest messages at the bottom of the list.
        linearLayoutManager.setStackFromEnd(true);
        binding.chatRecyclerView.setLayoutManager(linearLayoutManager);
        binding.chatRecyclerView.setAdapter(adapter);

        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a string of length zero is ignored; text made only of spaces is still sent.
                if (!binding.messageInput.getText().toString().isEmpty()) {
                    binding.chatRecyclerView.setVisibility(View.VISIBLE);
                    // MessageSend only emits the message. chatList grows only in call(), from
                    // socket events.
                    MessageSend(binding.messageInput.getText().toString());
                    binding.messageInput.setText("");
                }
            }
        });
        // The pulse and banner animations play while searching.
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bigsmall);
        binding.pulseView.startAnimation(myAnim);
        Animation myAnim2 = AnimationUtils.loadAnimation(this, R.anim.toptobottom);
        binding.searchBanner.startAnimation(myAnim2);

        // Shows the "stranger not found" dialog if no call starts within 10 seconds
        timerVideo = new CountDownTimer(1000 * 10, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Runs 10 s after onCreate unless startCallIng or onDestroy cancels the timer
                // first. It resets onresumm to 1 before any dialog shows.
                CommonVariable.onresumm = 1;

                // If the not-found dialog is already showing, nothing more happens; otherwise a
                // new one is built and shown, and any exception is printed.
                if (dialog1 != null && dialog1.isShowing()) {

                } else {
                    try {
                        UsernotfoundDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();

        // Request code 1 leads to onRequestPermissionsResult, which starts the call when the
        // camera is granted. If both permissions are already held, isGranted lets startCall go
        // ahead directly.
        if (!WebSocketConstData.hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
        } else {
            isGranted = true;
        }


        showblkrep();
        //User Report blk Dialog
        binding.reportButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                mBottomSheetDialogblkrep.show();
            }
        });

        //emoji
        binding.likeButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                binding.reactionImage.setVisibility(View.VISIBLE);
                binding.reactionImage.setImageResource(R.drawable.ic_likelive);
                Animation animation = AnimationUtils.loadAnimation(FaceToFaceCall.this, R.anim.animhearyslide_right);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.reactionImage.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                binding.reactionImage.startAnimation(animation);
            }
        });
        binding.thumbButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                binding.reactionImage.setVisibility(View.VISIBLE);
                binding.reactionImage.setImageResource(R.drawable.ic_thumblive);
                Animation animation = AnimationUtils.loadAnimation(FaceToFaceCall.this, R.anim.animhearyslide_right);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.reactionImage.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                binding.reactionImage.startAnimation(animation);

            }
        });
        binding.clapButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                binding.reactionImage.setVisibility(View.VISIBLE);
                binding.reactionImage.setImageResource(R.drawable.ic_claplive);
                Animation animation = AnimationUtils.loadAnimation(FaceToFaceCall.this, R.anim.animhearyslide_right);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.reactionImage.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                binding.reactionImage.startAnimation(animation);

            }
        });
        //emoji

        startBackgroundThread();


        // The background thread is started just above, so updatePreview has its handler. If the
        // TextureView already has its surface, the camera opens at once; otherwise textureListener
        // opens it when the surface arrives.
        if (binding.cameraPreview.isAvailable()) {
            openCamera();

        } else {
            binding.cameraPreview.setSurfaceTextureListener(textureListener);
        }

        // These ids belong to parts of the layout used only in video calls.
        setViewVisibility(R.id.call_cut);
        setViewVisibility(R.id.linearLayout5);
        setViewVisibility(R.id.imgtpop);

        binding.backButton.setOnClickListener(v -> onBackPressed());

    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        CallService();
        init();
    }

    /**
     * Adds this activity as a listener on the SocketConfiguration singleton and then starts the
     * connection, so socketConnect, GetChat and call can reach it.
     */
    private void CallService() {
        SocketConfiguration.getInstance().registerClient(FaceToFaceCall.this);
        SocketConfiguration.getInstance().SocketConnect();
    }

    /**
     * Called from onDestroy, so this activity stops getting socket callbacks after it is gone.
     */
    public void removeCallService() {
        SocketConfiguration.getInstance().UnregisterClient(FaceToFaceCall.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeCallService();
        timerVideo.cancel();
        mBackgroundThread.quitSafely();
        rootEglBase.release();
    }

    @Override
    public void onPause() {
        // Closing the camera device also ends its capture session; onResume or textureListener
        // opens it again.
        super.onPause();
        closeCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens what onPause closed. Before the first draw the surface is not there yet, and
        // textureListener opens the camera. A denied camera is not asked for again from here.
        if (binding.cameraPreview.isAvailable() && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Only grantResults[0], the camera, is checked, and a grant starts the call through
            // the presenter straight away.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isGranted = true;
                presenter.startCall();
            } else {
                isGranted = false;
            }
        }
    }

    @Override
    public void registerStatus(boolean status) {
        if (status) {
            if (!getIntent().getStringExtra("to").equalsIgnoreCase(""))
                transactionToCalling(getIntent().getStringExtra("from"), getIntent().getStringExtra("to"), true);
        }
    }

    @Override
    public void transactionToCalling(String from, String to, boolean initiator) {
        presenter.initPeerConfig(from, to, initiator);
        startCall();
    }

    @Override
    public VideoCapturer createVideoCapturer() {
        final VideoCapturer videoCapturer;
        if (useCamera2()) {
            if (!captureToTexture()) {
                return null;
            }
            videoCapturer = createCameraCapturer(new Camera2Enumerator(this));
        } else {
            videoCapturer = createCameraCapturer(new Camera1Enumerator(captureToTexture()));
        }
        return videoCapturer;
    }

    private boolean captureToTexture() {
        return presenter.getDefaultConfig().isCaptureToTexture();
    }

    private boolean useCamera2() {
        return Camera2Enumerator.isSupported(this) && presenter.getDefaultConfig().isUseCamera2();
    }

    /**
     * Tries front-facing cameras first, then any others, and skips a name whose capturer comes
     * back null. For example, names "0" (back) and "1" (front) give the capturer for "1". An empty
     * list gives null.
     */
    private VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();

        // First, try to find front facing camera
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        // Front facing camera not found, try something else
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        return null;
    }

    /**
     * Before API 23, permissions are granted at install time, so the call starts directly. On
     * later versions it waits for isGranted, and onRequestPermissionsResult starts it if the grant
     * comes later.
     */
    public void startCall() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            presenter.startCall();
        } else {
            if (isGranted) {
                presenter.startCall();
            }
        }
    }

    @Override
    public FaceToFacePresenter createPresenter() {
        return new FaceToFacePresenter(this.getApplication());
    }

    @Override
    public void stopCalling() {
        onBackPressed();
    }

    @Override
    public void incomingCalling(String toId) {
        transactionToCalling(toId, getIntent().getStringExtra("from"), false);
    }

    @Override
    public void call(Object... args) {
        JSONObject jsonData = null;
        try {
            jsonData = new JSONObject(String.valueOf(args[0]));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            if (jsonData.getString("en").equalsIgnoreCase(appPrefsEvent.getCallfive())) {
                JSONObject data = jsonData.getJSONObject("data");
                // Overwritten on each chat event, so it holds the action of the latest message.
                chatAction = data.getString("action");

                ChatMessage chat = new ChatMessage(data.getString("msg"), data.getString("action"));
                // The list grows on the UI thread, and the adapter is notified and scrolled 100 ms
                // later.
                FaceToFaceCall.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        chatList.add(chat);
                        adapter.setChatList(chatList);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                adapter.notifyDataSetChanged();
                                // The scroll target is itemCount, one past the last index.
                                binding.chatRecyclerView.smoothScrollToPosition(adapter.getItemCount());
                            }
                        }, 100);
                    }
                });
            } else if (jsonData.getString("en").equalsIgnoreCase("Call_connect_with")) {
                JSONObject data = jsonData.getJSONObject("data");
                String from = data.getString("from ");
                String to = data.getString("to");
                applicationPreference.setFromId(from);
                applicationPreference.setToId(to);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void GetChat(Socket socket) {
        if (socket.connected()) {
            this.socket = socket;
            Dev_AppController.getInstance().videoCounter = 0;
        }

    }

    /**
     * Builds an envelope {en: the callfive name, data: {from, to, msg, s_type "text", package}},
     * encrypts its JSON text with AESCBC.encrypt and the two CommonClass values, and emits it
     * through emitCallnn. Any failure is printed and the message is dropped.
     */
    public void MessageSend(String message) {
        try {
            JSONObject jsonData = new JSONObject();
            jsonData.put("from", Dev_AppController.getInstance().userData.getUserId());
            jsonData.put("to", appPrefs.getToId());
            jsonData.put("msg", message);
            jsonData.put("s_type", "text");
            jsonData.put("package", "com.taldetix.globalrandomvideocall");
            JSONObject rootData = new JSONObject();
            rootData.put("en", appPrefsEvent.getCallfive());
            rootData.put("data", jsonData);

            String encrypted = AESCBC.encrypt(String.valueOf(rootData), CommonClass.firstvaluee, CommonClass.Seconvaluuee);

            SocketConfiguration.getInstance().emitCallnn(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same encrypted envelope as MessageSend, but with the callfour event name and only
     * from and package in data.
     */
    public void StopFindUser() {
        try {
            JSONObject jsonData = new JSONObject();
            jsonData.put("from", Dev_AppController.getInstance().userData.getUserId());
            jsonData.put("package", "com.taldetix.globalrandomvideocall");
            JSONObject rootData = new JSONObject();
            rootData.put("en", appPrefsEvent.getCallfour());
            rootData.put("data", jsonData);

            String encrypted = AESCBC.encrypt(String.valueOf(rootData), CommonClass.firstvaluee, CommonClass.Seconvaluuee);

            SocketConfiguration.getInstance().emitCallnn(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Camera2 preview state. openCamera sets cameraId and imageDimension, stateCallback.onOpened
     * sets cameraDevice, and closeCamera or onError clears it.
     */
    private String cameraId;

    private Size imageDimension;

    public CameraDevice cameraDevice;

    /**
     * Created by startBackgroundThread; the repeating preview request sends its results here
     * rather than to the main thread.
     */
    private Handler mBackgroundHandler;
    private HandlerThread mBackgroundThread;
    public CaptureRequest.Builder captureRequestBuilder;
    public CameraCaptureSession cameraCaptureSessions;


    @SuppressLint("InflateParams")
    private void showblkrep() {

        mBottomSheetDialogblkrep = new BottomSheetDialog(this, R.style.TransparentDialog);
        sheetViewblkrep = getLayoutInflater().inflate(R.layout.bottom_vidclflgin, null);
        mBottomSheetDialogblkrep.setContentView(sheetViewblkrep);
        radioGroup = sheetViewblkrep.findViewById(R.id.radioGroup);

        radioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            RadioButton radioButton = sheetViewblkrep.findViewById(checkedId);
        });

        TextView txtok = sheetViewblkrep.findViewById(R.id.txtok);
        TextView txtcn = sheetViewblkrep.findViewById(R.id.txtcn);
        EditText editText = sheetViewblkrep.findViewById(R.id.editText);

        txtcn.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                mBottomSheetDialogblkrep.dismiss();
            }
        });

        txtok.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View view) {
                int selectedId = radioGroup.getCheckedRadioButtonId();
                if (selectedId == -1) {
                    Toast.makeText(FaceToFaceCall.this, "Please Select Report", Toast.LENGTH_SHORT).show();
                } else {
                    radioGroup.clearCheck();
                    RadioButton radioButton = radioGroup.findViewById(selectedId);
                    mBottomSheetDialogblkrep.dismiss();
                    Toast.makeText(FaceToFaceCall.this, "User is Flagged! Our Team will Take Appropriate Action!", Toast.LENGTH_SHORT).show();

                    mBottomSheetDialogblkrep.dismiss();
                }
            }
        });
    }

    /**
     * Must run before updatePreview uses mBackgroundHandler. onDestroy quits the thread.
     */
    public void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("Camera Background");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    /**
     * Opens the camera once the TextureView has a surface. Returning false from
     * onSurfaceTextureDestroyed tells TextureView that the app, not the view, releases the
     * texture.
     */
    public TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            openCamera();

        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    /**
     * Needs imageDimension from openCamera and cameraDevice from onOpened. One Surface serves as
     * both the request target and the only session output. With a null handler, session callbacks
     * arrive on the looper of the thread that called this.
     */
    public void createCameraPreview() {
        try {

            SurfaceTexture texture = binding.cameraPreview.getSurfaceTexture();
            texture.setDefaultBufferSize(imageDimension.getWidth(), imageDimension.getHeight());
            Surface surface = new Surface(texture);
            captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            captureRequestBuilder.addTarget(surface);
            cameraDevice.createCaptureSession(Arrays.asList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession cameraCaptureSession) {
                    //The camera is already closed
                    if (null == cameraDevice) {
                        return;
                    }
                    // When the session is ready, we start displaying the preview.
                    cameraCaptureSessions = cameraCaptureSession;
                    updatePreview();
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession cameraCaptureSession) {
                    // A failed session shows only a toast, and no preview starts.
                    Toast.makeText(FaceToFaceCall.this, "Configuration change", Toast.LENGTH_SHORT).show();
                }
            }, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * cameraDevice is set to null afterwards, so repeated calls from onPause and disconnect do
     * nothing.
     */
    private void closeCamera() {
        if (null != cameraDevice) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }

    /**
     * onOpened stores the device and builds the preview at once. onError closes the device and
     * clears the field, while onDisconnected only closes the device it was given.
     */
    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            cameraDevice = camera;
            createCameraPreview();
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            camera.close();

        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            camera.close();
            cameraDevice = null;
        }
    };
    /**
     * Uses the Camera1 API. It walks every camera, opens each front-facing one with a 90-degree
     * display orientation, and returns the last one opened, or null when there is no front camera.
     */
    public static Camera getCameraInstance() {
        Log.d("No of cameras", Camera.getNumberOfCameras() + "");
        Camera c = null;
        for (int camNo = 0; camNo < Camera.getNumberOfCameras(); camNo++) {
            Camera.CameraInfo camInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(camNo, camInfo);

            if (camInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)//front
            {
                c = Camera.open(camNo);
                c.setDisplayOrientation(90);
            }

        }
        return c;
    }

    // Starts the repeating camera preview request
    public void updatePreview() {
        if (null == cameraDevice) {
            Log.e(TAG, "updatePreview error, return");
        }
        //set cam parameters
        captureRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
        try {
            // The request repeats on the background handler until the session closes or another
            // request replaces it.
            cameraCaptureSessions.setRepeatingRequest(captureRequestBuilder.build(), null, mBackgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void openCamera() {
        // Reads the characteristics and the size before checking permission. Without the camera
        // permission it requests CAMERA and WRITE_EXTERNAL_STORAGE with code 11 and returns, and
        // the camera opens on a later onResume. A null handler puts the stateCallback events on
        // the calling thread's looper.
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            // Takes the second id the manager lists, or the first when it lists only one.
            String[] cameraIds = manager.getCameraIdList();
            // For example, ids "0", "1" and "2" give index 1, so "1" is used; a single id "0"
            // gives min(1, 0) = 0, so "0" is used.
            cameraId = cameraIds[Math.min(1, cameraIds.length - 1)];
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // Takes the first size in the map's list without sorting, and that size also sets the
            // texture buffer in createCameraPreview.
            imageDimension = map.getOutputSizes(SurfaceTexture.class)[0];
            // Add permission for camera and let user grant the permission
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(FaceToFaceCall.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
                return;
            }
            manager.openCamera(cameraId, stateCallback, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills a new DisplayMetrics from the default display of the window manager.
     */
    public static DisplayMetrics getDeviceMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public void UsernotfoundDialog() {
        // The full-screen dialog replaces any previous dialog1. wlp.width is computed as 95% of
        // the screen width, so 1080 px gives 1026. Tapping rell disconnects through the presenter
        // and dismisses the dialog.
        dialog1 = new Dialog(this, R.style.fulldialograte);
        dialog1.setContentView(R.layout.stranger_dialog);
        Window window = dialog1.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = (int) (getDeviceMetrics(this).widthPixels * 0.95);
        dialog1.findViewById(R.id.rell).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.disconnect();
                dialog1.dismiss();
            }
        });

        dialog1.show();
    }
    /**
     * onresumm doubles as the selection: 1 is male, 2 is all and 3 is female. The dialog opens
     * with All highlighted but leaves onresumm as it is, so confirming without a tap uses the
     * earlier value; after a close or back press that is 1, which takes the male path.
     */
    public void XenderDialog(Context context) {
        if (AppGlobals.isInternetConnected(context)) {
            Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.xender_dialog);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            ImageView iv_male = dialog.findViewById(R.id.iv_male);
            ImageView iv_all = dialog.findViewById(R.id.iv_all);
            ImageView iv_female = dialog.findViewById(R.id.iv_female);

            iv_male.setImageResource(R.drawable.malee_unsel);
            iv_female.setImageResource(R.drawable.femalee_unsel);
            iv_all.setImageResource(R.drawable.all_sel);

            iv_male.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonVariable.onresumm = 1;
                    iv_male.setImageResource(R.drawable.malee_sel);
                    iv_female.setImageResource(R.drawable.femalee_unsel);
                    iv_all.setImageResource(R.drawable.all_unsel);
                }
            });
            iv_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonVariable.onresumm = 2;
                    iv_male.setImageResource(R.drawable.malee_unsel);
                    iv_female.setImageResource(R.drawable.femalee_unsel);
                    iv_all.setImageResource(R.drawable.all_sel);
                }
            });
            iv_female.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CommonVariable.onresumm = 3;
                    iv_male.setImageResource(R.drawable.malee_unsel);
                    iv_female.setImageResource(R.drawable.femalee_sel);
                    iv_all.setImageResource(R.drawable.all_unsel);
                }
            });

            dialog.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Male or female needs a purchase. Without one, the call is disconnected and
                    // the purchase screen opens with show=true. Any other value, including 2, sets
                    // the label to All.
                    if (CommonVariable.onresumm == 1) {
                        if (purchasePrefrence.isPurchased()) {
                            dialog.dismiss();
                            call_xender.setText("Male");
                        } else {
                            dialog.dismiss();
                            presenter.disconnect();
                            startActivity(new Intent(FaceToFaceCall.this, Dev_PurchaseAct.class).putExtra("show", true));


                        }
                    } else if (CommonVariable.onresumm == 3) {
                        if (purchasePrefrence.isPurchased()) {
                            dialog.dismiss();
                            call_xender.setText("Female");

                        } else {
                            dialog.dismiss();
                            presenter.disconnect();
                            startActivity(new Intent(FaceToFaceCall.this, Dev_PurchaseAct.class).putExtra("show", true));
                        }
                    } else {
                        dialog.dismiss();
                        call_xender.setText("All");
                    }
                }
            });

            dialog.show();
        } else {
            Toast.makeText(context, "Check Your Internet Connection!!", Toast.LENGTH_SHORT).show();
        }
    }

    public void ChronometerSet() {
        // Both chronometers share one base of now and start together. Each tick writes the elapsed
        // time to CommonVariable. For example, 3,725,000 ms gives 1 hour, then 125,000 ms gives 2
        // minutes, then 5,000 ms gives 5 seconds, so the result is "01 : 02 : 05".
        binding.videoChronometer.setBase(SystemClock.elapsedRealtime());
        binding.audioChronometer.setBase(SystemClock.elapsedRealtime());
        binding.videoChronometer.start();
        binding.audioChronometer.start();

        new Random().nextInt(21);
        binding.videoChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                long elapsedMillis = SystemClock.elapsedRealtime() - chronometer.getBase();
                int hours = (int) (elapsedMillis / 3600000);
                int minutes = (int) (elapsedMillis - hours * 3600000) / 60000;
                int seconds = (int) (elapsedMillis - hours * 3600000 - minutes * 60000) / 1000;
                CommonVariable.TimeCounter = String.format(Locale.getDefault(), "%02d : %02d : %02d", hours, minutes, seconds);

            }
        });
        binding.audioChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                long elapsedMillis = SystemClock.elapsedRealtime() - chronometer.getBase();
                int hours = (int) (elapsedMillis / 3600000);
                int minutes = (int) (elapsedMillis - hours * 3600000) / 60000;
                int seconds = (int) (elapsedMillis - hours * 3600000 - minutes * 60000) / 1000;
                CommonVariable.TimeCounterAud = String.format(Locale.getDefault(), "%02d : %02d : %02d", hours, minutes, seconds);

            }
        });
    }

    /**
     * Reads only videoChronometer, whose base equals the audio one once ChronometerSet has run.
     * TotalSec recombines the parts, so 01:02:05 gives 3600 + 120 + 5 = 3725, and that value is
     * copied to AppGlobals.callDurationSec.
     */
    public void ChronometerStop() {
        binding.videoChronometer.stop();
        binding.audioChronometer.stop();
        long elapsedMillis = SystemClock.elapsedRealtime() - binding.videoChronometer.getBase();
        int hours = (int) (elapsedMillis / 3600000);
        int minutes = (int) (elapsedMillis - hours * 3600000) / 60000;
        seconds = (int) (elapsedMillis - hours * 3600000 - minutes * 60000) / 1000;
        CommonVariable.TimeCounter = String.format(Locale.getDefault(), "%02d : %02d : %02d", hours, minutes, seconds);
        TotalSec = hours * 60 * 60 + minutes * 60 + seconds;
        AppGlobals.callDurationSec = TotalSec;
    }

    /**
     * Both are written by ChronometerStop and hold the last call's seconds part and total seconds.
     */
    public int seconds = 0;
    public int TotalSec = 0;
    /**
     * Created in onCreate, and cancelled by startCallIng when a call starts and by onDestroy.
     */
    public CountDownTimer timerVideo;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        Toast.makeText(getApplicationContext(), genderOptions[position], Toast.LENGTH_LONG).show();
        // Child 0 is the view showing the current selection, and its text is set to white.
        // genderOptions is indexed by the selected position.
        TextView selectedView = (TextView) parent.getChildAt(0);
        if (selectedView != null) {
            selectedView.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void socketConnect(boolean isConnect) {
        if (isConnect) {
            presenter.register(getIntent().getStringExtra("from"));
        } else {
            onBackPressed();
            AppGlobals.lastScreen = "facetoface";

        }
    }

    @Override
    public void startCallIng() {
        timerVideo.cancel();

        binding.videoControls.setVisibility(View.VISIBLE);
        binding.endCallButton.setVisibility(View.VISIBLE);
        binding.searchingLayout.setVisibility(View.GONE);
        if (!AppGlobals.isVideoCall) {
            binding.audioWaitingLayout.setVisibility(View.GONE);
            binding.audioCallLayout.setVisibility(View.VISIBLE);
        }

        RSchedulerClass.runOnUi(value -> ChronometerSet());
    }
}
