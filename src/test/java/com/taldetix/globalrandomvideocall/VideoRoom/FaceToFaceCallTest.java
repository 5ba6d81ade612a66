/*
 * Robolectric tests of the FaceToFaceCall screen against the servers from StandInServers and a
 * second client, OtherUser. freshProcess runs before and after every test: it closes the other
 * client, strips and drops the shared socket, and nulls the singleton instances by reflection,
 * because these statics would otherwise carry over between tests in one JVM. dashboard and room
 * take the phone through launch, the purchase screen and room entry in the order the app needs,
 * and inCall then waits for pairing. field and get read private state for assertions, and the
 * remaining helpers compare drawables, lay out the chat list to read its rows, and push server
 * replies straight into the socket's listeners.
 */
package com.taldetix.globalrandomvideocall.VideoRoom;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.ads.Ui.VpnConnectActivity;
import com.taldetix.globalrandomvideocall.Application.Dev_AppController;
import com.taldetix.globalrandomvideocall.ExtraUtils.CommonVariable;
import com.taldetix.globalrandomvideocall.Phone;
import com.taldetix.globalrandomvideocall.R;
import com.taldetix.globalrandomvideocall.SocaketCall.AppPrefsEvent;
import com.taldetix.globalrandomvideocall.SocaketCall.SocketConfiguration;
import com.taldetix.globalrandomvideocall.Ui.Dev_MainAct;
import com.taldetix.globalrandomvideocall.Ui.Dev_PurchaseAct;
import com.taldetix.globalrandomvideocall.Ui.Dev_RoomRegister;
import com.taldetix.globalrandomvideocall.WebSocketConfiguration.WebsocketConfigurations;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraDeviceImpl;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import io.socket.emitter.Emitter;
import servers.OtherUser;
import servers.StandInServers;
import unnamed.AppGlobals;
import unnamed.UserPrefs;
import unnamed.tn0;

