/*
 * Measures TCP connect time to an ip and port and feeds the result into ProfileSelector's latency
 * cache. measureMultipleSockets submits six attempts, waits for all of them, averages the times
 * and caches the average under "ip:port". Each attempt passes through measureConnectTime to
 * measureSocketConnect, which opens a fresh socket, tries to exempt it from the VPN and times
 * connect. ProfileSelector.TIMEOUT_MS serves both as the connect limit and as the value for any
 * failure. Both measuring methods block and belong on a worker thread.
 */
package selection;

import callback.ResultCallback;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.ParcelFileDescriptor;

import androidx.annotation.WorkerThread;

import com.github.shadowsocks.e_2;
import com.github.shadowsocks.f_2;

import java.io.FileDescriptor;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * 基于socket连接耗时的线路测速
 */
public class SocketLatencyProbe {

    /**
     * Uses ProfileSelector's class name, so log lines from both classes share one tag.
     */
    public static final String TAG = ProfileSelector.class.getSimpleName();
    public static final int SOCKET_TEST_COUNT = 6;

    @WorkerThread
    public static long measureMultipleSockets(Context context, String ip, int port) {
        long start = System.currentTimeMillis();
        // Copy-on-write list because callbacks may add from several threads at once.
        List<Long> times = new CopyOnWriteArrayList<>();
        CountDownLatch countDownLatch = new CountDownLatch(SOCKET_TEST_COUNT);
        for (int i = 0; i < SOCKET_TEST_COUNT; i++) {
            f_2.c().a(new Callable<Long>() {
                @Override
                public Long call() throws Exception {
                    return measureConnectTime(context, ip, port);
                }
            }, new ResultCallback<Long>() {
                @Override
                public void onSuccess(Long v) {
                    times.add(v);
                    countDownLatch.countDown();
                }

                @Override
                public void onFailure(Throwable t) {
                    // A failed attempt counts as a full 2000 ms, so failures raise the average
                    // instead of being dropped.
                    times.add((long) ProfileSelector.TIMEOUT_MS);
                    t.printStackTrace();
                    countDownLatch.countDown();
                }
            });
        }
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            // The interrupt is kept for the caller, and the unfinished measurement counts as a timeout.
            Thread.currentThread().interrupt();
            return ProfileSelector.TIMEOUT_MS;
        }
        Long total = 0L;
        for (Long time : times) {
            total += time;
        }
        // Each callback adds one entry before counting down, so after await the list holds six
        // values; for example 100, 120, 2000, 110, 90 and 100 sum to 2520, and 2520 / 6 gives 420,
        // with integer division dropping any remainder.
        Long connectTime = total / times.size();
        e_2.b(TAG, "multiple socket test success, ip = " + ip + ", port = " + port, ", connectTime = " + connectTime + " ,times =" + times);
        // Stored in the same map that ProfileSelector.getCachedLatency reads.
        ProfileSelector.cacheLatency(ip + ":" + port, connectTime);
        long cost = (System.currentTimeMillis() - start);
        e_2.g(TAG, "multiple connection test cost time is " + cost);
        return connectTime;
    }

    /**
     * Returns the connect time in ms. Returns TIMEOUT_MS when no network is connected or anything
     * else throws; a failed reflective protect call only leaves the socket unprotected.
     */
    @WorkerThread
    public static long measureSocketConnect(Context context, String ip, int port) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Without an active connected network no socket is opened, and the timeout value is
        // returned as the result.
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            return ProfileSelector.TIMEOUT_MS;
        }

        try (Socket socket = new Socket()) {
            // Binds to any local address on an ephemeral port (0) before the descriptor is taken
            // for the protect call.
            socket.bind(new InetSocketAddress(0));
            // 让测速socket绕过VPN直连
            try (ParcelFileDescriptor socketFd = ParcelFileDescriptor.fromSocket(socket); ParcelFileDescriptor dupFd = socketFd.dup()) {
                // The protect call gets a duplicate descriptor rather than the socket's own
                // wrapper.
                Class.forName("android.net.NetworkUtils")
                        .getDeclaredMethod("protectFromVpn", FileDescriptor.class)
                        .invoke(null, dupFd.getFileDescriptor());
            } catch (Throwable hidden) {
                // The hidden API is gone or blocked on newer systems: measure unprotected rather than not at all.
            }
            // Timing starts after setup so only connect itself is measured, bounded by the 2000 ms
            // connect timeout.
            long start = System.currentTimeMillis();
            socket.connect(new InetSocketAddress(ip, port), ProfileSelector.TIMEOUT_MS);
            long connectTime = (System.currentTimeMillis() - start);
            e_2.b(TAG, "socket test success, ip = " + ip + ", port = " + port, ", connectTime = " + connectTime);
            return connectTime;
        } catch (Throwable e) {
            e_2.a(TAG, "socket test fail, ip = " + ip + ", port = " + port + ", msg = " + e.getMessage());
            // Timeouts, refused connections and unresolvable hosts all end here and return the
            // same 2000 ms as a connect that hits the limit.
            return ProfileSelector.TIMEOUT_MS;
        }
    }

    public static long measureConnectTime(Context context, String ip, int port) {
        // Single entry point through which each attempt of measureMultipleSockets reaches the
        // socket measurement.
        return measureSocketConnect(context, ip, port);
    }

}
