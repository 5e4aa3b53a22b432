// Stand-in server for the app's HTTP API (own code, written from the calls the app makes).
// Serves the catalogue of Catalog through the routes of AllRoutes on 127.0.0.1 and points the
// app at itself through the system property mybook.api.url (see ApiUrl.local).
package mybook.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {
    /** The port of the start command (main without an argument). */
    public static final int DEFAULT_PORT = 8089;


    public static final String PROPERTY = "mybook.api.url";

    private final HttpServer server;
    private final Router router = new Router();
    public final Catalog catalog;

    private StubServer(int port, Catalog catalog) throws IOException {
        this.catalog = catalog;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        for (Routes routes : AllRoutes.all()) routes.register(router);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "mybook-stub-server");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts on a free port with a fresh catalogue and points the app at it. */
    public static StubServer start() throws IOException {
        return start(0);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port, new Catalog());
        s.server.start();
        s.catalog.baseUrl = s.url();
        System.setProperty(PROPERTY, s.url());
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        if (url().equals(System.getProperty(PROPERTY))) System.clearProperty(PROPERTY);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            URI uri = exchange.getRequestURI();
            String raw = uri.getRawPath();
            String host = "";
            String path = raw;
            String[] segs = raw.split("/", 3);
            if (segs.length >= 2 && segs[1].contains(".")) {
                host = segs[1];
                path = segs.length == 3 ? "/" + segs[2] : "/";
            }
            Map<String, String> query = new LinkedHashMap<>();
            if (uri.getRawQuery() != null) {
                for (String kv : uri.getRawQuery().split("&")) {
                    if (kv.isEmpty()) continue;
                    int i = kv.indexOf('=');
                    String k = Router.decode(i < 0 ? kv : kv.substring(0, i));
                    String v = i < 0 ? "" : Router.decode(kv.substring(i + 1));
                    query.put(k, v);
                }
            }
            String body = read(exchange.getRequestBody());
            Request request = new Request(exchange.getRequestMethod(), host, Router.decode(path), query,
                    exchange.getRequestHeaders(), body);
            synchronized (catalog) {
                reply = router.dispatch(request, catalog);
            }
        } catch (Exception e) {
            reply = Reply.http(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (reply.body.length > 0) out.write(reply.body);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) buf.write(b, 0, n);
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The README's start command: java ... mybook.server.StubServer [port] */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer s = start(port);
        System.out.println("mybook stand-in server on " + s.url() + " (set -D" + PROPERTY + "=" + s.url() + " in the app)");
        Thread.currentThread().join();
    }
}
