// Stand-in for the shadowsocks core module's ShadowsocksConnection (the module is in no registry).
// The stand-in core runs in the app's own process, so "binding" registers the callback with Core
// directly: no service is bound, and the binder never dies.
package com.github.shadowsocks.aidl;

import android.content.Context;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;

public class ShadowsocksConnection {
    /** The connection's callback (upstream ShadowsocksConnection.Callback). */
    public interface a_2 {
        /** The service is connected (onServiceConnected). */
        void d(com.github.shadowsocks.aidl.a_2 binder);

        /** The state changed (stateChanged). */
        void f(BaseService.State state, String profileName, String msg);

        /** A session's traffic was recorded at its end (trafficPersisted), with the profile id. */
        void e(long profileId);

        /** A traffic update while connected (trafficUpdated), with the profile id. */
        void c(long profileId, TrafficStats stats);

        /** The service disconnected (onServiceDisconnected). */
        void a();

        /** The service's binder died (onBinderDied). */
        void b();
    }

    public final boolean listenForDeath;
    private volatile a_2 callback;
    private volatile long bandwidthTimeout;
    private boolean connectionActive;

    public ShadowsocksConnection(boolean listenForDeath) {
        this.listenForDeath = listenForDeath;
    }

    /** Connects: registers the callback with Core and hands it the service. */
    public void b(Context context, a_2 callback) {
        if (connectionActive) {
            throw new IllegalStateException("Already connected");
        }
        connectionActive = true;
        this.callback = callback;
        Core.a.register(this);
        if (callback != null) {
            callback.d(Core.a.binder());
        }
    }

    /** Disconnects: the callback hears nothing more. */
    public void c(Context context) {
        Core.a.unregister(this);
        connectionActive = false;
        callback = null;
    }

    /** Sets the interval of traffic updates in ms; 0 stops them. */
    public void f(long timeout) {
        bandwidthTimeout = timeout;
        Core.a.bandwidthTimeoutChanged();
    }

    /** The same as b (the name MainActivity calls). */
    public void connect(Context context, a_2 callback) {
        b(context, callback);
    }

    /** The same as c (the name MainActivity calls). */
    public void disconnect(Context context) {
        c(context);
    }

    public a_2 getCallback() {
        return callback;
    }

    public long getBandwidthTimeout() {
        return bandwidthTimeout;
    }
}
