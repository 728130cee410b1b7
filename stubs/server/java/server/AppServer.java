// Stand-in for the app's server, for tests and the start command: the JDK's HTTP server on loopback, checking the sign and token headers and answering in the app's BaseResponse envelope from the data files in /server/*.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppServer {

    /** Envelope code for a request whose sign header does not match (sent with HTTP 200). */
    public static final int CODE_BAD_SIGN = 403;
    /** Envelope code for a token this server did not issue; TokenExpiryInterceptor logs out on it. */
    public static final int CODE_BAD_TOKEN = 401;

    /** Computes the envelope's data from a request; throws ApiException for an error envelope. */
    public interface Handler {
        JsonElement handle(Request req);
    }

    /** A business error: answered as {code, msg, message, status} with no data, HTTP 200. */
    public static final class ApiException extends RuntimeException {
        final int code;

        public ApiException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public final class Request {
        public final String method;
        public final String path;
        public final String body;
        public final Map<String, String> pathParams;
        final Map<String, List<String>> query;
        final Headers headers;

        Request(String method, String path, String body, Map<String, String> pathParams,
                Map<String, List<String>> query, Headers headers) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.pathParams = pathParams;
            this.query = query;
            this.headers = headers;
        }

        public String header(String name) {
            String v = headers.getFirst(name);
            return v == null ? "" : v;
        }

        /** First value of a query parameter, or null. */
        public String query(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        /** The body parsed as JSON (JsonNull when empty). */
        public JsonElement json() {
            return body.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(body);
        }

        /** The user of the token, or null when not logged in. */
        public JsonObject user() {
            String phone = tokens.get(header("token"));
            return phone == null ? null : users.get(phone);
        }
    }

    private record Route(String method, String path, Handler handler) {
    }

    private static final Gson GSON = new Gson();
    private static final Pattern UNICODE_ESCAPE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

    private final HttpServer http;
    private final ExecutorService pool;
    private final String signKey;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final List<Route> templated = new CopyOnWriteArrayList<>();
    private final Map<String, JsonElement> dataFiles = new ConcurrentHashMap<>();
    private final Map<String, List<String>> received = new ConcurrentHashMap<>();
    private final Map<String, Function<String, String>> pages = new ConcurrentHashMap<>();
    /** token -> phone */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** phone -> user record (LoginDataBean.DataBean.AuthInfoBean.UserBean fields) */
    final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** phone -> last SMS code sent */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    private AppServer(int port) throws IOException {
        String key = System.getenv("FUNLIFE_SIGN_KEY");
        signKey = key == null ? "" : key;
        Endpoints.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    public static AppServer start(int port) {
        try {
            return new AppServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The SMS code last sent to this phone, or null. */
    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** What a tracking endpoint was sent, in order: the decoded query of a GET, the body of a POST. */
    public List<String> received(String path) {
        List<String> list = received.get(strip(path));
        return list == null ? List.of() : new ArrayList<>(list);
    }

    /** Adds an endpoint; a path segment {name} matches any segment and lands in Request.pathParams. */
    public void route(String method, String path, Handler handler) {
        Route r = new Route(method, strip(path), handler);
        if (r.path.contains("{")) templated.add(r);
        else routes.put(r.path, r);
    }

    /** Adds a web page: GET path answers text/html made from the raw query, unsigned, as a WebView asks for it. */
    public void page(String path, Function<String, String> html) {
        pages.put(strip(path), html);
    }

    /** Adds a tracking endpoint that keeps what it is sent and answers code 0 with no data. */
    public void track(String method, String path) {
        route(method, path, req -> {
            received.computeIfAbsent(req.path, k -> new CopyOnWriteArrayList<>())
                    .add("GET".equals(req.method) ? queryString(req.query) : req.body);
            return null;
        });
    }

    /** A copy of data file /server/<name>.json. */
    public JsonElement data(String name) {
        return dataFiles.computeIfAbsent(name, n -> {
            InputStream in = AppServer.class.getResourceAsStream("/server/" + n + ".json");
            if (in == null) throw new IllegalStateException("no data file /server/" + n + ".json");
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }).deepCopy();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        AppServer server = start(port);
        System.out.println(server.url());
        Thread.currentThread().join();
    }

    // ── dispatch ──────────────────────────────────────────────────────────────

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String path = strip(URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8));
            Map<String, String> pathParams = new LinkedHashMap<>();
            Function<String, String> page = pages.get(path);
            if (page != null) {
                byte[] bytes = page.apply(ex.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
                ex.sendResponseHeaders(200, bytes.length);
                ex.getResponseBody().write(bytes);
                return;
            }
            Route route = find(path, pathParams);
            if (route == null) {
                System.out.println("[AppServer] 404 " + ex.getRequestMethod() + " " + path);
                ex.sendResponseHeaders(404, -1);
                return;
            }
            if (!route.method.equalsIgnoreCase(ex.getRequestMethod())) {
                ex.sendResponseHeaders(405, -1);
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Headers h = ex.getRequestHeaders();
            JsonObject envelope;
            if (!expectedSign(h).equals(h.getFirst("sign"))) {
                envelope = error(CODE_BAD_SIGN, "sign error");
            } else if (!isEmpty(h.getFirst("token")) && !tokens.containsKey(h.getFirst("token"))) {
                envelope = error(CODE_BAD_TOKEN, "token invalid, please log in again");
            } else {
                Request req = new Request(route.method, route.path, body, pathParams,
                        parseQuery(ex.getRequestURI().getRawQuery()), h);
                try {
                    envelope = ok(route.handler.handle(req));
                } catch (ApiException e) {
                    envelope = error(e.code, e.getMessage());
                } catch (RuntimeException e) {
                    JsonObject o = new JsonObject();
                    o.addProperty("code", 500);
                    o.addProperty("message", e.toString());
                    send(ex, 500, o);
                    return;
                }
            }
            send(ex, 200, envelope);
        }
    }

    private Route find(String path, Map<String, String> pathParams) {
        Route exact = routes.get(path);
        if (exact != null) return exact;
        String[] segs = path.split("/", -1);
        for (Route r : templated) {
            String[] want = r.path.split("/", -1);
            if (want.length != segs.length) continue;
            Map<String, String> vars = new LinkedHashMap<>();
            boolean match = true;
            for (int i = 0; i < want.length && match; i++) {
                if (want[i].startsWith("{") && want[i].endsWith("}")) {
                    vars.put(want[i].substring(1, want[i].length() - 1), segs[i]);
                } else {
                    match = want[i].equals(segs[i]);
                }
            }
            if (match) {
                pathParams.putAll(vars);
                return r;
            }
        }
        return null;
    }

    /** The sign SignatureInterceptor puts on the request, rebuilt from the request's headers. */
    private String expectedSign(Headers h) {
        TreeMap<String, String> fields = new TreeMap<>();
        if (!isEmpty(h.getFirst("token"))) fields.put("token", h.getFirst("token"));
        if (!isEmpty(h.getFirst("deviceImei"))) fields.put("deviceImei", h.getFirst("deviceImei"));
        for (String name : new String[]{"sourceCode", "channelCode", "platform", "version", "timestamp"}) {
            fields.put(name, orEmpty(h.getFirst(name)));
        }
        fields.put("deviceInfo", unescapeUnicode(orEmpty(h.getFirst("deviceInfo"))));
        fields.put("key", signKey);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return md5(sb.toString());
    }

    /** Lowercase hex, two digits a byte, as app.util.Md5Util. */
    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String unescapeUnicode(String s) {
        Matcher m = UNICODE_ESCAPE.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(
                    String.valueOf((char) Integer.parseInt(m.group(1), 16))));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // ── envelope (com.zendelia.funlife.bean.BaseResponse) ──────────────────────

    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "success");
        o.addProperty("message", "success");
        o.addProperty("result", "");
        o.addProperty("status", 200);
        if (data != null && !data.isJsonNull()) o.add("data", data);
        return o;
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", message);
        o.addProperty("message", message);
        o.addProperty("result", "");
        o.addProperty("status", code);
        return o;
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ── helpers ───────────────────────────────────────────────────────────────

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return q;
    }

    private static String queryString(Map<String, List<String>> q) {
        StringBuilder sb = new StringBuilder();
        q.forEach((k, vs) -> vs.forEach(v -> {
            if (sb.length() > 0) sb.append('&');
            sb.append(k).append('=').append(v);
        }));
        return sb.toString();
    }

    private static String strip(String path) {
        int i = 0;
        while (i < path.length() && path.charAt(i) == '/') i++;
        return path.substring(i);
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
