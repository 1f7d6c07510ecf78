/*
 * Top-level Gson target for a server list response: a version number and the groups found under
 * the server_list key.
 */
package com.calvidor.proxy.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerResponse {
    @SerializedName("version")
    public long version;
    @SerializedName("server_list")
    public List<ServerGroup> serverGroups;


    @Override
    public String toString() {
        return "ServerResponse{" +
                "version = " + version + "serverGroups=" + serverGroups +
                '}';
    }
}
