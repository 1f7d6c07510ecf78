/*
 * Rates a proxy server by timing one raw TCP exchange: it sends a 16-byte payload built from the
 * password and measures how many bytes the first read returns per second. probeServer makes the
 * connection, buildAuthPayload and fillRandomBytes build the payload, and calculateScore turns a
 * ProbeResult into a whole-number score. Every failed or skipped probe scores 0.
 * testMultipleConnections hands getServerScore to f_2 TEST_COUNT times and averages the results.
 */
package app.probe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import callback.ResultCallback;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.e_2;
import com.github.shadowsocks.f_2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

public class ServerProber {

    public static final String TAG = "b";

    /**
     * TEST_COUNT probes go into each average and PWD_BLOCK_SIZE bytes into each payload, with
     * separate 5-second limits for connecting and for each read.
     */
    public static final int TEST_COUNT          = 3;
    public static final int PWD_BLOCK_SIZE      = 16;
    public static final int CONNECT_TIMEOUT_MS  = 5 * 1000;
    public static final int READ_TIMEOUT_MS     = 5 * 1000;


    /**
     * Same value as probeServer; testMultipleConnections uses it as the body of each task.
     */
    public static long getServerScore(Context context, Profile profile) {
        return probeServer(context, profile);
    }

    /**
     * Can block for the connect timeout plus the read timeout, about 10 seconds in total. Every
     * path, including exceptions, ends in calculateScore, and the finally block closes the streams
     * and the socket.
     */
    @WorkerThread
    public static long probeServer(Context context, Profile server) {
        ProbeResult probeResult = new ProbeResult();
        probeResult.server = server;
        probeResult.cost = 0;
        probeResult.replyLength = 0;

        // 先检测断网
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // With no connected network, no server, or an empty host or password, cost stays 0, and
        // calculateScore turns that into a score of 0 without any socket being opened.
        boolean isConnected = null != info && info.isConnected();
        if (!isConnected) {
            probeResult.replyLength = 0;
            probeResult.cost = 0;
            return calculateScore(probeResult);
        }

        // 对profile为空的代理进行兼容
        if (server == null) {
            probeResult.replyLength = 0;
            probeResult.cost = 0;
            return calculateScore(probeResult);
        }

        String hostname = server.getHost();
        int hostPort = server.getRemotePort();
        String password = server.getPassword();
        byte[] pwdBytes = null;

        if (TextUtils.isEmpty(hostname) || TextUtils.isEmpty(password)) {
            probeResult.replyLength = 0;
            probeResult.cost = 0;
            return calculateScore(probeResult);
        }

        InetSocketAddress remoteAddress = new InetSocketAddress(hostname, hostPort);
        Socket client = new Socket();
        long begin = System.currentTimeMillis();
        long score = 0;
        BufferedOutputStream out = null;
        BufferedInputStream in = null;

        try {
            // Binding to port 0 takes any free local port and gives the socket a file descriptor
            // before connect, which the protection step below needs.
            client.bind(new InetSocketAddress(0));

            // protect socket, 防止socket的流量流经vpn通道
            try {
                // Reflection reaches the hidden protectFromVpn with a duplicated descriptor so
                // that the probe's traffic bypasses the VPN. Try-with-resources closes both
                // ParcelFileDescriptors while the socket keeps its own descriptor.
                Class<?> clazzNetworkUtils = Class.forName("android.net.NetworkUtils");
                Method methodProtectFromVpn = clazzNetworkUtils.getDeclaredMethod("protectFromVpn", FileDescriptor.class);
                try (ParcelFileDescriptor socketFd = ParcelFileDescriptor.fromSocket(client); ParcelFileDescriptor dupFd = socketFd.dup()) {
                    methodProtectFromVpn.invoke(null, dupFd.getFileDescriptor());
                }
            } catch (Throwable hidden) {
                // The hidden API is gone or blocked on newer systems: probe unprotected rather than not at all.
            }

            // buildAuthPayload either returns 16 bytes or throws; a throw lands in the catch below
            // with a score of 0, and the length check covers any other result.
            pwdBytes = buildAuthPayload(password);
            if (pwdBytes == null || pwdBytes.length < PWD_BLOCK_SIZE) {
                probeResult.replyLength = 0;
                probeResult.cost = System.currentTimeMillis() - begin;
                score = calculateScore(probeResult);
                return score;
            }

            // The clock restarts here, so cost covers only the connect, the write and the first
            // read, not the setup above.
            begin = System.currentTimeMillis();
            client.connect(remoteAddress, CONNECT_TIMEOUT_MS);
            client.setSoTimeout(READ_TIMEOUT_MS);
            out = new BufferedOutputStream(client.getOutputStream());
            in = new BufferedInputStream(client.getInputStream(), 1024);
            int reply_len = 0;
            byte[] remoteAuthBytes = new byte[4 * 1024];
            int len = 0;

            for (int i = 0; i < pwdBytes.length; ++i) {
                out.write(pwdBytes[i]);
            }
            out.flush();

            // Only one read is made, so replyLength is capped at 4096 even if the server sends
            // more, and -1 (closed without a reply) scores 0. Example: 200 bytes after 50 ms gives
            // 200*1000/50 = 4000.
            len = in.read(remoteAuthBytes);
            if (len == -1) {
                probeResult.replyLength = reply_len;
                probeResult.cost = System.currentTimeMillis() - begin;
                score = calculateScore(probeResult);
                return score;
            } else {
                probeResult.replyLength = reply_len + len;
                probeResult.cost = System.currentTimeMillis() - begin;
                score = calculateScore(probeResult);
                return score;
            }
        } catch (Throwable t) {
            // Connect failures, refused connections and read timeouts all end here with
            // replyLength 0, so the score is 0.
            t.printStackTrace();

            probeResult.replyLength = 0;
            probeResult.cost = System.currentTimeMillis() - begin;
            score = calculateScore(probeResult);
            return score;
        } finally {
            // Each close is guarded on its own, so a failure closing one stream still lets the
            // socket close.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                client.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 将pwd构造成16byte: 4byte随机数 + 4byte(pwd^随机数) + 4byte随机数 + 4byte(pwd^随机数)
    public static byte[] buildAuthPayload(String password) throws Throwable {
        // 构造16个字节数据
        if (password == null) {
            throw new Throwable("convertPwdToBytesToQuery error");
        }

        // Only the first four password bytes are used, each XORed with a fresh random byte; for
        // example, password byte 0x61 with random byte 0x0F puts 0x6E at index 4. A null password,
        // or one shorter than four ASCII bytes, throws.
        byte[] finalBuffer = new byte[PWD_BLOCK_SIZE];
        byte[] randomBuffer1 = new byte[4];
        fillRandomBytes(randomBuffer1);
        byte[] randomBuffer2 = new byte[4];
        fillRandomBytes(randomBuffer2);
        try {
            // US-ASCII is a charset every Java platform must support, so the
            // UnsupportedEncodingException branch is not expected to run.
            byte[] pwdBytes = password.getBytes("US-ASCII");
            if (pwdBytes.length < 4) {
                throw new Throwable("convertPwdToBytesToQuery error");
            }

            for (int i = 0; i < finalBuffer.length; i++) {
                if (i >= 0 && i < 4) {
                    finalBuffer[i] = randomBuffer1[i];
                }
                // pwd 前4byte与第一组随机数异或
                if (i >= 4 && i < 8) {
                    finalBuffer[i] = (byte) (pwdBytes[i - 4] ^ (randomBuffer1[i - 4]));
                }
                // 第二组随机数4byte
                if (i >= 8 && i < 12) {
                    finalBuffer[i] = randomBuffer2[i - 8];
                }
                // pwd 前4byte与第二组随机数异或
                if (i >= 12 && i < 16) {
                    finalBuffer[i] = (byte) (pwdBytes[i - 12] ^ (randomBuffer2[i - 12]));
                }
            }
            return finalBuffer;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            throw new Throwable("convertPwdToBytesToQuery error");
        }
    }

    public static void fillRandomBytes(byte[] buffer) {
        // A new SecureRandom is created on each call and fills the whole buffer in place.
        SecureRandom random = new SecureRandom();
        random.nextBytes(buffer);
    }

    // 并发连接测试，取平均值
    @WorkerThread
    public static long testMultipleConnections(final Context context, final Profile profile) {
        // Blocks on the latch until each of the TEST_COUNT tasks has reported through onSuccess or
        // onFailure; a failure adds 0 to the average.
        long begin = System.currentTimeMillis();
        final CopyOnWriteArrayList<Long> list = new CopyOnWriteArrayList<>();
        final CountDownLatch latch = new CountDownLatch(ServerProber.TEST_COUNT);
        long times = 0;
        for (int i = 0; i < ServerProber.TEST_COUNT; i++) {
            f_2.c().a(new Callable<Long>() {
                @Override
                public Long call() throws Exception {
                    return getServerScore(context, profile);
                }
            }, new ResultCallback<Long>()  {

                @Override
                public void onSuccess(Long result) {
                    list.add(result);

                    latch.countDown();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    list.add(0L);
                    throwable.printStackTrace();

                    latch.countDown();
                }
            });
        }

        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        for (Long val : list) {
            times += val;
        }
        // Integer mean, for example scores of 4000, 0 and 3500 give 7500 / 3 = 2500.
        long score = times / list.size();
        e_2.b(new String[]{
                TAG,
                "multiple connection test success, ip = " + profile.getHost() + ", port = " + profile.getRemotePort(),
                ", score = " + score + ", times =" + list
        });
        e_2.g(TAG, "multiple connection test cost time is " + (System.currentTimeMillis() - begin));
        return score;
    }

    /**
     * Score is replyLength*1000/cost, in bytes per second, rounded half up to a whole number: 100
     * bytes in 3 ms gives 33333. A cost of 0 makes the division throw, and a null server makes the
     * address lookup throw; both are caught and return 0.
     */
    public static long calculateScore(ProbeResult result) {
        BigDecimal score = null;
        try {
            score = new BigDecimal(result.replyLength).multiply(new BigDecimal(1000))
                    .divide(new BigDecimal(result.cost), RoundingMode.HALF_UP);
            e_2.a(
                    "connection test",
                    "server = " + result.server.getFormattedAddress() + " cost = " + result.cost
                            + " replyLength = " + result.replyLength + " score = " + score.longValue()
            );
            return score.longValue();
        } catch (Throwable e) {
            e.printStackTrace();
            return 0;
        }
    }
}
