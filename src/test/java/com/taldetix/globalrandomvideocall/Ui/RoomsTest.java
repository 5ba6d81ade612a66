/*
 * Tests the dashboard's call rooms. register taps a room, fills in name and age on its profile
 * form and waits until the form closes back to the dashboard. call waits for the confirm dialog,
 * starts an OtherUser client named Bob against the app server, waits until the session's socket is
 * connected and clicks confirm, expecting FaceToFaceCall between the two ids. The OtherUser client
 * and the ownership marked through tn0 are cleared after every test so neither carries into the
 * next.
 */
package com.taldetix.globalrandomvideocall.Ui;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sdk.ads.Ui.VpnConnectActivity;
import com.taldetix.globalrandomvideocall.Application.Dev_AppController;
import com.taldetix.globalrandomvideocall.Phone;
import com.taldetix.globalrandomvideocall.R;
import com.taldetix.globalrandomvideocall.VideoRoom.FaceToFaceCall;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import servers.OtherUser;
import servers.StandInServers;
import unnamed.AppGlobals;
import unnamed.NamePrefs;
import unnamed.RegistrationPrefs;
import unnamed.UserPrefs;
import unnamed.tn0;

@RunWith(RobolectricTestRunner.class)
public class RoomsTest {
    /**
     * Started by call and closed in tearDown; stays null when a test never reaches a call.
     */
    private OtherUser other;

    /** The README's start up to the purchase screen (unpaid). */
    static Dev_PurchaseAct toPurchase(Phone p) {
        return (Dev_PurchaseAct) p.throughOnboarding();
    }

    static Dev_MainAct dashboard(Phone p) {
        toPurchase(p);
        // Back from the unpaid purchase screen leads to the dashboard.
        p.back();
        return p.reach(Dev_MainAct.class, 20000);
    }

    @After
    public void tearDown() throws Exception {
        if (other != null) other.close();
        // Runs after every test, so ownership marked in paidRoomsNeedThePurchase does not reach
        // other tests.
        tn0.clearOwnedForTest();
    }

    // Job 6: free video room -> profile form -> RESULT_OK -> confirm dialog -> call with the reply's ids.
    @Test
    public void videoRoomRegistersThenCalls() throws Exception {
        Phone p = new Phone();
        register(p, dashboard(p), R.id.rl_1, Dev_RoomRegister.class);
        assertTrue(new UserPrefs(p.top()).hasVideoProfile());
        call(p, true);
    }

    // Job 7: the same for the free audio room.
    @Test
    public void audioRoomRegistersThenCalls() throws Exception {
        Phone p = new Phone();
        register(p, dashboard(p), R.id.rl_4, Dev_AudioRoomRegister.class);
        assertTrue(new UserPrefs(p.top()).hasAudioProfile());
        assertFalse(new UserPrefs(p.top()).hasVideoProfile());
        call(p, false);
    }

    // Job 8: unpaid, a paid room opens the purchase screen; paid through Splash's billing check it leads to the call.
    @Test
    public void paidRoomsNeedThePurchase() throws Exception {
        Phone p = new Phone();
        Dev_MainAct main = dashboard(p);
        // Unpaid, each of rl_2 and rl_6 opens the purchase screen, and closing it must return to
        // the same dashboard.
        for (int room : new int[]{R.id.rl_2, R.id.rl_6}) {
            p.tap(room);
            p.reach(Dev_PurchaseAct.class, 5000).findViewById(R.id.btn_purchase_close).performClick();
            p.until(() -> p.top() == main, 5000);
        }
        register(p, main, R.id.rl_1, Dev_RoomRegister.class);
        // The free room's confirm dialog is cancelled so that no call starts before the purchase
        // is marked.
        confirmDialog(p).cancel();
        // Marks the product as owned, then finishes the dashboard and relaunches, so the startup
        // runs again with the product owned.
        tn0.markOwnedForTest(Dev_PurchaseAct.PRODUCT_ID);
        main.finish();
        // run(200) lets the finished dashboard be popped, so the launcher starts on an empty
        // stack.
        p.run(200).launch();
        p.reach(VpnConnectActivity.class, 30000);
        p.tapItem(R.id.rvVpn, 0);
        Dev_MainAct paid = p.reach(Dev_MainAct.class, 20000);
        // Paid, the badge on img_purchase1 is gone, and rl_3 leads to the confirm dialog that call
        // waits for.
        assertEquals(View.GONE, paid.findViewById(R.id.img_purchase1).getVisibility());
        p.tap(R.id.rl_3);
        call(p, true);
    }

