/*
 * Holds an ad configuration read by Gson, which maps snake_case JSON keys onto the fields through
 * SerializedName. It has plain getters and setters and a readable toString. Fields whose keys are
 * absent keep Java defaults: 0, false or null.
 */
package com.calvidor.proxy.ads;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class AdConfig {

    /**
     * Has no annotation, so Gson reads it from a JSON key spelled exactly version.
     */
    private int version;
    /**
     * Read from the ad_limit key; it stays false when the key is absent.
     */
    @SerializedName("ad_limit")
    private boolean isAdLimit;
    /**
     * Both id arrays keep the order of the JSON arrays. The getters return the stored array
     * itself, so a caller's changes to it show in this object.
     */
    @SerializedName("app_open_id")
    private String[] appOpenIds;
    @SerializedName("inter_id")
    private String[] interIds;
    @SerializedName("reward_four_hour")
    private String reward4hoursId;
    @SerializedName("native_home")
    private String nativeHome;
    @SerializedName("native_summary")
    private String nativeSummary;
    @SerializedName("native_hot_start")
    private String nativeHotStart;
    @SerializedName("native_server_list")
    private String nativeServerList;
    /**
     * Kept as a String; Gson also accepts a JSON number or boolean here and stores its text.
     */
    @SerializedName("banner_limit")
    private String bannerLimit;

    // Getters and Setters
    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public boolean isAdLimit() {
        return isAdLimit;
    }

    public void setAdLimit(boolean adLimit) {
        isAdLimit = adLimit;
    }

    public String[] getAppOpenIds() {
        return appOpenIds;
    }

    public void setAppOpenIds(String[] appOpenIds) {
        this.appOpenIds = appOpenIds;
    }

    public String[] getInterIds() {
        return interIds;
    }

    public void setInterIds(String[] interIds) {
        this.interIds = interIds;
    }

    public String getReward4hoursId() {
        return reward4hoursId;
    }

    public void setReward4hoursId(String reward4hoursId) {
        this.reward4hoursId = reward4hoursId;
    }

    public String getNativeHome() {
        return nativeHome;
    }

    public void setNativeHome(String nativeHome) {
        this.nativeHome = nativeHome;
    }

    public String getNativeSummary() {
        return nativeSummary;
    }

    public void setNativeSummary(String nativeSummary) {
        this.nativeSummary = nativeSummary;
    }

    public String getNativeHotStart() {
        return nativeHotStart;
    }

    public void setNativeHotStart(String nativeHotStart) {
        this.nativeHotStart = nativeHotStart;
    }

    public String getNativeServerList() {
        return nativeServerList;
    }

    public void setNativeServerList(String nativeServerList) {
        this.nativeServerList = nativeServerList;
    }

    public String getBannerLimit() {
        return bannerLimit;
    }

    public void setBannerLimit(String bannerLimit) {
        this.bannerLimit = bannerLimit;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the array contents, or null for a missing array. String fields
        // are wrapped in single quotes, so an absent one prints as 'null' in quotes.
        return "AdConfig{" +
                "version=" + version +
                ", isAdLimit=" + isAdLimit +
                ", appOpenIds=" + Arrays.toString(appOpenIds) +
                ", interIds=" + Arrays.toString(interIds) +
                ", reward4hoursId='" + reward4hoursId + '\'' +
                ", nativeHome='" + nativeHome + '\'' +
                ", nativeSummary='" + nativeSummary + '\'' +
                ", nativeHotStart='" + nativeHotStart + '\'' +
                ", nativeServerList='" + nativeServerList + '\'' +
                ", bannerLimit='" + bannerLimit + '\'' +
                '}';
    }
}
