/*
 * More process-wide static flags, counters and call details; several share names with fields in
 * CommonClass but are separate fields, so a write to one is not seen through the other.
 */
package com.taldetix.globalrandomvideocall.ExtraUtils;

public class CommonVariable {

    public static boolean showAudio = false;
    public static String SocketId = "";
    public static int socketcallnot = 1;
    public static int CallSocketInt = 0;
    public static int showcallads = 0;
    public static int videocounter = 0;
    public static String Strfakeopen="";
    public static String TimeCounter = "00:00:00";

    public static String TimeCounterAud = "00:00:00";

    public static int onresumm = 0;
    public static int callbindd = 0;
    static public boolean PremiumCall = false;
    public static boolean GoAppCall = false;
}
