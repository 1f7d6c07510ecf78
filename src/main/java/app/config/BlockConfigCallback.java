/*
 * Handles the reply to the block-config request and stores a good body as cached config in
 * ReferrerTracker. It never retries.
 */
package app.config;

import androidx.annotation.NonNull;

import app.referrer.ReferrerTracker;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class BlockConfigCallback implements Callback {
    public final ServerConfigFetcher fetcher;

    public BlockConfigCallback(ServerConfigFetcher fetcher) {
        this.fetcher = fetcher;
    }

    /**
     * Network failures are ignored, so nothing is scheduled again and the old cached config is
     * left as it is.
     */
    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {

    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        // On a bad status or a missing body, the response is only closed and the cache is left
        // untouched.
        if (!response.isSuccessful() || response.body() == null) {
            response.close();
        } else {

            ReferrerTracker.getInstance().setCachedConfig(Objects.requireNonNull(response.body()).string());
        }
    }
}
