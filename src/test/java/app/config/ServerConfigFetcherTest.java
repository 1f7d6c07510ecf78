/*
 * Tests ServerConfigFetcher against one ConfigServer that is shared by the whole class. Each test
 * starts a fetch and then polls with await until the expected effect appears. Only after that does
 * it assert, so a timeout shows up as an ordinary assertion failure. The region list is read back
 * through ServerGroups.getConfig. Request counts are compared with a count taken just before the
 * fetch, because earlier tests have already hit the same server.
 */
package app.config;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.calvidor.proxy.model.bean.ServerGroup;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.referrer.ReferrerTracker;
import app.utils.KeyValueStore;
import prefs.AppPrefs;
import remote.ConfigServer;
import vpn.ServerGroups;

/** The fetcher against the stand-in config server that calvidor.config.url names. */
@RunWith(RobolectricTestRunner.class)
public class ServerConfigFetcherTest {
    /**
     * Static so one server, started in startServer and stopped in stopServer, answers every test
     * in the class.
     */
    private static ConfigServer server;
    private Application app;

    @BeforeClass
    public static void startServer() throws IOException {
        server = ConfigServer.startForSetting();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs before each case, because the fetcher is used only after ReferrerTracker has been
        // given the application.
        ReferrerTracker.getInstance().init(app);
    }

    /**
     * Polls at most 100 times with 100 ms sleeps, which is about 10 s. It returns quietly on
     * timeout and leaves the verdict to the assertion that follows.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
    }

    /** The iso codes of the groups the region list shows. */
    private static List<String> regionList() {
        List<String> codes = new ArrayList<>();
        // A missing config or group list yields an empty list rather than an exception, so await
        // keeps polling until the list shows up.
        if (ServerGroups.getConfig() != null && ServerGroups.getConfig().serverGroups != null) {
            for (ServerGroup group : ServerGroups.getConfig().serverGroups) {
                codes.add(group.isoCode);
            }
        }
        return codes;
    }

    @Test
    public void serverListIsSavedWhereTheRegionListReadsIt() throws Exception {
        ServerConfigFetcher.getInstance().fetchServerList();

        await(() -> regionList().equals(Arrays.asList("US", "JP", "DE")));
        assertEquals(Arrays.asList("US", "JP", "DE"), regionList());
    }

    @Test
    public void fromTheFifthLaunchTheDefaultListIsFetched() throws Exception {
        // The launch count is stored as the string "5" in the AppPrefs file. With it, the list
        // must become just "SG" without any new server_list.json request.
        app.getSharedPreferences(AppPrefs.PREFS_NAME, Context.MODE_PRIVATE).edit().putString("launch_count", "5").commit();
        int before = server.hits("server_list.json");

        ServerConfigFetcher.getInstance().fetchServerList();

        await(() -> regionList().equals(Arrays.asList("SG")));
        assertEquals(Arrays.asList("SG"), regionList());
        assertEquals(before, server.hits("server_list.json"));
    }

    @Test
    public void aFailingServerListIsTriedFourTimesInAll() throws Exception {
        // Ten queued failures are more than the fetcher's attempts, so every attempt fails. The
        // test expects 4 requests in all.
        server.failNext("server_list.json", 10);
        int before = server.hits("server_list.json");
        ServerConfigFetcher fetcher = ServerConfigFetcher.getInstance();

        fetcher.fetchServerList();

        // Also waits for loading to clear and the retry counter to return to 0, so the whole retry
        // cycle has finished before counting.
        await(() -> server.hits("server_list.json") - before == 4 && !fetcher.loading && fetcher.serverRetryCount == 0);
        // The extra half second lets any late fifth attempt arrive before the count is checked.
        Thread.sleep(500);
        // Clears the queued failures so that later tests get normal answers.
        server.failNext("server_list.json", 0);
        assertEquals(4, server.hits("server_list.json") - before);
        assertEquals(0, fetcher.serverRetryCount);
    }

    @Test
    public void blockConfigIsCached() throws Exception {
        // The expected cache content is the JSON file at stubs/remote/block_config.json, read as
        // UTF-8 and compared as an exact string.
        String served = new String(Files.readAllBytes(Paths.get("stubs/remote/block_config.json")), StandardCharsets.UTF_8);
        KeyValueStore store = new KeyValueStore(ReferrerTracker.PREFS_NAME);

        ServerConfigFetcher.getInstance().fetchAll();

        await(() -> served.equals(store.getString(app, ReferrerTracker.KEY_BLOCK_CONFIG)));
        assertEquals(served, store.getString(app, ReferrerTracker.KEY_BLOCK_CONFIG));
    }
}
