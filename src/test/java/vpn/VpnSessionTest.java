package vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.calvidor.proxy.model.bean.ServerGroup;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import prefs.AppPrefs;
import storage.FlagStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VpnSessionTest {
    // Closed loopback ports: the chooser's probes fail at once and score every server 0.
    private static final String SERVER_LIST = "{\"version\":1,\"server_list\":["
            + "{\"iso_code\":\"US\",\"group_id\":\"us-1\",\"country\":\"United States\",\"desc\":\"United States\",\"servers\":["
            + "{\"name\":\"US 1\",\"host\":\"127.0.0.2\",\"remote_port\":1,\"password\":\"pass-0001\",\"method\":\"aes-256-gcm\",\"mode\":\"tcp_and_udp\",\"weight\":10,\"iso_code\":\"US\",\"group_id\":\"us-1\"},"
            + "{\"name\":\"US 2\",\"host\":\"127.0.0.3\",\"remote_port\":1,\"password\":\"pass-0002\",\"method\":\"aes-256-gcm\",\"mode\":\"tcp_and_udp\",\"weight\":10,\"iso_code\":\"US\",\"group_id\":\"us-1\"}]},"
            + "{\"iso_code\":\"JP\",\"group_id\":\"jp-1\",\"country\":\"Japan\",\"desc\":\"Japan\",\"servers\":["
            + "{\"name\":\"JP 1\",\"host\":\"127.0.0.4\",\"remote_port\":1,\"password\":\"pass-0003\",\"method\":\"aes-256-gcm\",\"mode\":\"tcp_and_udp\",\"weight\":5,\"iso_code\":\"JP\",\"group_id\":\"jp-1\"}]}]}";

    private Application app;
    private final List<Profile> chosen = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        FlagStore.init(app);
        ServerGroups.save(SERVER_LIST);
        VpnController.clearFailedHosts();
    }

    @Test
    public void connectToTheSelectedGroupReachesConnectedAndStopReachesStopped() {
        AppPrefs.setSelectedGroupId(app, "jp-1");
        VpnController.connect(ServerGroups.getSelected(app), false, chosen::add);
        waitFor(() -> VpnController.getState() == BaseService.State.Connected);
        assertEquals("127.0.0.4", chosen.get(0).getHost());
        assertEquals("127.0.0.4", MMKVStore.a.c());
        assertTrue(VpnController.isRunning());

        VpnController.stopVpn();
        waitFor(() -> VpnController.getState() == BaseService.State.Stopped);
    }

    @Test
    public void aFailedHostMovesTheConnectOnToTheNextServerUntilNoneIsLeft() {
        ServerGroup group = ServerGroups.getSelected(app);
        assertEquals(ServerGroups.AUTO, group.groupId);
        AppPrefs.setSelectedGroupId(app, "us-1");
        group = ServerGroups.getSelected(app);

        VpnController.connect(group, false, chosen::add);
        waitFor(() -> chosen.size() == 1);
        assertEquals(1, VpnController.addFailedHost(chosen.get(0).getHost()));
        VpnController.connect(group, false, chosen::add);
        waitFor(() -> chosen.size() == 2);
        assertNotEquals(chosen.get(0).getHost(), chosen.get(1).getHost());

        assertEquals(group.servers.size(), VpnController.addFailedHost(chosen.get(1).getHost()));
        VpnController.connect(group, false, chosen::add);
        waitFor(() -> chosen.size() == 3);
        assertNull(chosen.get(2));
    }

    @Test
    public void theEndOfTheSessionStopsTheVpnAndClearsItsFigures() {
        VpnController.connect(ServerGroups.getDefault(), false, chosen::add);
        waitFor(() -> VpnController.getState() == BaseService.State.Connected);
        VpnController.setDuration("00:59:59");
        VpnController.updateTraffic(2048, 4096);

        VpnController.reset();
        waitFor(() -> VpnController.getState() == BaseService.State.Stopped);
        assertEquals(VpnController.defaultTimeText, VpnController.getDuration());
        assertEquals(0, VpnController.getDownloadSpeed());
    }

    private static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