    // Rule: the profile form refuses an empty name, then an empty age, saving nothing; back gives no confirm.
    @Test
    public void registerFormNeedsNameAndAge() {
        Phone p = new Phone();
        Dev_MainAct main = p.open(Dev_MainAct.class);
        p.tap(R.id.rl_4);
        // Tapping rl_4 must open Dev_AudioRoomRegister, which is used here through its
        // Dev_RoomRegister type.
        Dev_RoomRegister form = p.reach(Dev_AudioRoomRegister.class, 5000);
        assertEquals(form.getString(R.string.register_audio_title),
                ((TextView) form.findViewById(R.id.tv_register_title)).getText().toString());
        EditText name = form.findViewById(R.id.et_register_name), age = form.findViewById(R.id.et_register_age);
        // Saving with both fields empty sets the name error first; the age is checked only once a
        // name is set.
        p.tap(R.id.btn_register_save);
        assertEquals("Enter Username", String.valueOf(name.getError()));
        name.setText("Ann");
        p.tap(R.id.btn_register_save);
        assertEquals("Enter Age", String.valueOf(age.getError()));
        assertSame(form, p.top());
        assertFalse(form.isFinishing());
        assertEquals("", new NamePrefs(form).getName());
        assertFalse(new UserPrefs(form).hasAudioProfile());
        assertFalse(new RegistrationPrefs(form).isRegistered());
        p.back();
        // Waits for the form to close, then 500 ms more in case a confirm dialog shows late; none
        // may appear.
        p.until(() -> p.top() == main, 5000).run(500);
        Dialog d = p.dialog();
        // A dialog counts as a confirm only while it shows and has the confirm button.
        assertFalse(d != null && d.isShowing() && d.findViewById(R.id.confirm) != null);
    }

    private void register(Phone p, Dev_MainAct main, int room, Class<? extends Dev_RoomRegister> form) {
        p.tap(room);
        Dev_RoomRegister reg = p.reach(form, 5000);
        // assertSame on the class rules out subclasses, so the video room must open exactly
        // Dev_RoomRegister and the audio room Dev_AudioRoomRegister.
        assertSame(form, reg.getClass());
        ((EditText) reg.findViewById(R.id.et_register_name)).setText("Ann");
        ((EditText) reg.findViewById(R.id.et_register_age)).setText("25");
        p.tap(R.id.btn_register_save);
        // The form finishing returns control; pop then hands its result to the dashboard.
        p.until(() -> p.top() == main, 5000);
        assertEquals("Ann", new NamePrefs(main).getName());
        assertTrue(new RegistrationPrefs(main).isRegistered());
    }

    private Dialog confirmDialog(Phone p) {
        p.until(() -> {
            Dialog d = p.dialog();
            // The dialog must be showing, made for the current top activity and carry the confirm
            // button, so an older dialog does not count.
            return d != null && d.isShowing() && Phone.owner(d) == p.top() && d.findViewById(R.id.confirm) != null;
        }, 5000);
        return p.dialog();
    }

    private void call(Phone p, boolean video) throws Exception {
        Dialog confirm = confirmDialog(p);
        other = OtherUser.start(StandInServers.appServer(), "Bob");
        // Waits for the other client's status, which stays null until it has one.
        p.until(() -> other.status() != null, 10000);
        if (other.status().equals("1")) { // paired with a caller left waiting by an earlier test
            other.stopFinding();
            other.findUser();
        }
        UserPrefs session = new UserPrefs(p.top());
        // The confirm click waits until the session has a user id and the app's socket service
        // exists and is connected.
        p.until(() -> !session.getUserId().isEmpty() && Dev_AppController.getInstance().socketService != null
                && Dev_AppController.getInstance().socketService.isConnected(), 15000);
        confirm.findViewById(R.id.confirm).performClick();
        FaceToFaceCall call = p.reach(FaceToFaceCall.class, 15000);
        // The call intent's from and to must be this session's id and Bob's, and isVideoCall must
        // say whether the room was video or audio.
        assertEquals(session.getUserId(), call.getIntent().getStringExtra("from"));
        assertEquals(other.id(), call.getIntent().getStringExtra("to"));
        assertEquals(video, AppGlobals.isVideoCall);
    }
}
