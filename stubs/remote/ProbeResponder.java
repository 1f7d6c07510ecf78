// Stand-in for the VPN servers the server lists name (they cannot be had here): a TCP responder on
// 127.0.0.1 that answers the probe handshake of ServerProber. A probe is 16 bytes, two blocks of a
// 4-byte nonce followed by the password's first 4 bytes XOR that nonce; when both blocks unmask to
// the first 4 bytes of a known password, it answers in the same form with nonces of its own, and
// otherwise closes without a reply. A plain connect (SocketLatencyProbe) is accepted and closed.
package remote;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProbeResponder {
    private static final int BLOCK = 16;
    private static final int READ_TIMEOUT_MS = 5000;
    /** Stands in for the round trip to a distant server (on loopback a probe would take 0 ms). */
    private static final int REPLY_DELAY_MS = 10;

    private final ServerSocket server;
    private final List<byte[]> prefixes = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();

    private ProbeResponder(int port, Collection<String> passwords) throws IOException {
        for (String password : passwords) {
            byte[] bytes = password.getBytes(StandardCharsets.US_ASCII);
            if (bytes.length >= 4) {
                prefixes.add(Arrays.copyOf(bytes, 4));
            }
        }
        server = new ServerSocket();
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread accept = new Thread(this::acceptLoop, "probe-responder");
        accept.setDaemon(true);
        accept.start();
    }

    /** Listens on the given port (0: any free port) for probes carrying one of the passwords. */
    public static ProbeResponder start(int port, Collection<String> passwords) throws IOException {
        return new ProbeResponder(port, passwords);
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread t = new Thread(() -> answer(socket), "probe-connection");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void answer(Socket socket) {
        try (Socket s = socket) {
            s.setSoTimeout(READ_TIMEOUT_MS);
            byte[] probe = new byte[BLOCK];
            new DataInputStream(s.getInputStream()).readFully(probe);
            byte[] first = unmask(probe, 0);
            if (!Arrays.equals(first, unmask(probe, 8)) || !known(first)) {
                return;
            }
            Thread.sleep(REPLY_DELAY_MS);
            OutputStream out = s.getOutputStream();
            out.write(mask(first));
            out.flush();
        } catch (IOException | InterruptedException ignored) {
            // a plain connect that sends nothing, or a peer that went away
        }
    }

    private boolean known(byte[] prefix) {
        for (byte[] p : prefixes) {
            if (Arrays.equals(p, prefix)) {
                return true;
            }
        }
        return false;
    }

    private static byte[] unmask(byte[] probe, int offset) {
        byte[] out = new byte[4];
        for (int i = 0; i < 4; i++) {
            out[i] = (byte) (probe[offset + 4 + i] ^ probe[offset + i]);
        }
        return out;
    }

    private byte[] mask(byte[] prefix) {
        byte[] out = new byte[BLOCK];
        for (int block = 0; block < BLOCK; block += 8) {
            byte[] nonce = new byte[4];
            random.nextBytes(nonce);
            for (int i = 0; i < 4; i++) {
                out[block + i] = nonce[i];
                out[block + 4 + i] = (byte) (prefix[i] ^ nonce[i]);
            }
        }
        return out;
    }
}
