// Stand-in for the shadowsocks core module's Core (the module is in no registry). It builds no
// tunnel: starting a profile moves the state Connecting -> Connected, stopping moves it
// Stopping -> Stopped, and each change goes to every registered ShadowsocksConnection callback
// (and through them to VpnStateVM). While connected it reports the device's traffic
// (android.net.TrafficStats) as the session's traffic, at the interval the connections ask for.
// Callbacks run on the main thread; the step to Connected or Stopped comes in a later message.
package com.github.shadowsocks;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import router.ActivityRouter;

public final class Core {
    public static final Core a = new Core();

    public Application app;
    /** The screen the VPN's notifications open. */
    public ActivityRouter homeRouter;
    public int notifyIconRes;
    public String versionName;
    public String packageName;
    public int configRes;
    public int portProxy;
    public int portLocalDns;

    private final List<ShadowsocksConnection> connections = new CopyOnWriteArrayList<>();
    private final com.github.shadowsocks.aidl.a_2 binder = () -> getState().ordinal();
    private Handler handler;
    private volatile BaseService.State state = BaseService.State.Idle;
    private volatile Profile profile;
    /** Counts starts and stops, so a step posted for an earlier one is dropped. */
    private int session;

    private long trafficInterval;
    private long txBase, rxBase, txLast, rxLast, lastSampleTime;
    private volatile long txTotal, rxTotal;
    private final Runnable trafficTick = this::sampleTraffic;

    private Core() {
    }

    /** Init: the application and the screen to open from the VPN's notifications. */
    public void u(Application app, ActivityRouter homeRouter) {
        this.app = app;
        this.homeRouter = homeRouter;
    }

    /** The notification and build configuration; the notification part goes to AppConfig. */
    public void v(int colorRes, int notifyIconRes, int smallIconRes, int largeIconRes, int appNameRes,
                  boolean debug, String versionName, String packageName, String s1, String s2, String s3,
                  String s4, int configRes, String mainAction, String notifyExtraKey, boolean enabled) {
        AppConfig.colorRes = colorRes;
        AppConfig.smallIconRes = smallIconRes;
        AppConfig.largeIconRes = largeIconRes;
        AppConfig.appNameRes = appNameRes;
        AppConfig.mainAction = mainAction;
        AppConfig.notifyExtraKey = notifyExtraKey;
        this.notifyIconRes = notifyIconRes;
        this.versionName = versionName;
        this.packageName = packageName;
        this.configRes = configRes;
    }

    /** The local ports (proxy, DNS); the stand-in opens no port. */
    public void w(int portProxy, int portLocalDns) {
        this.portProxy = portProxy;
        this.portLocalDns = portLocalDns;
    }

    /** Updates the notification channels after a configuration change; the stand-in has none. */
    public void H() {
    }

    public BaseService.State getState() {
        return state;
    }

    /** Starts (or switches to) a profile: Connecting, then Connected. */
    public void startService(Profile profile) {
        runOnMain(() -> {
            int current = ++session;
            this.profile = profile;
            changeState(BaseService.State.Connecting);
            post(() -> {
                if (current == session) {
                    startTraffic();
                    changeState(BaseService.State.Connected);
                }
            });
        });
    }

    /** Stops the running profile: Stopping, then Stopped. Does nothing when nothing runs. */
    public void stopService() {
        runOnMain(() -> {
            if (!state.getCanStop()) {
                return;
            }
            int current = ++session;
            stopTraffic();
            changeState(BaseService.State.Stopping);
            post(() -> {
                if (current == session) {
                    changeState(BaseService.State.Stopped);
                    Profile stopped = profile;
                    for (ShadowsocksConnection connection : connections) {
                        ShadowsocksConnection.a_2 callback = connection.getCallback();
                        if (callback != null && stopped != null) {
                            callback.e(stopped.getId());
                        }
                    }
                }
            });
        });
    }

    public com.github.shadowsocks.aidl.a_2 binder() {
        return binder;
    }

    public void register(ShadowsocksConnection connection) {
        if (!connections.contains(connection)) {
            connections.add(connection);
        }
        bandwidthTimeoutChanged();
    }

    public void unregister(ShadowsocksConnection connection) {
        connections.remove(connection);
        bandwidthTimeoutChanged();
    }

    /** The shortest positive interval any connection asks for drives the traffic updates. */
    public void bandwidthTimeoutChanged() {
        long interval = 0;
        for (ShadowsocksConnection connection : connections) {
            long timeout = connection.getBandwidthTimeout();
            if (timeout > 0 && (interval == 0 || timeout < interval)) {
                interval = timeout;
            }
        }
        long chosen = interval;
        runOnMain(() -> {
            trafficInterval = chosen;
            handler().removeCallbacks(trafficTick);
            if (chosen > 0 && state == BaseService.State.Connected) {
                handler().postDelayed(trafficTick, chosen);
            }
        });
    }

    public long txTotal() {
        return txTotal;
    }

    public long rxTotal() {
        return rxTotal;
    }

    private void changeState(BaseService.State newState) {
        state = newState;
        Profile current = profile;
        String name = current == null ? null : current.getName();
        for (ShadowsocksConnection connection : connections) {
            ShadowsocksConnection.a_2 callback = connection.getCallback();
            if (callback != null) {
                callback.f(newState, name, null);
            }
        }
    }

    private void startTraffic() {
        txBase = txLast = deviceTx();
        rxBase = rxLast = deviceRx();
        txTotal = 0;
        rxTotal = 0;
        lastSampleTime = SystemClock.elapsedRealtime();
        handler().removeCallbacks(trafficTick);
        if (trafficInterval > 0) {
            handler().postDelayed(trafficTick, trafficInterval);
        }
    }

    private void stopTraffic() {
        handler().removeCallbacks(trafficTick);
    }

    private void sampleTraffic() {
        if (state != BaseService.State.Connected) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        long tx = deviceTx();
        long rx = deviceRx();
        long elapsed = Math.max(now - lastSampleTime, 1);
        TrafficStats stats = new TrafficStats((tx - txLast) * 1000 / elapsed, (rx - rxLast) * 1000 / elapsed,
                tx - txBase, rx - rxBase);
        txLast = tx;
        rxLast = rx;
        lastSampleTime = now;
        txTotal = stats.txTotal;
        rxTotal = stats.rxTotal;
        Profile current = profile;
        long profileId = current == null ? 0 : current.getId();
        for (ShadowsocksConnection connection : connections) {
            ShadowsocksConnection.a_2 callback = connection.getCallback();
            if (callback != null && connection.getBandwidthTimeout() > 0) {
                callback.c(profileId, stats);
            }
        }
        if (trafficInterval > 0) {
            handler().postDelayed(trafficTick, trafficInterval);
        }
    }

    private static long deviceTx() {
        return Math.max(android.net.TrafficStats.getTotalTxBytes(), 0);
    }

    private static long deviceRx() {
        return Math.max(android.net.TrafficStats.getTotalRxBytes(), 0);
    }

    private synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    private void post(Runnable runnable) {
        handler().post(runnable);
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }
}
