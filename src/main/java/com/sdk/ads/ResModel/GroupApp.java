/*
 * Holds one app entry that Gson fills from the JSON keys Appname, downloads, logo, Packagename and
 * short_description. @Expose lets each field take part when Gson is built to honour only exposed
 * fields. The class only stores and returns the five values and checks none of them.
 */
package com.sdk.ads.ResModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupApp {

    /**
     * The JSON keys differ in case from the field names, so each SerializedName value must match
     * the incoming key exactly or the field stays null.
     */
    @Expose
    @SerializedName("Appname")
    private String appname;
    @Expose
    @SerializedName("downloads")
    private Integer downloads;
    @Expose
    @SerializedName("logo")
    private String logo;
    @Expose
    @SerializedName("Packagename")
    private String packagename;
    @Expose
    @SerializedName("short_description")
    private String shortDescription;

    /**
     *
     * @return
     *     The appname
     */
    public String getAppname() {
        return appname;
    }

    /**
     *
     * @param appname
     *     The Appname
     */
    public void setAppname(String appname) {
        this.appname = appname;
    }

    /**
     *
     * @return
     *     The downloads
     */
    public Integer getDownloads() {
        return downloads;
    }

    /**
     *
     * @param downloads
     *     The downloads
     */
    public void setDownloads(Integer downloads) {
        this.downloads = downloads;
    }

    /**
     *
     * @return
     *     The logo
     */
    public String getLogo() {
        return logo;
    }

    /**
     *
     * @param logo
     *     The logo
     */
    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     *
     * @return
     *     The packagename
     */
    public String getPackagename() {
        return packagename;
    }

    /**
     *
     * @param packagename
     *     The Packagename
     */
    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    /**
     *
     * @return
     *     The shortDescription
     */
    public String getShortDescription() {
        return shortDescription;
    }

    /**
     *
     * @param shortDescription
     *     The short_description
     */
    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

}