/** Jobs 12, 13, 14 and the in-call part of job 8: the call screen against the stand-in servers and another phone. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // windows count as shown, so the chronometer and animations run
public class FaceToFaceCallTest {
    /**
     * JUnit makes a new test instance per method, so every test gets its own Phone.
     */
    private final Phone phone = new Phone();
    /**
     * Stays null in tests that never start a second client, which is why cleanup checks it first.
     */
    private OtherUser other;

    /** Each test starts and ends as a fresh app process would: no socket, no listeners, nothing owned. */
    @Before
    @After
    public void freshProcess() throws Exception {
        if (other != null) other.close();
        other = null;
        if (Dev_AppController.socket != null) {
            // Listeners are removed before disconnecting, so no handler left by the previous test
            // reacts to the disconnect or to later events.
            Dev_AppController.socket.off();
            Dev_AppController.socket.disconnect();
            Dev_AppController.socket = null;
        }
        // The target is a static field, so null is passed as the object.
        field(SocketConfiguration.class, "instance").set(null, null);
        field(WebsocketConfigurations.class, "instance").set(null, null);
        tn0.clearOwnedForTest();
        CommonVariable.onresumm = 0;
    }

    private static Field field(Class<?> c, String name) throws Exception {
        // Walks up the class chain until some class declares the field. The NoSuchFieldException
        // is rethrown only once the class with no superclass has been searched, so fields declared
        // in parent classes are found too.
        for (Class<?> k = c; ; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                if (k.getSuperclass() == null) throw e;
            }
        }
    }

    private static Object get(Object o, String name) throws Exception {
        // Searches from the object's runtime class, so the lookup works when the field sits in a
        // superclass of the object's concrete type.
        return field(o.getClass(), name).get(o);
    }

    /** Splash (event names, keys), the purchase screen closed, the dashboard joined to the call server. */
    private void dashboard() {
        phone.launch();
        phone.reach(VpnConnectActivity.class, 20000);
        // The purchase screen is opened and closed to get back to the dashboard.
        phone.open(Dev_PurchaseAct.class);
        phone.back().reach(Dev_MainAct.class, 10000);
        UserPrefs user = new UserPrefs(Phone.app());
        // A non-empty WebSocket URL in UserPrefs marks that the dashboard has finished joining.
        phone.until(() -> !user.getWebSocketUrl().isEmpty(), 20000);
    }

    /** The free video room: profile (first time), confirm, and the call screen the reply opens. */
    private FaceToFaceCall room() {
        phone.tap(R.id.rl_1);
        // The register screen appears only when no profile is saved yet, so the form is filled
        // only in that case.
        if (phone.top() instanceof Dev_RoomRegister) {
            ((TextView) phone.top().findViewById(R.id.et_register_name)).setText("Ann");
            ((TextView) phone.top().findViewById(R.id.et_register_age)).setText("25");
            phone.tap(R.id.btn_register_save);
        }
        // Both the confirm dialog over the dashboard and a connected socket service are waited for
        // before confirm is clicked.
        phone.until(() -> phone.top() instanceof Dev_MainAct && phone.dialog() != null && phone.dialog().isShowing()
                && phone.dialog().findViewById(R.id.confirm) != null, 10000);
        phone.until(() -> Dev_AppController.getInstance().socketService != null
                && Dev_AppController.getInstance().socketService.isConnected(), 10000);
        phone.dialog().findViewById(R.id.confirm).performClick();
        FaceToFaceCall call = phone.reach(FaceToFaceCall.class, 10000);
        // Permissions are granted only when the screen actually asked for one.
        if (shadowOf(call).getLastRequestedPermission() != null) phone.allowPermissions();
        return call;
    }

    private FaceToFaceCall inCall(FaceToFaceCall call) {
        // The searching layout disappears once a peer is paired, so the returned call is past the
        // waiting state.
        phone.until(() -> call.binding.searchingLayout.getVisibility() == View.GONE, 10000);
        return call;
    }

    private static boolean shows(ImageView v, int drawable) {
        // Drawables loaded from the same resource share a ConstantState, so identity of the states
        // tells which resource the view shows.
        return v.getDrawable().getConstantState() == v.getContext().getDrawable(drawable).getConstantState();
    }

    private static List<String> chat(FaceToFaceCall call) {
        ViewGroup list = call.binding.chatRecyclerView;
        // The list is measured and laid out by hand (1080 px wide, at most 1920 px high) so that
        // its children exist. Only rows that fit are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.call_chat_text)).getText().toString());
        }
        return texts;
    }

    /** A call server reply as the socket delivers it to its listeners. */
    private static void reply(String en, JSONObject data) throws Exception {
        // Wraps the event name and data as {"en":…, "data":…} and passes the text to every
        // response listener directly, bypassing the network.
        String text = new JSONObject().put("en", en).put("data", data).toString();
        for (Emitter.Listener l : Dev_AppController.socket.listeners(SocketConfiguration.EVENT_RESPONSE)) l.call(text);
    }

    // Job 12: wait, answer the peer's call, in-call layout and chronometer, mic/speaker/camera, end (stop finding, duration)
    @Test
    public void answeredCallRunsSwitchesAndEnds() throws Exception {
        CameraManager cameras = (CameraManager) Phone.app().getSystemService(Context.CAMERA_SERVICE);
        // Two cameras are added: id "0" faces front and "1" faces back. The switch check below
        // expects the capturer to move from "0" to "1".
        for (int i = 0; i < 2; i++) {
            CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(c).set(CameraCharacteristics.LENS_FACING, i == 0 ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK);
            shadowOf(cameras).addCamera(String.valueOf(i), c);
        }
        dashboard();
        FaceToFaceCall call = room();
        // Entering the room with no waiting peer leaves the "to" extra empty.
        assertEquals("", call.getIntent().getStringExtra("to"));
        assertEquals(View.VISIBLE, call.binding.searchingLayout.getVisibility());
        assertEquals(View.GONE, call.binding.endCallButton.getVisibility());
        other = OtherUser.start(StandInServers.appServer(), "Bob");
        inCall(call);
        String me = new UserPrefs(Phone.app()).getUserId();
        assertEquals(me, other.peer());
        assertEquals(other.id(), new UserPrefs(Phone.app()).getToId());
        assertEquals(View.VISIBLE, call.binding.endCallButton.getVisibility());
        assertEquals(View.VISIBLE, call.binding.videoControls.getVisibility());
        // Chronometer text has a fixed MM:SS form, so comparing the strings orders them by time:
        // "00:03" compares at or above "00:02".
        phone.until(() -> call.binding.videoChronometer.getText().toString().compareTo("00:02") >= 0, 10000);

        AudioManager audio = (AudioManager) Phone.app().getSystemService(Context.AUDIO_SERVICE);
        phone.tap(R.id.mic_button);
        assertTrue(shows(call.binding.micButton, R.drawable.mic_off) && shows(call.binding.micIcon, R.drawable.mic_off));
        assertTrue(audio.isMicrophoneMute());
        phone.tap(R.id.mic_button);
        assertTrue(shows(call.binding.micButton, R.drawable.mic_on) && !audio.isMicrophoneMute());
        phone.tap(R.id.img_volumeon);
        assertEquals(View.VISIBLE, call.img_volumeoff.getVisibility());
        assertEquals(View.GONE, call.img_volumeon.getVisibility());
        // Tapping the shown volume-on icon turns the speakerphone off, and the off icon then takes
        // its place.
        assertFalse(audio.isSpeakerphoneOn());
        phone.tap(R.id.img_volumeoff);
        assertEquals(View.VISIBLE, call.img_volumeon.getVisibility());
        assertTrue(audio.isSpeakerphoneOn());
        // Follows presenter → peerConnectionClient → videoCapturer by reflection to read the
        // capturer's current deviceName.
        Object capturer = get(((FaceToFacePresenter) get(call, "presenter")).peerConnectionClient, "videoCapturer");
        assertEquals("0", get(capturer, "deviceName"));
        // Switching cameras completes asynchronously, so the name is polled for 3 s. The
        // reflective read's checked exception is wrapped because the condition cannot throw it.
        phone.tap(R.id.switch_camera_button).until(() -> {
            try {
                return "1".equals(get(capturer, "deviceName"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 3000);

        // The call is ended while muted, so the unmute check afterwards shows that ending the call
        // restores the microphone.
        phone.tap(R.id.mic_button); // left muted
        phone.tap(R.id.end_call_button);
        phone.reach(Dev_MainAct.class, 5000);
        assertTrue(call.isFinishing());
        assertFalse(audio.isMicrophoneMute());
        assertNull(get(call.binding.pipRenderer, "eglContext"));
        assertEquals(true, get(get(call, "rootEglBase"), "released"));
        // Seconds since the chronometer base: the recorded duration must be at least the 2 s
        // already seen on screen and no more than the time actually elapsed.
        long shown = (SystemClock.elapsedRealtime() - call.binding.videoChronometer.getBase()) / 1000;
        assertTrue(AppGlobals.callDurationSec >= 2 && AppGlobals.callDurationSec <= shown);
        phone.until(() -> other.peer() == null, 5000); // the call server told the peer we stopped
    }

    /** A null handler means the caller's looper, as on a device; Robolectric's camera needs one given. */
    @Implements(className = "android.hardware.camera2.impl.CameraDeviceImpl", isInAndroidSdk = false)
    public static class CallerLooperCamera extends ShadowCameraDeviceImpl {
        @Implementation
        @Override
        protected void createCaptureSession(List<Surface> outputs, CameraCaptureSession.StateCallback callback, Handler handler) throws CameraAccessException {
            // When the caller passes a null handler, a Handler on the current thread's looper is
            // substituted before delegating to Robolectric's shadow.
            super.createCaptureSession(outputs, callback, handler != null ? handler : new Handler(Looper.myLooper()));
        }
    }

    // Job 12: the preview on a phone with one camera: an open that fails, the camera denied, then allowed
    @Test
    @Config(shadows = CallerLooperCamera.class)
    public void previewOnOneCamera() throws Exception {
        CameraManager cameras = (CameraManager) Phone.app().getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        // The one output size is 640×480, matching the surface size passed to the texture listener
        // below.
        shadowOf(c).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(new Size(640, 480)).build());
        shadowOf(cameras).addCamera("0", c);
        dashboard();
        FaceToFaceCall call = room();
        CameraDevice[] held = new CameraDevice[1];
        // The test opens the camera itself so that it holds a real device to hand to the screen's
        // error callback.
        cameras.openCamera("0", new CameraDevice.StateCallback() {
            public void onOpened(CameraDevice d) { held[0] = d; }
            public void onDisconnected(CameraDevice d) { }
            public void onError(CameraDevice d, int e) { }
        }, null);
        // Lets the open complete so that held[0] is set.
        phone.run(100);
        // the open fails before onOpened: the device handed in is closed
        ((CameraDevice.StateCallback) get(call, "stateCallback")).onError(held[0], CameraDevice.StateCallback.ERROR_CAMERA_IN_USE);
        // Creating a request on a closed device throws IllegalStateException, so this proves the
        // screen's onError closed the device it received.
        assertThrows(IllegalStateException.class, () -> held[0].createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW));

        // The camera is denied while storage is granted, so the permission request that follows
        // comes from the camera check.
        shadowOf(Phone.app()).denyPermissions(Manifest.permission.CAMERA);
        shadowOf(Phone.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SurfaceTexture surface = new SurfaceTexture(0);
        call.binding.cameraPreview.setSurfaceTexture(surface);
        call.textureListener.onSurfaceTextureAvailable(surface, 640, 480);
        phone.run(100);
        // The screen asks with request code 11 and opens no camera while the permission is denied.
        assertEquals(11, shadowOf(call).getLastRequestedPermission().requestCode);
        assertNull(call.cameraDevice);

        shadowOf(Phone.app()).grantPermissions(Manifest.permission.CAMERA);
        // The listener is called again with the permission now granted, and the camera opens with
        // a capture session.
        call.textureListener.onSurfaceTextureAvailable(surface, 640, 480); // the surface comes up again
        phone.run(100);
        assertEquals("0", call.cameraDevice.getId());
        assertNotNull(call.cameraCaptureSessions);
    }

    // Job 12: alone for 10 s the stranger dialog shows; closing it leaves the call and stops finding
    @Test
    public void strangerNotFoundAfterTenSeconds() throws Exception {
        dashboard();
        FaceToFaceCall call = room();
        phone.until(() -> call.dialog1 != null && call.dialog1.isShowing(), 20000);
        long waited = SystemClock.elapsedRealtime() - call.binding.videoChronometer.getBase(); // base: the screen's creation
        // The dialog must appear between 10 and 10.5 s after the chronometer base.
        assertTrue("waited " + waited, waited >= 10000 && waited <= 10500);
        assertNotNull(call.dialog1.findViewById(R.id.rell));
        call.dialog1.findViewById(R.id.rell).performClick();
        phone.reach(Dev_MainAct.class, 5000);
        assertFalse(call.dialog1.isShowing());
        other = OtherUser.start(StandInServers.appServer(), "Carol");
        phone.until(() -> other.status() != null, 5000);
        // A status of "0" for the newly started client is read here as the server having nobody to
        // pair it with, which shows that closing the dialog took us out of the queue.
        assertEquals("0", other.status()); // we left the waiting queue: nobody to pair with
    }

    // Job 13: typed message reaches the peer and shows; empty is not sent; the peer's message shows.
    @Test
    public void chatWithPeer() throws Exception {
        other = OtherUser.start(StandInServers.appServer(), "Dan");
        dashboard();
        FaceToFaceCall call = inCall(room());
        // The peer was waiting before we entered, so the call screen opens already addressed to
        // its id.
        assertEquals(other.id(), call.getIntent().getStringExtra("to"));
        call.binding.messageInput.setText("Hello");
        phone.tap(R.id.send_button);
        assertEquals("", call.binding.messageInput.getText().toString());
        // The peer answers each message with "Echo: " plus the text, so the echo row appearing
        // shows a full round trip.
        phone.until(() -> chat(call).contains("Echo: Hello"), 5000);
        assertEquals(List.of("Hello"), other.received);
        assertEquals(List.of("Hello", "Echo: Hello"), chat(call));

        // The input is empty after the last send, so this tap sends nothing, and 500 ms later
        // neither side has a new entry.
        phone.tap(R.id.send_button).run(500);
        assertEquals(List.of("Hello"), other.received);
        assertEquals(List.of("Hello", "Echo: Hello"), chat(call));
    }

    // Rule: the dashboard acts on a find-user reply only when it carries its own socket id
    @Test
    public void findReplyForAnotherClientIsIgnored() throws Exception {
        dashboard();
        String find = new AppPrefsEvent(Phone.app()).getCallthree();
        JSONObject another = new JSONObject().put("socketid", "another").put("call_status", "0");
        // Opening settings and coming back resumes the dashboard, which is when signalling joins.
        phone.tap(R.id.setting).back().reach(Dev_MainAct.class, 5000); // resumed: signalling joins
        phone.until(() -> Dev_AppController.getInstance().socketService != null
                && Dev_AppController.getInstance().socketService.isConnected(), 10000);
        // A reply carrying another socket id must leave the dashboard where it is.
        reply(find, another);
        phone.run(500);
        assertTrue(phone.top() instanceof Dev_MainAct);
        // The same reply with this client's own socket id opens the call screen.
        reply(find, new JSONObject().put("socketid", CommonVariable.SocketId).put("call_status", "0"));
        phone.reach(FaceToFaceCall.class, 5000);
    }

    // Job 14: like, thumb, clap show their image and fly out; report with no reason, then with one
    @Test
    public void reactionsAndReport() throws Exception {
        other = OtherUser.start(StandInServers.appServer(), "Eve");
        dashboard();
        FaceToFaceCall call = inCall(room());
        int[][] reactions = {{R.id.like_button, R.drawable.ic_likelive}, {R.id.thumb_button, R.drawable.ic_thumblive},
                {R.id.clap_button, R.drawable.ic_claplive}};
        for (int[] r : reactions) {
            call.findViewById(r[0]).performClick();
            assertEquals(View.VISIBLE, call.binding.reactionImage.getVisibility());
            assertTrue(shows(call.binding.reactionImage, r[1]));
            // Each reaction must hide within 3 s before the next one is clicked, so every check
            // sees a freshly shown image.
            phone.until(() -> call.binding.reactionImage.getVisibility() == View.GONE, 3000);
        }

        phone.tap(R.id.report_button);
        assertTrue(call.mBottomSheetDialogblkrep.isShowing());
        // Pressing OK with no reason selected only toasts, and the sheet stays open.
        call.sheetViewblkrep.findViewById(R.id.txtok).performClick();
        assertEquals("Please Select Report", ShadowToast.getTextOfLatestToast());
        assertTrue(call.mBottomSheetDialogblkrep.isShowing());
        phone.run(400);
        call.sheetViewblkrep.findViewById(R.id.call_report_reason2).performClick();
        call.sheetViewblkrep.findViewById(R.id.txtok).performClick();
        phone.run(100);
        assertTrue(ShadowToast.getTextOfLatestToast().toString().startsWith("User is Flagged!"));
        assertFalse(call.mBottomSheetDialogblkrep.isShowing());
        // A checked id of -1 means no radio button is selected, so the reason choice is cleared
        // after the report is sent.
        assertEquals(-1, call.radioGroup.getCheckedRadioButtonId());
    }

    // Job 8 (in call): male/female unpaid opens the purchase screen; once premium is owned the choice applies
    @Test
    public void genderFilterNeedsPremium() throws Exception {
        dashboard();
        FaceToFaceCall call = room();
        phone.tap(R.id.call_xender);
        Dialog filter = phone.dialog();
        filter.findViewById(R.id.iv_male).performClick();
        assertTrue(shows(filter.findViewById(R.id.iv_male), R.drawable.malee_sel));
        // An unpaid gender choice is not applied: it opens the purchase screen with show set to
        // true, finishes the call screen and dismisses the filter dialog.
        filter.findViewById(R.id.no).performClick();
        Dev_PurchaseAct purchase = phone.reach(Dev_PurchaseAct.class, 5000);
        assertTrue(purchase.getIntent().getBooleanExtra("show", false));
        assertTrue(call.isFinishing());
        assertFalse(filter.isShowing());

        tn0.markOwnedForTest("premium_feature");
        phone.back().reach(Dev_MainAct.class, 5000);
        // Reaching the purchase screen once runs its billing check, which records the owned mark
        // before the room is entered again.
        phone.tap(R.id.rl_2).reach(Dev_PurchaseAct.class, 5000); // the purchase screen's billing check records it
        phone.back().reach(Dev_MainAct.class, 5000);
        FaceToFaceCall paid = room();
        phone.tap(R.id.call_xender);
        phone.dialog().findViewById(R.id.iv_female).performClick();
        phone.dialog().findViewById(R.id.no).performClick();
        phone.run(300);
        // For a paid user the filter choice keeps the same call screen on top and shows the chosen
        // gender.
        assertSame(paid, phone.top());
        assertEquals("Female", paid.call_xender.getText().toString());
    }
}
