// Stand-in server for the app's HTTP API (own code, written from the calls the app makes).
package mybook.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes by method and path pattern. Patterns are paths with {name} segments and an optional
 * trailing "/**"; the host is not part of the pattern unless given (host(...)), so a route answers
 * for the path on any of the app's hosts. Matching ignores case and a trailing slash; the first
 * route registered that matches wins.
 */
public final class Router {

    private static final class Route {
        final String method;
        final String host;
        final String[] parts;
        final boolean rest;
        final Handler handler;

        Route(String method, String host, String pattern, Handler handler) {
            this.method = method;
            this.host = host;
            String p = trim(pattern);
            this.rest = p.endsWith("/**");
            if (rest) p = p.substring(0, p.length() - 3);
            this.parts = p.isEmpty() ? new String[0] : p.substring(1).split("/");
            this.handler = handler;
        }

        Map<String, String> match(String method, String host, String path) {
            if (!this.method.equals("*") && !this.method.equalsIgnoreCase(method)) return null;
            if (this.host != null && !this.host.equalsIgnoreCase(host)) return null;
            String p = trim(path);
            String[] segs = p.isEmpty() ? new String[0] : p.substring(1).split("/");
            if (rest ? segs.length < parts.length : segs.length != parts.length) return null;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    vars.put(parts[i].substring(1, parts[i].length() - 1), decode(segs[i]));
                } else if (!parts[i].equalsIgnoreCase(segs[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private String hostScope;

    static String trim(String path) {
        String p = path == null ? "" : path;
        if (!p.startsWith("/")) p = "/" + p;
        while (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.equals("/") ? "" : p;
    }

    static String decode(String s) {
        try {
            return java.net.URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return s;
        }
    }

    /** Routes registered inside run() answer only for that host. */
    public void host(String host, Runnable run) {
        String before = hostScope;
        hostScope = host;
        try {
            run.run();
        } finally {
            hostScope = before;
        }
    }

    public Router get(String pattern, Handler handler) {
        routes.add(new Route("GET", hostScope, pattern, handler));
        return this;
    }

    public Router post(String pattern, Handler handler) {
        routes.add(new Route("POST", hostScope, pattern, handler));
        return this;
    }

    public Router put(String pattern, Handler handler) {
        routes.add(new Route("PUT", hostScope, pattern, handler));
        return this;
    }

    public Router delete(String pattern, Handler handler) {
        routes.add(new Route("DELETE", hostScope, pattern, handler));
        return this;
    }

    public Router any(String pattern, Handler handler) {
        routes.add(new Route("*", hostScope, pattern, handler));
        return this;
    }

    Reply dispatch(Request request, Catalog catalog) throws Exception {
        for (Route r : routes) {
            Map<String, String> vars = r.match(request.method, request.host, request.path);
            if (vars != null) {
                request.pathParams = vars;
                return r.handler.handle(request, catalog);
            }
        }
        return Reply.http(404, "No route for " + request.method + " " + request.host + request.path);
    }
}
