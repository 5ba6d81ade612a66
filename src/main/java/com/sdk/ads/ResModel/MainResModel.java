/*
 * Maps the getappsdata response that the SDK keeps in ModelPrefrences and rereads on nearly every
 * decision. ExtraFields holds the switches that route the onboarding chain (TransferClass,
 * LanguageActivity) and gate every ad load (IntertitialAdsEvent.adsUnit). Data carries the unit
 * ids and the list that MoreAppUtils shows. Callers read it as getData().getExtraFields()… with no
 * null checks between, so a cached model is used only as a whole.
 */
package com.sdk.ads.ResModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The app data served by getappsdata: the success flag, the onboarding and ad switches in
 * extraFields, the ad units and the "more apps" list. Gson fills every list as an ArrayList, which
 * the callers that cast getAdsUnits rely on.
 */
public class MainResModel {

    /**
     * Parsed from the response but never read by the screens and ad classes here; they test only
     * whether a cached model exists.
     */
    @Expose
    @SerializedName("success")
    private boolean success;
    @Expose
    @SerializedName("data")
    private Data data;

    public boolean getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @Expose
        @SerializedName("extraFields")
        private ExtraFields extraFields;
        /**
         * Only index 0 is ever used. An empty list makes IntertitialAdsEvent.adsUnit return null,
         * which turns off interstitials, app-open, splash and rewarded ads just as an ads switch
         * that is not "on" does.
         */
        @Expose
        @SerializedName("adsUnits")
        private ArrayList<AdsUnit> adsUnits;
        /**
         * MoreAppUtils.moreApps treats null here as "no apps" and leaves its container empty.
         */
        @Expose
        @SerializedName("moreApps")
        private ArrayList<GroupApp> moreApps;

        public ExtraFields getExtraFields() {
            return extraFields;
        }

        public List<AdsUnit> getAdsUnits() {
            return adsUnits;
        }

        public List<GroupApp> getMoreApps() {
            return moreApps;
        }
    }

    /**
     * Switches are "on" or anything else (off). vpnId is the VPN carrier id, empty when the VPN is
     * off. nativeFrequency is the show cadence of native ads, a positive whole number as text.
     */
    public static class ExtraFields {

        /**
         * TransferClass.setToNextActivity opens the VPN country screen whenever this is non-empty,
         * before any other chain step.
         */
        @Expose
        @SerializedName("vpnId")
        private String vpnId;
        @Expose
        @SerializedName("privacy_policy")
        private String privacy_policy;
        @Expose
        @SerializedName("language")
        private String language;
        /**
         * LanguageActivity.extraclass opens PermissionActivity only when this equals "on",
         * ignoring case.
         */
        @Expose
        @SerializedName("permission")
        private String permission;
        @Expose
        @SerializedName("start_button")
        private String start_button;
        /**
         * Compared with equalsIgnoreCase, so "ON" or "On" also enable ads; any other value,
         * including the empty string, disables them.
         */
        @Expose
        @SerializedName("ads")
        private String ads;
        @Expose
        @SerializedName("nativeFrequency")
        private String nativeFrequency;

        public String getVpnId() {
            return vpnId;
        }

        public String getPrivacy_policy() {
            return privacy_policy;
        }

        public String getLanguage() {
            return language;
        }

        public String getPermission() {
            return permission;
        }

        public String getStart_button() {
            return start_button;
        }

        public String getAds() {
            return ads;
        }

        public String getNativeFrequency() {
            return nativeFrequency;
        }
    }
}
