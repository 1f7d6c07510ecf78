// Stand-in for the shadowsocks core module's HttpsTester (the module is in no registry): it makes
// a real HTTP request and reports 0 when any response comes, 1 when none does. The address is
// the system property "shadowsocks.test.url" (a local address by default), and the result is
// delivered on the main thread.
package com.github.shadowsocks.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HttpsTester {
    public static final HttpsTester a = new HttpsTester();
    public static final String URL_PROPERTY = "shadowsocks.test.url";
    public static final String DEFAULT_URL = "http://127.0.0.1:8080/generate_204";
    public static final int TIMEOUT_MS = 5000;

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HttpsTester() {
    }

    /** Tests the connection and calls back with 0 (a response came) or 1 (no response). */
    public void e(Context context, Function1<? super Integer, Unit> callback) {
        String address = System.getProperty(URL_PROPERTY, DEFAULT_URL);
        executor.execute(() -> {
            int result = request(address);
            mainHandler.post(() -> callback.invoke(result));
        });
    }

    private static int request(String address) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(false);
            connection.getResponseCode();
            return 0;
        } catch (IOException | RuntimeException e) {
            return 1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
