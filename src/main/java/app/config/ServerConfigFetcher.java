/*
 * Requests remote JSON files with OkHttp and hands each reply to a matching callback class. The
 * server list, ad config and block config each have their own callback. Requests are passed to
 * TaskRunner rather than sent from the caller. The fields loading, serverRetryCount and
 * adRetryCount are shared with the callbacks through the static accessors below, and the callbacks
 * use them to decide on retries. Only the server list has the loading guard, and it picks one of
 * two URLs based on the launch count.
 */
package app.config;

import android.util.Base64;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import prefs.AppPrefs;
import app.region.RegionLimitUtils;
import app.utils.ByteFormatter;
import util.TaskRunner;

public class ServerConfigFetcher {

    public static final String TAG = "HttpHelper";

    /**
     * The base address is stored encoded and decoded once, when the class loads, unless the system
     * property calvidor.config.url gives another one (the start command and the tests point it at
     * the stand-in config server).
     */
    public static final String baseUrl = System.getProperty("calvidor.config.url", new String(Base64.decode("aHR0cHM6Ly9kdWFsdnBuLnNncDEuZGlnaXRhbG9jZWFuc3BhY2VzLmNvbS8=", Base64.DEFAULT)) + "release");

    /**
     * Each file path is added after baseUrl, which ends in release, so the segment comes out as
     * release/server_list.json.
     */
    public static final String serverListUrl = baseUrl + "/server_list.json";

    public static final String adConfigUrl = baseUrl + "/ad_config.json";

    public static final String defaultServerListUrl = baseUrl + "/default_server_list.json";

    public static final String blockConfigUrl = baseUrl + "/block_config.json";

    public String currentUrl;

    public final OkHttpClient httpClient;
    /**
     * Set by fetchServerList and cleared by ServerListCallback. While it is true, further
     * server-list calls are dropped.
     */
    public boolean loading = false;
    public int serverRetryCount = 0;
    public int adRetryCount = 0;

    public static ServerConfigFetcher getInstance() {
        return FetcherHolder.get();
    }

    public ServerConfigFetcher() {
        // All three timeouts are 60 seconds, so a stalled request can hold the loading flag for
        // about a minute before the failure callback clears it.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public void fetchServerList() {
        // In a limited region, the request is skipped before loading is set, so the flag stays
        // false.
        if (RegionLimitUtils.isRegionLimitedNow()) return;
        if (loading) return;

        loading = true;

        // From the fifth launch on, for example a count of 5 or 7, the default list URL is used.
        // Counts from 0 to 4 use the main list.
        int count = ByteFormatter.parseCount(AppPrefs.getLaunchCount());
        if (count >= 5) {
            currentUrl = defaultServerListUrl;
        } else {
            currentUrl = serverListUrl;
        }

        // currentUrl is chosen before the request is queued, and requestServerList reads it when
        // it runs.
        TaskRunner.getInstance().when(this::requestServerList);
    }
    /**
     * Only block config and ad config are requested here. The server list has to be requested
     * through fetchServerList.
     */
    public void fetchAll() {
        scheduleBlockConfigFetch();
        scheduleAdConfigFetch();
    }

    public final void scheduleAdConfigFetch() {
        TaskRunner.getInstance().when(this::requestAdConfig);
    }

    public final void scheduleBlockConfigFetch() {
        TaskRunner.getInstance().when(this::requestBlockConfig);
    }

    private void requestServerList() {
        Request.Builder builder = new Request.Builder().url(currentUrl);
        httpClient.newCall(builder.build()).enqueue(new ServerListCallback(this));
    }

    private void requestAdConfig() {
        Request.Builder builder = new Request.Builder().url(adConfigUrl);
        httpClient.newCall(builder.build()).enqueue(new AdConfigCallback(this));
    }

    private void requestBlockConfig() {
        Request.Builder builder = new Request.Builder().url(blockConfigUrl);
        httpClient.newCall(builder.build()).enqueue(new BlockConfigCallback(this));
    }

    public static int getAdRetryCount(ServerConfigFetcher fetcher) {
        return fetcher.adRetryCount;
    }

    public static int setAdRetryCount(ServerConfigFetcher fetcher, int count) {
        fetcher.adRetryCount = count;
        return count;
    }

    /**
     * This returns the value from before the increment. The callbacks ignore it and read the new
     * value with getAdRetryCount.
     */
    public static int incrementAdRetryCount(ServerConfigFetcher fetcher) {
        return fetcher.adRetryCount++;
    }

    public static void scheduleAdConfig(ServerConfigFetcher fetcher) {
        fetcher.scheduleAdConfigFetch();
    }

    /**
     * ServerListCallback clears this before it retries, so fetchServerList does not drop the retry
     * as a duplicate.
     */
    public static boolean setLoading(ServerConfigFetcher fetcher, boolean loading) {
        fetcher.loading = loading;
        return loading;
    }

    public static int getServerRetryCount(ServerConfigFetcher fetcher) {
        return fetcher.serverRetryCount;
    }

    public static int setServerRetryCount(ServerConfigFetcher fetcher, int count) {
        fetcher.serverRetryCount = count;
        return count;
    }

    public static int incrementServerRetryCount(ServerConfigFetcher fetcher) {
        return fetcher.serverRetryCount++;
    }

    public static class FetcherHolder {
        public static final ServerConfigFetcher INSTANCE = new ServerConfigFetcher();

        public static ServerConfigFetcher get() {
            return INSTANCE;
        }
    }
}
