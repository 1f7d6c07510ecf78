// Stand-in for the shadowsocks core module's MMKVStore (the module is in no registry): the
// current server's host, port, region, group and gip, kept in memory as the app's setters store
// them.
package com.github.shadowsocks.preference;

public final class MMKVStore {
    public static final MMKVStore a = new MMKVStore();

    private volatile String groupId = "";
    private volatile String host = "";
    private volatile String region = "";
    private volatile int port;
    private volatile String gip = "";

    private MMKVStore() {
    }

    /** The current server's group id. */
    public String b() {
        return groupId;
    }

    /** The current server's host. */
    public String c() {
        return host;
    }

    /** The current server's region (ISO code). */
    public String d() {
        return region;
    }

    /** The current server's port. */
    public int e() {
        return port;
    }

    /** How the current server was chosen: the app stores none, so it is empty. */
    public String j() {
        return "";
    }

    /** Stores the current server's gip. */
    public void o(String gip) {
        this.gip = gip;
    }

    /** Stores the current server's group id. */
    public void p(String groupId) {
        this.groupId = groupId;
    }

    /** Stores the current server's host. */
    public void q(String host) {
        this.host = host;
    }

    /** Stores the current server's region (ISO code). */
    public void r(String region) {
        this.region = region;
    }

    /** Stores the current server's port. */
    public void s(int port) {
        this.port = port;
    }

    public String getGip() {
        return gip;
    }
}
