/*
 * Handles the reply to the server-list request. A good body is saved through ServerGroups and an
 * analytics event is logged. Every failure clears the fetcher's loading flag and retries through
 * fetchServerList, which chooses the URL again. The shared serverRetryCount allows three retries
 * after the first failure, then it is reset and the retries stop.
 */
package app.config;

import androidx.annotation.NonNull;

import com.calvidor.proxy.DualApp;

import app.referrer.AnalyticsTracker;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import vpn.ServerGroups;

public class ServerListCallback implements Callback {
    public final ServerConfigFetcher fetcher;

    public ServerListCallback(ServerConfigFetcher fetcher) {
        this.fetcher = fetcher;

    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // The event is logged before the retry decision, so each failed attempt is recorded
        // separately.
        AnalyticsTracker.getInstance(DualApp.getAppContext()).logSafeParamEvent("服务器列表", "加载失败", "null");
        ServerConfigFetcher.setLoading(fetcher, false);
        ServerConfigFetcher.incrementServerRetryCount(fetcher);
        if (ServerConfigFetcher.getServerRetryCount(fetcher) <= 3) {
            // A retry goes through the full fetchServerList path, so it is skipped quietly if the
            // region has become limited.
            fetcher.fetchServerList();
        } else {
            ServerConfigFetcher.setServerRetryCount(fetcher, 0);
        }
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // The flag is cleared before anything else, so either branch below can start a new
        // request.
        ServerConfigFetcher.setLoading(fetcher, false);
        if (!response.isSuccessful() || response.body() == null) {
            response.close();
            // This follows the same steps as onFailure: from 0, failures one to three retry, and
            // the fourth resets the count to 0 and stops. No event is logged on this path.
            ServerConfigFetcher.incrementServerRetryCount(fetcher);
            if (ServerConfigFetcher.getServerRetryCount(fetcher) <= 3) {
                fetcher.fetchServerList();
            } else {
                ServerConfigFetcher.setServerRetryCount(fetcher, 0);
            }
        } else {
            ServerConfigFetcher.setServerRetryCount(fetcher, 0);
            ResponseBody body = Objects.requireNonNull(response.body());

            // string() reads the whole body into memory and closes it, so nothing else is left to
            // close.
            ServerGroups.save(body.string());

            AnalyticsTracker.getInstance(DualApp.getAppContext()).logSafeParamEvent("获取网络配置", "成功", "null");
        }
    }
}
