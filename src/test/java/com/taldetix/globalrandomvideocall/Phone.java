/*
 * Plays the part of Android's activity manager under Robolectric, keeping its own stack of
 * ActivityControllers with a parallel list of request codes. open pushes a screen; follow reads
 * the starts Robolectric recorded and pops finishing screens; pop hands results back to the caller
 * and brings it back up. run and until alternate between idling the main looper for 50 ms of
 * virtual time and short real sleeps, calling follow on each step, so replies from other threads
 * can arrive. Each screen change is described by activity name and visible texts, printed, kept in
 * seen and optionally saved as a PNG.
 */
package com.taldetix.globalrandomvideocall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sdk.ads.Ui.LanguageActivity;
import com.sdk.ads.Ui.PermissionActivity;
import com.sdk.ads.Ui.PrivacyPolicyAcitivty;
import com.sdk.ads.Ui.StartButtonActivity;
import com.sdk.ads.Ui.VpnConnectActivity;
import com.taldetix.globalrandomvideocall.Ui.Dev_PurchaseAct;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as a phone would under Robolectric: the manifest's Application is already created,
 * the launcher starts, each started activity is created on top of the one that started it, results
 * go back to their callers, and the main looper runs as real time passes (the stand-in servers answer
 * on other threads).
 */
public class Phone {
    /**
     * Activities in start order, the last one on top; always the same length as requestCodes,
     * index for index.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Request code each activity was started with; -1 means a plain start that returns no result.
     */
    private final List<Integer> requestCodes = new ArrayList<>();
    /**
     * Every description print has produced, in order, for tests to inspect.
     */
    private final List<String> seen = new ArrayList<>();
    /** When set, every screen reached is also saved as a PNG. */
    public boolean snapEach;

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity named by the manifest. */
    public Activity launch() {
        // The launcher intent names its component, which open needs to load the class.
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return open(launcher);
    }

    public <T extends Activity> T open(Class<T> cls) {
        return cls.cast(open(new Intent(app(), cls)));
    }

    @SuppressWarnings("unchecked")
    public Activity open(Intent intent) {
        try {
            // Only explicit intents work: the activity class is loaded by the component's name, so
            // an intent without a component fails here.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // As Android: the old screen pauses, the new one comes up, then the old one stops.
            ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (below != null) {
                below.pause();
            }
            // setup runs create, start, postCreate, resume and visible, so the new activity is
            // fully up before the one below is stopped.
            stack.add(Robolectric.buildActivity(cls, intent).setup());
            if (below != null) {
                below.stop();
            }
            // Pushed as -1; follow overwrites it with the real code when the start came from
            // startActivityForResult.
            requestCodes.add(-1);
            return top();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper for about this long, following every screen change. */
    public Phone run(long millis) {
        // Uses wall-clock time; the do-while makes even run(0) take one step.
        long end = System.currentTimeMillis() + millis;
        do {
            step();
        } while (System.currentTimeMillis() < end);
        return this;
    }

    /** Runs until the condition holds; fails after the time given. */
    public Phone until(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            // The condition is tested before the deadline, so a condition that already holds
            // returns without a step, even with millis 0.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out on " + describe());
            }
            step();
        }
        return this;
    }

    public <T extends Activity> T reach(Class<T> cls, long millis) {
        until(() -> cls.isInstance(top()), millis);
        return cls.cast(top());
    }

    private void step() {
        // Advances the main looper's clock by 50 ms and runs everything that falls due, so delayed
        // posts such as timers fire in virtual time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        follow();
        try {
            // The real 20 ms sleep gives threads other than the main one time to deliver replies
            // that post back to the looper.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Moves the activity stack the way Android would after the last step. */
    public void follow() {
        Activity top = top();
        if (top == null) {
            return;
        }
        // Robolectric logs every start in both lists; plain starts have request code -1.
        ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
        // Discarded; it is read only to keep the application's list in step with the activity's.
        shadowOf(app()).getNextStartedActivity();
        // Starts without a component are dropped rather than opened.
        if (next != null && next.intent.getComponent() != null) {
            // The started screen comes up before the one that started it stops (in open), as Android does.
            open(next.intent);
            // open recorded -1; the real code replaces it so that pop knows whether to send a
            // result back.
            requestCodes.set(requestCodes.size() - 1, next.requestCode);
            print();
            // A starter that called finish right after starting the next screen is removed from
            // just below the new top, at index size minus 2, and is destroyed without sending a
            // result.
            if (top.isFinishing()) {
                requestCodes.remove(stack.size() - 2);
                stack.remove(stack.size() - 2).destroy();
            }
        }
        // Loops because popping one screen may reveal a caller that has also finished.
        while (top() != null && top().isFinishing()) {
            pop();
        }
    }

    private void pop() {
        int last = stack.size() - 1;
        ActivityController<? extends Activity> done = stack.remove(last);
        int requestCode = requestCodes.remove(last);
        // The result code and intent are read from the finished activity's shadow before it is
        // destroyed.
        ShadowActivity shadow = shadowOf(done.get());
        done.pause();
        if (!stack.isEmpty()) {
            ActivityController<? extends Activity> caller = stack.get(last - 1);
            // Only callers that used startActivityForResult get a result; the intent passed names
            // the finished activity's class.
            if (requestCode >= 0) {
                shadowOf(caller.get()).receiveResult(new Intent(app(), done.get().getClass()),
                        shadow.getResultCode(), shadow.getResultIntent());
            }
            caller.restart().resume(); // restart() also starts it
            print();
        }
        // The finished activity is paused before its caller resumes, and stopped and destroyed
        // only afterwards, in Android's order.
        done.stop().destroy();
    }

    public Phone tap(int id) {
        // Looks only in the top activity's view tree, not in dialogs.
        View v = top().findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + id + " on " + describe());
        }
        v.performClick();
        // Runs 100 ms so the click's effects, including any screen it starts, are followed before
        // the next call.
        return run(100);
    }

