/*
 * Holds one server group from a JSON server list, as mapped by Gson through the serialized names,
 * and moves it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must use the same field order, since a Parcel is read back in the order it was
 * written. CREATOR lets the framework rebuild single groups and arrays of them.
 */
package com.calvidor.proxy.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.github.shadowsocks.database.Profile;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServerGroup implements Parcelable {
    @SerializedName("iso_code")
    public String isoCode;
    @SerializedName("group_id")
    public String groupId;
    @SerializedName("country")
    public String country;
    @SerializedName("desc")
    public String desc;
    /**
     * Selection state kept in memory; it has no serialized name and goes through the Parcel as an
     * int, 1 for true.
     */
    @Expose
    public boolean select;
    @SerializedName("servers")
    public ArrayList<Profile> servers;

    public ServerGroup() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isoCode);
        dest.writeString(this.groupId);
        dest.writeString(this.country);
        dest.writeString(this.desc);
        dest.writeTypedList(this.servers);
        // The select flag is written after the server list, and the constructor reads it back in
        // that same position.
        dest.writeInt(this.select ? 1 : 0);
    }

    public ServerGroup(Parcel in) {
        this.isoCode = in.readString();
        this.groupId = in.readString();
        this.country = in.readString();
        this.desc = in.readString();
        this.servers = in.createTypedArrayList(Profile.CREATOR);
        this.select = in.readInt() == 1;
    }

    public static final Creator<ServerGroup> CREATOR = new Creator<ServerGroup>() {
        @Override
        public ServerGroup createFromParcel(Parcel source) {
            return new ServerGroup(source);
        }

        @Override
        public ServerGroup[] newArray(int size) {
            return new ServerGroup[size];
        }
    };

    @Override
    public String toString() {
        return "ServerGroup{" +
                "isoCode='" + isoCode + '\'' +
                ", groupId='" + groupId + '\'' +
                ", country='" + country + '\'' +
                ", desc='" + desc + '\'' +
                ", servers=" + servers +
                '}';
    }
}
