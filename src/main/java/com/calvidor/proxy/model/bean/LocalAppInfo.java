/*
 * Describes one app entry. The name, package and icon URL carry Gson serialized names, while the
 * drawable icon, uid, selection flag and type are set in code. Instances sort by name ignoring
 * case, and new ones start selected with type 1.
 */
package com.calvidor.proxy.model.bean;

import android.graphics.drawable.Drawable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocalAppInfo implements Comparable<LocalAppInfo> {
    /**
     * Gson maps these three fields to the JSON keys name, appPkg and icon.
     */
    @SerializedName("name")
    private String mName;
    @SerializedName("appPkg")
    private String mAppPkg;
    @SerializedName("icon")
    private String mIconUrl;
    @Expose
    private Drawable mAppIcon;
    @Expose
    private int mUid;
    @Expose
    private boolean isSelect =  true;

    @Expose
    private int mType = 1;

    public LocalAppInfo() {
    }

    public String getName() {
        return mName;
    }

    public String getAppPkg() {
        return mAppPkg;
    }

    public Drawable getAppIcon() {
        return mAppIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        mAppIcon = appIcon;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setAppPkg(String appPkg) {
        mAppPkg = appPkg;
    }

    public int getUid() {
        return mUid;
    }

    public void setUid(int uid) {
        mUid = uid;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }


    /**
     * Orders by name ignoring case, so "apple" sorts before "Banana"; both names must be non-null
     * or compareToIgnoreCase throws.
     */
    @Override
    public int compareTo(LocalAppInfo other) {
        return mName.compareToIgnoreCase(other.mName);
    }

    @Override
    public String toString() {
        return "AppInfo{" +
                "mName='" + mName + '\'' +
                ", mAppPkg='" + mAppPkg + '\'' +
                ", mIconUrl='" + mIconUrl + '\'' +
                ", mAppIcon=" + mAppIcon +
                ", mUid=" + mUid +
                ", isSelect=" + isSelect +
                '}';
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public void setIconUrl(String iconUrl) {
        mIconUrl = iconUrl;
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        mType = type;
    }
}
