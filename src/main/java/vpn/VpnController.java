package vpn;

import android.content.Context;

import com.calvidor.proxy.model.bean.ServerGroup;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.report.ConnectionStats;
import app.report.TrafficReporter;
import callback.ProfileListener;
import selection.ProfileSelector;
import storage.FlagStore;
import util.TaskRunner;

/**
 * The VPN session: starts a profile of a server group through the shadowsocks core and stops it,
 * reports the core's state, and keeps the session's figures (the duration text DualApp's tick
 * writes, the traffic and the speeds) until the session ends with reset().
 */
public class VpnController {
    /** False while the app is in the background. */
    public static boolean foreground;
    /** How long before the time limit the reminder is posted, in seconds. */
    public static long warningSeconds = 5 * 60;
    /** The session clock's text while no session runs. */
    public static String defaultTimeText = "00:00:00";
    public static boolean hotStartShown;

    /** Hosts that failed in this connect; the next connect to the group skips them. */
    private static final Set<String> failedHosts = new LinkedHashSet<>();
    private static String duration = defaultTimeText;
    private static long traffic;
    private static long uploadSpeed;
    private static long downloadSpeed;

    public static BaseService.State getState() {
        return Core.a.getState();
    }

    public static boolean isRunning() {
        return getState().getCanStop();
    }

    /**
     * Chooses the best server of the group that has not failed yet (on a worker thread, as the
     * chooser probes the servers), tells the listener, and has the core start it. The core switches
     * a running VPN to the new profile, so a restart is the same start. No server left gives the
     * listener null.
     */
    public static void connect(ServerGroup group, boolean restart, ProfileListener listener) {
        List<Profile> profiles = new ArrayList<>();
        for (Profile profile : group.servers) {
            if (!failedHosts.contains(profile.getHost())) {
                profiles.add(profile);
            }
        }
        TaskRunner.getInstance().when(() -> chooseProfile(profiles)).done(profile -> {
            listener.onProfileChanged(profile);
            if (profile != null) {
                Core.a.startService(profile);
            }
        });
    }

    private static Profile chooseProfile(List<Profile> profiles) {
        ProfileSelector.testLatencies(FlagStore.getContext(), profiles);
        return ProfileSelector.selectBest(profiles);
    }

    public static void stopVpn() {
        Core.a.stopService();
    }

    /**
     * Returns how many hosts have failed, to compare with the group's server count.
     */
    public static int addFailedHost(String host) {
        failedHosts.add(host);
        return failedHosts.size();
    }

    public static void clearFailedHosts() {
        failedHosts.clear();
    }

    /**
     * One sample of the current rates, in bytes per second; samples come once a second, so they
     * also add up to the session's traffic.
     */
    public static void updateTraffic(long up, long down) {
        uploadSpeed = up;
        downloadSpeed = down;
        traffic += up + down;
    }

    public static long getUploadSpeed() {
        return uploadSpeed;
    }

    public static long getDownloadSpeed() {
        return downloadSpeed;
    }

    public static long getTraffic() {
        return traffic;
    }

    public static void setTraffic(long bytes) {
        traffic = bytes;
    }

    public static String getDuration() {
        return duration;
    }

    public static void setDuration(String text) {
        duration = text;
    }

    /**
     * Reports the session that is ending (before reset()): its length and the traffic the core
     * counted, as the summary event and the traffic report.
     */
    public static void saveSession() {
        Context context = FlagStore.getContext();
        long duration = VpnManager.getInstance().getElapsedTime();
        ConnectionStats.reportSummary(context, duration, BaseService.a.a(), BaseService.a.b());
        TrafficReporter.reportTraffic(context, duration, BaseService.a.a(), BaseService.a.b());
    }

    /**
     * Ends the session: the VPN is stopped and the figures go back to their start values.
     */
    public static void reset() {
        stopVpn();
        duration = defaultTimeText;
        traffic = 0;
        uploadSpeed = 0;
        downloadSpeed = 0;
    }
}
