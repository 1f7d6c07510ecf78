/*
 * Saves a two-group server list and drives the region chooser from the home screen and on its own.
 * One test picks the Japan group row and checks that the chooser closes, the VPN connects, the
 * group is saved and the connected host is JP 1's address. The other taps the first group's arrow
 * twice to fold and unfold that group's servers. The waitFor helper here is shared with the
 * session tests and polls by wall-clock time.
 */
package com.calvidor.proxy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvidor.proxy.R;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

import java.util.function.BooleanSupplier;

import prefs.AppPrefs;
import vpn.ServerGroups;
import vpn.VpnController;

/**
 * The list has 2 groups and 3 servers, which gives 5 rows: US header, US 1, US 2, JP header, JP 1.
 */
@RunWith(RobolectricTestRunner.class)
public class RegionActivityTest {
    // Closed loopback ports: the chooser's probes fail at once.
    public static final String SERVER_LIST = "{\"version\":1,\"server_list\":["
            + "{\"iso_code\":\"US\",\"group_id\":\"us-1\",\"country\":\"United States\",\"desc\":\"United States\",\"servers\":["
            + "{\"name\":\"US 1\",\"host\":\"127.0.0.2\",\"remote_port\":1,\"password\":\"pass-0001\",\"method\":\"aes-256-gcm\",\"mode\":\"tcp_and_udp\",\"weight\":10,\"iso_code\":\"US\",\"group_id\":\"us-1\"},"
            + "{\"name\":\"US 2\",\"host\":\"127.0.0.3\",\"remote_port\":1,\"password\":\"pass-0002\",\"method\":\"aes-256-gcm\",\"mode\":\"tcp_and_udp\",\"weight\":10,\"iso_code\":\"US\",\"group_id\":\"us-1\"}]},"
            + "{\"iso_code\":\"JP\",\"group_id\":\"jp-1\",\"country\":\"Japan\",\"desc\":\"Japan\",\"servers\":["
            + "{\"name\":\"JP 1\",\"host\":\"127.0.0.4\",\"remote_port\":1,\"password\":\"pass-0003\",\"method\":\"aes-256-gcm\",\"mode\":\"tcp_and_udp\",\"weight\":5,\"iso_code\":\"JP\",\"group_id\":\"jp-1\"}]}]}";

    @Test
    public void pickingARegionPostsItAndMainActivityReconnectsToIt() {
        Context context = RuntimeEnvironment.getApplication();
        ServerGroups.save(SERVER_LIST);
        // The VPN permission is granted.
        ShadowVpnService.setPrepareResult(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.layoutMain.rlRegion.getRoot().performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        RegionActivity region = Robolectric.buildActivity(RegionActivity.class, opened).setup().get();

        RecyclerView list = region.binding.rvRegion;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Each group's header, then its servers.
        assertEquals(5, list.getAdapter().getItemCount());
        // Child 3 is the Japan header, so tapping a group's header row picks that whole group.
        list.getChildAt(3).performClick();

        assertTrue(region.isFinishing());
        waitFor(() -> VpnController.getState() == BaseService.State.Connected);
        assertEquals("jp-1", AppPrefs.getSelectedGroupId(context));
        // Only JP 1 is in jp-1, so the connection uses its address 127.0.0.4.
        assertEquals("127.0.0.4", MMKVStore.a.c());
    }

    @Test
    public void theArrowFoldsAndUnfoldsItsGroupsServers() {
        ServerGroups.save(SERVER_LIST);
        RegionActivity region = Robolectric.buildActivity(RegionActivity.class).setup().get();
        RecyclerView list = region.binding.rvRegion;

        // The first group starts open with its arrow at 180; folding it hides its 2 servers and
        // leaves 3 rows.
        fold(list, 180, 3);
        // Now at 0, the arrow unfolds the group back to all 5 rows, and neither tap closes the
        // chooser.
        fold(list, 0, 5);
        assertFalse(region.isFinishing());
    }

    /** Taps the first group's arrow; the list then has so many rows and the arrow that angle. */
    private static void fold(RecyclerView list, float angleBefore, int rows) {
        // Forced layout so the first row exists as a child view before its arrow is read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View arrow = list.getChildAt(0).findViewById(R.id.ib_fold);
        assertEquals(angleBefore, arrow.getRotation(), 0);
        arrow.performClick();
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    /**
     * Other threads post their results to the main looper, so each round drains it and sleeps 10
     * ms, for up to 20 s of wall-clock time; the final check runs the condition once more and
     * fails if time ran out.
     */
    public static void waitFor(BooleanSupplier condition) {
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
