// Stand-in for the server that receives the app's usage reports (upload.ReportUploader posts them
// to the address in the system property "calvidor.report.url"; the real server is not in the code).
// It listens on 127.0.0.1 and records every request it receives. Tests start it with
// ReportReceiver.start(0); from a shell: java -cp target/classes remote.ReportReceiver [port].
package remote;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class ReportReceiver {
    /** One received request. */
    public static class Received {
        public final String method;
        public final String path;
        public final String body;

        Received(String method, String path, String body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + body;
        }
    }

    public final BlockingQueue<Received> received = new LinkedBlockingQueue<>();
    private final HttpServer server;

    private ReportReceiver(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a receiver on the port (0 picks a free one). */
    public static ReportReceiver start(int port) throws IOException {
        return new ReportReceiver(port);
    }

    /** The address to put in "calvidor.report.url". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        Received r = new Received(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                body.toString(StandardCharsets.UTF_8));
        received.add(r);
        System.out.println("report received: " + r);
        byte[] reply = "{}".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    public static void main(String[] args) throws IOException {
        ReportReceiver receiver = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("report receiver at " + receiver.url() + " (run the app with -Dcalvidor.report.url=" + receiver.url() + ")");
    }
}
