// Stands in for the shop's REST backend, which can't be had here: a small server on this machine's
// loopback that answers the app's Retrofit services from state kept in memory (seed.json beside
// this file is read at start).
package stubs.backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The HTTP side: routes, requests, JSON and error replies. Start with {@code main} (port as first
 * argument or -Dbackend.port, default 8089; seed file as second argument or -Dbackend.seed) or
 * from a test with {@code new BackendServer().start(0)}. Every request is logged to stdout unless
 * -Dbackend.quiet=true; the OTPs it sends are always logged.
 */
public final class BackendServer {

    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    final Store store;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer() {
        this(defaultSeed());
    }

    public BackendServer(Path seed) {
        this.store = new Store(readSeed(seed));
        AuthApi.register(this);
        CatalogApi.register(this);
        OrderApi.register(this);
        AccountApi.register(this);
        SupportApi.register(this);
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "8089"));
        BackendServer backend = args.length > 1 ? new BackendServer(Paths.get(args[1])) : new BackendServer();
        backend.start(port);
        System.out.println("Shop backend stand-in listening on " + backend.url());
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. Returns this server for chaining. */
    public BackendServer start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not bind port " + port, e);
        }
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        store.baseUrl = url() + "/";
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /**
     * The base URL for the app, host only and without a trailing "/": Retrofit reads its path as
     * "/", and the app's own storeApi() + "/products" then stays a single-slash path (the JDK
     * server can't route a path that starts with "//").
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    // ---- what a test may read or do in place of the warehouse, the payment provider and support

    /** The last OTP code sent to a phone number or e-mail, or null. */
    public String lastOtp(String contact) {
        synchronized (store) {
            return store.lastOtp(contact);
        }
    }

    /** Makes every access token issued so far expired, so the next call with one gets a 401. */
    public void expireAccessTokens() {
        synchronized (store) {
            store.expireAccessTokens();
        }
    }

    /** Moves an order on, as the warehouse and rider would (e.g. "dispatched", "completed"). */
    public void setOrderStatus(long orderNumber, String status) {
        synchronized (store) {
            store.setOrderStatus(orderNumber, status);
        }
    }

    /** Closes a complaint ticket as support would; feedback is then asked for. */
    public void resolveTicket(String ticketNumber) {
        synchronized (store) {
            store.resolveTicket(ticketNumber);
        }
    }

    /**
     * Card checks at the payment provider answer unpaid/failed unless a test sets them to pass.
     */
    public void setPaymentsApproved(boolean approved) {
        synchronized (store) {
            store.paymentsApproved = approved;
        }
    }

    /** Sets a product's stock as the warehouse's count would (0: sold out). */
    public void setStock(long productId, int units) {
        synchronized (store) {
            store.products.get(productId).put("stock", (double) units);
        }
    }

    /** What the ad server was sent at this path (e.g. "/ads/banner/click"): each event's body, oldest first. */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> adEvents(String path) {
        synchronized (store) {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> event : store.events) {
                if (path.equals(event.get("type"))) found.add((Map<String, Object>) event.get("request"));
            }
            return found;
        }
    }

    /** Sets the lowest app version the shop still serves (settings' androidVersion), as its admin would. */
    public void setAndroidVersion(int version) {
        synchronized (store) {
            store.settings.put("androidVersion", version);
        }
    }

    // ---- routing

    interface Handler {
        Object handle(Req req);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            this.names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(path);
            StringBuilder regex = new StringBuilder();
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

    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        // Doubled slashes inside a path are read as one.
        String path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        Reply reply;
        try {
            Req req = new Req(exchange, path, readAll(exchange.getRequestBody()));
            Route found = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route.method.equals(method)) continue;
                for (int i = 0; i < route.names.size(); i++) {
                    req.pathParams.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                }
                found = route;
                break;
            }
            if (found == null) {
                throw pathKnown ? new ApiError(405, "Method " + method + " not allowed on " + path)
                        : new ApiError(404, "Cannot " + method + " " + path);
            }
            Object result;
            synchronized (store) {
                store.here = store.warehouseFor(req);
                result = found.handler.handle(req);
            }
            reply = result instanceof Reply ? (Reply) result : Reply.json(200, result);
        } catch (ApiError e) {
            reply = Reply.json(e.status, e.body(path));
        } catch (NumberFormatException e) {
            reply = Reply.json(400, new ApiError(400, "A number was expected: " + e.getMessage()).body(path));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.json(500, new ApiError(500, String.valueOf(e)).body(path));
        }
        if (!Boolean.getBoolean("backend.quiet")) log(method + " " + exchange.getRequestURI() + " -> " + reply.status);
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(h.getKey(), h.getValue());
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        byte[] body = reply.body;
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ---- request

    static final class Req {
        final String method;
        final String path;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, String> pathParams = new LinkedHashMap<>();
        final com.sun.net.httpserver.Headers headers;
        final byte[] body;
        private Object json;

        Req(HttpExchange exchange, String path, byte[] body) {
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.headers = exchange.getRequestHeaders();
            this.body = body;
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
                }
            }
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        String path(String name) {
            return pathParams.get(name);
        }

        long pathLong(String name) {
            try {
                return Long.parseLong(pathParams.get(name));
            } catch (NumberFormatException e) {
                throw new ApiError(400, name + " must be a number");
            }
        }

        String q(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> qs(String name) {
            List<String> values = query.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        int qInt(String name, int fallback) {
            String v = q(name);
            if (v == null || v.isEmpty()) return fallback;
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, name + " must be a number");
            }
        }

        Double qDouble(String name) {
            String v = q(name);
            if (v == null || v.isEmpty()) return null;
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, name + " must be a number");
            }
        }

        /** The JSON body as a map; a missing or malformed body is a 400. */
        @SuppressWarnings("unchecked")
        Map<String, Object> body() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.isEmpty()) throw new ApiError(400, "Request body is required");
                try {
                    json = JSON.fromJson(text);
                } catch (IOException | RuntimeException e) {
                    throw new ApiError(400, "Malformed JSON body");
                }
            }
            if (!(json instanceof Map)) throw new ApiError(400, "A JSON object is expected");
            return (Map<String, Object>) json;
        }

        /** The parts of a multipart/form-data body: name, filename, contentType, data. */
        List<Map<String, Object>> parts() {
            String type = header("Content-Type");
            if (type == null || !type.startsWith("multipart/")) throw new ApiError(400, "A multipart body is expected");
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (!m.find()) throw new ApiError(400, "Multipart boundary missing");
            byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            List<Map<String, Object>> parts = new ArrayList<>();
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the delimiter
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delimiter, start);
                if (headerEnd < 0 || next < 0) break;
                String partHeaders = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int dataEnd = next - 2; // CRLF before the next delimiter
                byte[] data = new byte[Math.max(0, dataEnd - (headerEnd + 4))];
                System.arraycopy(body, headerEnd + 4, data, 0, data.length);
                Map<String, Object> part = new LinkedHashMap<>();
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(partHeaders);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(partHeaders);
                Matcher ctype = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(partHeaders);
                part.put("name", name.find() ? name.group(1) : "");
                part.put("filename", file.find() ? file.group(1) : null);
                part.put("contentType", ctype.find() ? ctype.group(1).trim() : "application/octet-stream");
                part.put("data", data);
                parts.add(part);
                pos = next;
            }
            return parts;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }

    // ---- reply

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, Object value) {
            String text = value == null ? "" : JSON.toJson(value);
            return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply text(String contentType, String text) {
            return new Reply(200, contentType, text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply redirect(String location) {
            Reply reply = new Reply(302, "text/plain", new byte[0]);
            reply.headers.put("Location", location);
            return reply;
        }
    }

    /** A bad request: the body is the error shape the app reads (statusCode, error, message). */
    static final class ApiError extends RuntimeException {
        final int status;
        final List<String> codes;

        ApiError(int status, String message, String... codes) {
            super(message);
            this.status = status;
            this.codes = List.of(codes);
        }

        Map<String, Object> body(String path) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("statusCode", status);
            body.put("error", reason(status));
            body.put("message", getMessage());
            body.put("path", path);
            if (!codes.isEmpty()) body.put("error_codes", codes);
            return body;
        }

        private static String reason(int status) {
            switch (status) {
                case 400: return "Bad Request";
                case 401: return "Unauthorized";
                case 403: return "Forbidden";
                case 404: return "Not Found";
                case 405: return "Method Not Allowed";
                case 409: return "Conflict";
                case 422: return "Unprocessable Entity";
                case 429: return "Too Many Requests";
                case 500: return "Internal Server Error";
                default: return "Error";
            }
        }
    }

    // ---- seed

    private static Path defaultSeed() {
        String configured = System.getProperty("backend.seed");
        if (configured != null) return Paths.get(configured);
        Path dir = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
        for (Path d = dir; d != null; d = d.getParent()) {
            Path candidate = d.resolve("stubs/stubs/backend/seed.json");
            if (Files.exists(candidate)) return candidate;
        }
        throw new IllegalStateException("seed.json not found: set -Dbackend.seed=<path>");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> readSeed(Path seed) {
        try {
            return (Map<String, Object>) JSON.fromJson(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + seed, e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