    /** From the launcher through the onboarding that the app data switches on, to the purchase screen. */
    public Activity throughOnboarding() {
        launch();
        // The first wait is the longest because it covers everything the app does before the VPN
        // list appears.
        reach(VpnConnectActivity.class, 60000);
        tapItem(R.id.rvVpn, 0);
        reach(PrivacyPolicyAcitivty.class, 10000).findViewById(R.id.tvText).performClick();
        reach(LanguageActivity.class, 10000).findViewById(R.id.imgLanguageNext).performClick();
        reach(PermissionActivity.class, 10000);
        // imgSetPermission makes the request, allowPermissions answers it, and only then is
        // imgStart tapped.
        tap(R.id.imgSetPermission).allowPermissions().tap(R.id.imgStart);
        reach(StartButtonActivity.class, 10000).findViewById(R.id.btnStart).performClick();
        return reach(Dev_PurchaseAct.class, 10000);
    }

    /** Taps item {@code position} of the list with this id. */
    public Phone tapItem(int listId, int position) {
        androidx.recyclerview.widget.RecyclerView list = top().findViewById(listId);
        // RecyclerView creates item views only during layout, so the list is measured and laid out
        // at 1080×1920 first; without this, findViewHolderForAdapterPosition would find no holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return run(100);
    }

    /**
     * Answers the last permission request as a person who allows all would: what the manifest
     * declares is granted, the rest is denied, as Android does.
     */
    public Phone allowPermissions() {
        // Answers only the most recent request made by the top activity.
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        List<String> declared = new ArrayList<>();
        try {
            String[] asked = app().getPackageManager().getPackageInfo(app().getPackageName(),
                    android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
            declared.addAll(java.util.Arrays.asList(asked));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            // Example: a request for CAMERA and RECORD_AUDIO with only CAMERA in the manifest
            // gives results {0, -1}, the values of PERMISSION_GRANTED and PERMISSION_DENIED.
            boolean granted = declared.contains(request.requestedPermissions[i]);
            if (granted) {
                // Granting on the application shadow makes later permission checks agree with the
                // result passed to the activity.
                shadowOf(app()).grantPermissions(request.requestedPermissions[i]);
            }
            results[i] = granted ? 0 : -1;
        }
        // The activity's callback is called directly, with no system dialog involved.
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return run(100);
    }

    /** The user leaves the app for this long (the top screen pauses and stops), then comes back to it. */
    public Phone away(long millis) {
        // Works on the controller directly, so the stack itself is unchanged while the user is
        // away.
        ActivityController<? extends Activity> screen = stack.get(stack.size() - 1);
        screen.pause().stop();
        // The looper keeps running while the screen is stopped, so timers and replies during the
        // absence are still processed.
        run(millis);
        screen.restart().resume();
        return run(100);
    }

    public Phone back() {
        // Whatever the activity does on back, whether finishing or showing a dialog, is picked up
        // by the run that follows.
        top().onBackPressed();
        return run(100);
    }

    public Dialog dialog() {
        // The latest dialog created anywhere, which may already be dismissed or belong to another
        // activity; callers check isShowing and owner.
        return ShadowDialog.getLatestDialog();
    }

    /** The screen as a person sees it: the activity and its visible texts, then a showing dialog's. */
    public String describe() {
        Activity a = top();
        if (a == null) {
            return "(no screen)";
        }
        StringBuilder sb = new StringBuilder(a.getClass().getSimpleName()).append(':');
        texts(a.getWindow().getDecorView(), sb);
        Dialog d = dialog();
        // A dialog is listed only while it shows and was made for this screen, so a leftover
        // dialog from an earlier screen is left out.
        if (d != null && d.isShowing() && owner(d) == a) {
            sb.append(" | dialog:");
            texts(d.getWindow().getDecorView(), sb);
        }
        return sb.toString();
    }

    /** The activity a dialog was made for. */
    public static Activity owner(Dialog d) {
        android.content.Context c = d.getContext();
        // Unwraps ContextWrappers until it reaches an Activity or a context that is not a wrapper;
        // returns null when no Activity is found.
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    private static void texts(View v, StringBuilder sb) {
        // Hidden or gone views are skipped along with all their children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Example: a layout holding a visible TextView "Hi" and an invisible one appends only "
        // [Hi]".
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" [").append(((TextView) v).getText()).append(']');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    private void print() {
        String line = describe();
        seen.add(line);
        System.out.println("SCREEN " + line);
        if (snapEach) {
            // The file name starts with the count of screens seen, so files sort in visiting
            // order, e.g. 3-LanguageActivity.png.
            System.out.println("  saved " + snap(seen.size() + "-" + top().getClass().getSimpleName()));
        }
    }

    public List<String> seen() {
        return seen;
    }

    /** Saves the top screen as a PNG under target/screens (needs @GraphicsMode(NATIVE)). */
    public File snap(String name) {
        View root = top().getWindow().getDecorView();
        // A fixed size gives every snapshot the same dimensions; the root is measured exactly and
        // laid out before drawing.
        int w = 1080, h = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screens.dir system property overrides the folder.
        File file = new File(System.getProperty("screens.dir", "target/screens"), name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return file;
    }
}
