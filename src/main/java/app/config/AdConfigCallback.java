/*
 * Handles the reply to an ad-config request made by ServerConfigFetcher. A good body is handed to
 * AdManager, and any failure is retried through the fetcher's shared adRetryCount. After the first
 * failure it retries up to three more times, and then it resets the count and stops.
 */
package app.config;

import androidx.annotation.NonNull;

import app.ads.AdManager;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AdConfigCallback implements Callback {
    public final ServerConfigFetcher fetcher;

    public AdConfigCallback(ServerConfigFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // The increment comes before the check. From 0, failures one to three leave the count at
        // 1, 2 and 3 and each one schedules a new fetch. The fourth failure leaves it at 4, so the
        // count goes back to 0 and no further request is made.
        ServerConfigFetcher.incrementAdRetryCount(fetcher);
        if (ServerConfigFetcher.getAdRetryCount(fetcher) <= 3) {
            ServerConfigFetcher.scheduleAdConfig(fetcher);
        } else {
            ServerConfigFetcher.setAdRetryCount(fetcher, 0);
        }
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // An HTTP error status or a missing body counts as a failure, just like a network error.
        // The response is closed here because its body is never read.
        if (!response.isSuccessful() || response.body() == null) {
            response.close();
            ServerConfigFetcher.incrementAdRetryCount(fetcher);
            if (ServerConfigFetcher.getAdRetryCount(fetcher) <= 3) {
                ServerConfigFetcher.scheduleAdConfig(fetcher);
            } else {
                ServerConfigFetcher.setAdRetryCount(fetcher, 0);
            }
        } else {

            // A success clears the count so that the next failure starts a fresh run of three
            // retries.
            ServerConfigFetcher.setAdRetryCount(fetcher, 0);

            AdManager.getInstance().updateAdConfig(Objects.requireNonNull(response.body()).string());
        }
    }
}
