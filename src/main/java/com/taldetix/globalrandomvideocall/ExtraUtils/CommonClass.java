/*
 * Process-wide state and small helpers. The public static fields are flags, counters and call
 * details that any class can read or overwrite without synchronization, and they return to their
 * defaults only when the process restarts. format shortens large numbers with metric suffixes,
 * share and getApp launch system intents, and the two analytics methods log Firebase events
 * carrying page and click names.
 */
package com.taldetix.globalrandomvideocall.ExtraUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.taldetix.globalrandomvideocall.R;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class CommonClass {


    public static int intbackpresss = 0;
    public static int adscounter = 0;
    public static int adscountersecond = 0;

    public static int callsocket;

    public static int showcallads = 0;
    public static int strnotfnd = 0;
    public static String searchstr;
    public static String Strcheckad="";
    public static String Stropengalcheckad="";
    public static String Stropen="";
    public static String Strfakeopen="";
    public static int smalladscounter = 0;
    public static int premiumCall = 0;
    public static String SocketId = "";

    static public boolean PremiumCall = false;
    public static boolean OpenMoneyOpt = false;
    public static String room_name = "";
    public static String Agora_token = "";
    public static String NameCaller = "";
    public static String ImageCaller = "";
    public static String BroadcastRoomName = "";
    public static String TimeCounter = "00:00:00";
    public static int videocounter = 0;
    public static String CallType = "paidcall";
    /**
     * Both stay null until assigned; Dev_AppController.sendDeviceInfo passes them to
     * AESCBC.encrypt.
     */
    public static String firstvaluee;
    public static String Seconvaluuee;
    public static boolean socketResPayDetail = false;
    public static boolean socketResPayDetail1 = false;
    public static int callbindd = 0;
    public static int broadcastCount = 0;
    public static boolean GoAppCall = false;

      public static boolean socketRes = false;
    public static int page = 0;
    public static boolean BroadCastEventCall = false;



    /**
     * Keys are sorted, so floorEntry gives the largest power of a thousand not above the value,
     * and that key's letter becomes the suffix.
     */
    private static final NavigableMap<Long, String> suffixes = new TreeMap<Long, String>();
    static {
        suffixes.put(1_000L, "k");
        suffixes.put(1_000_000L, "M");
        suffixes.put(1_000_000_000L, "G");
        suffixes.put(1_000_000_000_000L, "T");
        suffixes.put(1_000_000_000_000_000L, "P");
        suffixes.put(1_000_000_000_000_000_000L, "E");
    }

    public static String format(long value) {
        //Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
        if (value == Long.MIN_VALUE) return format(Long.MIN_VALUE + 1);
        // Negatives are formatted by magnitude and prefixed, so -1500 gives "-1.5k";
        // Long.MIN_VALUE is first moved to MIN_VALUE + 1 and gives "-9.2E".
        if (value < 0) return "-" + format(-value);
        if (value < 1000) return Long.toString(value); //deal with easy case

        // Never null here, because value is at least 1000, the smallest key.
        Map.Entry<Long, String> e = suffixes.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        long truncated = value / (divideBy / 10); //the number part of the output times 10
        // One decimal is kept only when the leading part is below 10 and its tenths digit is not
        // zero: 1234 gives truncated 12 and "1.2k", 2000 gives 20 and "2k", 15000 gives 150 and
        // "15k".
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }
    /**
     * Loads the animation resource by id with the given context.
     */
    public static Animation Animation(int animation, Context c){
        return AnimationUtils.loadAnimation(c, animation);
    }

    /**
     * Opens a chooser for a plain-text message with a Play Store link to the calling context's own
     * package; any exception is printed, not thrown.
     */
    public static void share(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
            String shareMessage = "\nLet me recommend you this application\n\n";
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n\n";
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            context.startActivity(Intent.createChooser(intent, "choose com"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There is no try/catch here, so on a device with nothing to handle market: links
     * startActivity throws ActivityNotFoundException to the caller.
     */
    public static void getApp(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        context.startActivity(intent);
    }
    /**
     * Logs one "PageView" event per call, with the page name under "Page".
     */
    public static void ActivityOpenEvent(Context context, String pageName) {
        FirebaseAnalytics mFirebaseAnalytics;
             mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        Bundle bundle = new Bundle();
        bundle.putString("Page", pageName);
        mFirebaseAnalytics.logEvent("PageView", bundle);

    }

    /**
     * Logs one "custom_click" event, with the button under "Click" and the page under "ClickPage".
     */
    public static void ActivityOpenClickEvent(Context context, String _clickButton, String _clickPage) {
        FirebaseAnalytics mFirebaseAnalytics;

             mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        Bundle bundle = new Bundle();
        bundle.putString("Click", _clickButton);
        bundle.putString("ClickPage", _clickPage);
        mFirebaseAnalytics.logEvent("custom_click", bundle);

    }


}
