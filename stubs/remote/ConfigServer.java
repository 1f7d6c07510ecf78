// Stand-in for the remote config host whose base address ServerConfigFetcher keeps encoded (that
// host cannot be had here). An HTTP server on 127.0.0.1 that serves server_list.json,
// default_server_list.json, ad_config.json and block_config.json from stubs/remote/ under
// /release/, the path the app requests. The VPN servers those lists name are on this machine: each
// "{{probe_port}}" in a file is replaced by the port of the ProbeResponder this server starts, which
// answers the probes of ServerProber and SocketLatencyProbe for the lists' passwords.
// ServerConfigFetcher reads its base address from the system property URL_PROPERTY.
package remote;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ConfigServer {
    /** The setting ServerConfigFetcher forms its base address from, e.g. http://127.0.0.1:8080/release. */
    public static final String URL_PROPERTY = "calvidor.config.url";
    /** The files served, by the names the app requests. */
    public static final String[] FILES = {"server_list.json", "default_server_list.json", "ad_config.json", "block_config.json"};

    private static final Pattern PASSWORD = Pattern.compile("\"password\"\\s*:\\s*\"([^\"]*)\"");

    private final HttpServer http;
    private final ProbeResponder responder;
    private final File dir;
    private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> failures = new ConcurrentHashMap<>();

    private ConfigServer(int port, File dir) throws IOException {
        this.dir = dir;
        Set<String> passwords = new LinkedHashSet<>();
        for (String name : FILES) {
            Matcher m = PASSWORD.matcher(read(name));
            while (m.find()) {
                passwords.add(m.group(1));
            }
            hits.put(name, new AtomicInteger());
            failures.put(name, new AtomicInteger());
        }
        responder = ProbeResponder.start(0, passwords);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/release/", this::handle);
        http.start();
    }

    /** Starts the server on the given port (0: any free port) with the files of stubs/remote/. */
    public static ConfigServer start(int port) throws IOException {
        return new ConfigServer(port, new File("stubs/remote"));
    }

    /** Starts on the port named by URL_PROPERTY, or on a free port that it then sets there. */
    public static ConfigServer startForSetting() throws IOException {
        String url = System.getProperty(URL_PROPERTY);
        ConfigServer server = start(url == null ? 0 : java.net.URI.create(url).getPort());
        System.setProperty(URL_PROPERTY, server.baseUrl());
        return server;
    }

    /** The value for URL_PROPERTY. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/release";
    }

    /** The port the stand-in VPN servers of the lists listen on. */
    public int probePort() {
        return responder.port();
    }

    /** How many requests the file has had. */
    public int hits(String name) {
        return hits.get(name).get();
    }

    /** Makes the next {@code times} requests of the file fail with 503. */
    public void failNext(String name, int times) {
        failures.get(name).set(times);
    }

    public void stop() {
        http.stop(0);
        responder.stop();
    }

    private String read(String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
        return responder == null ? text : text.replace("{{probe_port}}", String.valueOf(responder.port()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/release/".length());
        int status;
        byte[] body;
        if (!hits.containsKey(name)) {
            status = 404;
            body = new byte[0];
        } else {
            hits.get(name).incrementAndGet();
            if (failures.get(name).getAndUpdate(n -> Math.max(0, n - 1)) > 0) {
                status = 503;
                body = new byte[0];
            } else {
                status = 200;
                body = read(name).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
            }
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Starts the server (port argument, default any free port) and prints its base address. */
    public static void main(String[] args) throws IOException {
        ConfigServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(URL_PROPERTY + "=" + server.baseUrl());
    }
}
