/*
 * Stand-in for the app's outside servers (payment-platform backend, appointments API, sign-in user
 * pool, card tokenisation, business and address lookups, storage upload, calendar-link page): one
 * small in-memory HTTP server on this machine. Each part registers the calls the app makes and
 * answers them from what it holds and what is posted to it.
 *
 * Run alone: java -cp <test class path> standin.StandInServer [port]   (default port 8089)
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    /** The port the app's server settings (res/values/strings.xml) name. */
    public static final int PORT = 8089;

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static StandInServer running;

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();

    public final UserPool userPool = new UserPool();
    public final Backend backend = new Backend(this);
    public final Onboarding onboarding = new Onboarding(this);
    public final Storage storage = new Storage(this);
    public final Content content = new Content();
    public final Tokenisation tokenisation = new Tokenisation();
    public final Invoicing invoicing = new Invoicing(this);
    public final Appointments appointments = new Appointments(this);

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("Stand-in server listening on http://127.0.0.1:" + port + "/");
    }

    /** Starts the server once per process and returns it; later calls return the same one. */
    public static synchronized StandInServer start(int port) throws IOException {
        if (running == null) {
            running = new StandInServer(port);
        }
        return running;
    }

    public static synchronized StandInServer get() {
        return running;
    }

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::dispatch);
        userPool.register(this);
        backend.register(this);
        onboarding.register(this);
        storage.register(this);
        content.register(this);
        invoicing.register(this);
        appointments.register(this);
        tokenisation.register(this);
        http.start();
    }

    /** Forgets every user, account and record, as on a fresh server. */
    public synchronized void reset() {
        userPool.reset();
        backend.reset();
        storage.reset();
        content.reset();
        invoicing.reset();
        appointments.reset();
        tokenisation.reset();
    }

    interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /** A route matches the method and the whole path; {name} parts become path parameters. */
    void route(String method, String pathPattern, Handler handler) {
        routes.add(new Route(method, pathPattern, handler));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange);
            if (Boolean.getBoolean("standin.log")) {
                System.out.println("Stand-in: " + call.method + " " + call.path + " " + call.body);
            }
            reply = Reply.status(404, "No stand-in for " + call.method + " " + call.path);
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(call.path);
                if (route.method.equals(call.method) && m.matches()) {
                    for (int i = 0; i < route.names.size(); i++) {
                        call.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
                    }
                    synchronized (this) {
                        reply = route.handler.handle(call);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception a handler throws, such as a request missing a JSON field the handler
            // reads, comes back here as a 500 with the exception text. The real AWS services
            // answer a malformed or incomplete request with a 400 and a typed error instead.
            reply = Reply.status(500, String.valueOf(e));
        }
        byte[] bytes = reply.body == null ? new byte[0] : reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            StringBuilder regex = new StringBuilder();
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(path);
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    /** One request: method, path, query, path parameters, headers and body. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> params = new LinkedHashMap<>();
        final HttpExchange exchange;
        final String body;
        final byte[] bytes;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            // Runs of slashes are folded into one before routing, so an S3 key containing "//" is
            // stored here under a different key, whereas S3 keeps the key exactly as given.
            this.path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            this.bytes = exchange.getRequestBody().readAllBytes();
            this.body = new String(bytes, StandardCharsets.UTF_8);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String param(String name) {
            return params.get(name);
        }

        JsonObject json() {
            JsonElement e = body.isEmpty() ? null : JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** The claims of the bearer token the app sends, or null without one. */
        JsonObject tokenClaims() {
            String auth = header("Authorization");
            if (auth == null) {
                return null;
            }
            String token = auth.replaceFirst("^Bearer\\s+", "");
            return token.split("\\.").length == 3 ? UserPool.claims(token) : null;
        }
    }

    /** What the server answers: a status, a body and its headers. */
    static final class Reply {
        final int status;
        final String body;
        String contentType = "application/json; charset=utf-8";
        final Map<String, String> headers = new LinkedHashMap<>();

        private Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }

        static Reply json(Object value) {
            return json(200, value);
        }

        static Reply json(int status, Object value) {
            return new Reply(status, GSON.toJson(value));
        }

        static Reply text(String text) {
            Reply reply = new Reply(200, text);
            reply.contentType = "text/plain; charset=utf-8";
            return reply;
        }

        static Reply status(int status, String message) {
            JsonObject error = new JsonObject();
            error.addProperty("message", message);
            return new Reply(status, status == 204 ? null : GSON.toJson(error));
        }

        static Reply ok() {
            return new Reply(200, null);
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }
}
