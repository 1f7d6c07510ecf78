/*
 * Tests how VpnController.connect behaves when every host has failed. Before each test the flags
 * are initialised, the shared server list is saved and the failed-host set is cleared. The set is
 * cleared again afterwards because it lasts for the process. With no group chosen,
 * ServerGroups.getSelected returns the AUTO group holding all three servers. When every host is
 * marked failed, connect passes null to its callback, which arrives asynchronously, and no VPN is
 * running.
 */
package vpn;

import static com.calvidor.proxy.activity.RegionActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.calvidor.proxy.activity.RegionActivityTest;
import com.calvidor.proxy.model.bean.ServerGroup;
import com.github.shadowsocks.database.Profile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import storage.FlagStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VpnSessionTest {
    private Application app;
    /**
     * Collects whatever connect hands to its callback.
     */
    private final List<Profile> chosen = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        FlagStore.init(app);
        ServerGroups.save(RegionActivityTest.SERVER_LIST);
        VpnController.clearFailedHosts();
    }

    /** The failed hosts are kept for the process: the next test starts with none. */
    @After
    public void tearDown() {
        VpnController.clearFailedHosts();
    }

    @Test
    public void withNoGroupSavedTheAutoChoiceHoldsEveryServerAndWithEveryHostFailedNoneIsLeft() {
        ServerGroup auto = ServerGroups.getSelected(app);
        assertEquals(ServerGroups.AUTO, auto.groupId);
        // The count is that of RegionActivityTest.SERVER_LIST, which setUp saves.
        assertEquals(3, auto.servers.size());
        for (Profile profile : auto.servers) {
            VpnController.addFailedHost(profile.getHost());
        }

        VpnController.connect(auto, false, chosen::add);
        // The callback arrives later than connect returns, so the test polls until one entry
        // arrives.
        waitFor(() -> chosen.size() == 1);
        // Null means no server was left to choose, since every host is in the failed set.
        assertNull(chosen.get(0));
        assertFalse(VpnController.isRunning());
    }
}
