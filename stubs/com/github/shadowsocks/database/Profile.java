// Stand-in for the shadowsocks core module's Profile (the module is in no registry): one server,
// read with Gson from the server list's "servers" entries and passed in ServerGroup parcels. The
// score is measured on the device (ProfileSelector) and is not part of the JSON.
package com.github.shadowsocks.database;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * Holds one server's settings, filled by Gson from the JSON keys named in the annotations, with
 * defaults for port, method and mode when a key is absent. Gson skips the transient score, but the
 * score still travels in the parcel. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must change together.
 */
public class Profile implements Parcelable, Comparable<Profile> {
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("host")
    private String host;
    @SerializedName("remote_port")
    private int remotePort = 8388;
    @SerializedName("password")
    private String password;
    @SerializedName("method")
    private String method = "chacha20-ietf-poly1305";
    @SerializedName("mode")
    private String mode = "tcp_and_udp";
    @SerializedName("weight")
    private int weight;
    @SerializedName("iso_code")
    private String isoCode;
    @SerializedName("group_id")
    private String groupId;
    @SerializedName("gip")
    private String gip;
    private transient long score;

    public Profile() {
    }

    protected Profile(Parcel in) {
        id = in.readLong();
        name = in.readString();
        host = in.readString();
        remotePort = in.readInt();
        password = in.readString();
        method = in.readString();
        mode = in.readString();
        weight = in.readInt();
        isoCode = in.readString();
        groupId = in.readString();
        gip = in.readString();
        score = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(host);
        dest.writeInt(remotePort);
        dest.writeString(password);
        dest.writeString(method);
        dest.writeString(mode);
        dest.writeInt(weight);
        dest.writeString(isoCode);
        dest.writeString(groupId);
        dest.writeString(gip);
        dest.writeLong(score);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    /** Natural order: by id, so profiles read from the same list keep their list order. */
    @Override
    public int compareTo(Profile other) {
        return Long.compare(id, other.id);
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHost() {
        return host;
    }

    public int getRemotePort() {
        return remotePort;
    }

    public String getPassword() {
        return password;
    }

    public String getMethod() {
        return method;
    }

    public String getMode() {
        return mode;
    }

    public int getWeight() {
        return weight;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGip() {
        return gip;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    /** host:port, with an IPv6 host in brackets. */
    public String getFormattedAddress() {
        return String.format(Locale.ROOT, host != null && host.contains(":") ? "[%s]:%d" : "%s:%d", host, remotePort);
    }

    @Override
    public String toString() {
        return "Profile{" + name + ", " + getFormattedAddress() + ", " + isoCode + ", group " + groupId + '}';
    }
}
