// Stand-in for the app's backend (center host, host API, SDK API, joint-game API, reports, images, uploads).
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A small working replacement of the app's backend on 127.0.0.1. Port: system property
 * {@link #PORT_PROPERTY} (default 8080, 0 = any free port, see {@link #getPort()}); data: the JSON
 * file named by {@link #DATA_PROPERTY} (default {@link #DEFAULT_DATA}, relative to the working
 * directory). Every reply is computed from the request and the server's state (users and tokens
 * it issues, play time it counts, orders it records ...); nothing is canned.
 *
 * <p>Wire format: requests are POSTs of a form (host API), a JSON object (SDK postJson) or a
 * signed JSON envelope (joint-game calls); GET with a query works too. Replies are the envelope
 * {"code", "msg", "result"} with code {@link #OK} on success. A path may carry the country node
 * prefix "/n/&lt;id&gt;" that the node's apiUrl ends with. Besides the API the server serves
 * placeholder PNGs under /img/, small HTML pages under /page/ and an object store: a PUT or POST
 * of bytes to any other path (with an upload token it issued) is kept and served back by GET.
 */
public final class BackendServer {
    public static final String PORT_PROPERTY = "backend.port";
    public static final String DATA_PROPERTY = "backend.data";
    public static final String DEFAULT_DATA = "stubs/backend/data.json";

    /** Success code of both the host and the SDK envelopes. */
    static final int OK = 10000;
    /** Init: this client version must be updated. */
    static final int UPDATE_REQUIRED = 20000;
    static final int TOKEN_INVALID = 40001;
    static final int SIGNATURE_INVALID = 40002;
    static final int APP_NOT_AUTHORISED = 40003;
    static final int BAD_PARAMS = 40004;
    static final int NOT_FOUND = 40400;
    /** Nickname refused (the edit-name screen handles this code). */
    static final int NICKNAME_INVALID = 50002;
    static final int ALREADY_DONE = 60001;
    static final int LIMIT_REACHED = 60002;
    static final int CODE_REFUSED = 60003;
    static final int GAME_MAINTENANCE = 60005;

    private static final Pattern NODE_PREFIX = Pattern.compile("^/n/(\\d+)(/.*)$");
    private static final String[] API_PREFIXES = {"/center/", "/api/", "/sdk/", "/jo/", "/report/"};

    private final int requestedPort;
    private final Path dataFile;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();

    private HttpServer server;
    private ExecutorService executor;
    private Catalog catalog;
    private Accounts accounts;
    private volatile boolean verbose;

    /** Port and data file from the system properties. */
    public BackendServer() {
        this(Integer.getInteger(PORT_PROPERTY, 8080), Paths.get(System.getProperty(DATA_PROPERTY, DEFAULT_DATA)));
    }

    public BackendServer(int port, Path dataFile) {
        this.requestedPort = port;
        this.dataFile = dataFile;
    }

    /** Reads the data file and starts listening on 127.0.0.1. */
    public synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        JSONObject data = Catalog.load(dataFile);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        catalog = new Catalog(data, base);
        accounts = new Accounts(catalog);
        routes.clear();
        new HostApi(catalog, accounts).register(routes);
        new SdkApi(catalog, accounts).register(routes);
        http.createContext("/", this::serve);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.start();
        server = http;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /** The port it listens on (the free port it got when started with 0); -1 when stopped. */
    public synchronized int getPort() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** "http://127.0.0.1:&lt;port&gt;", the value for the app's onetap.server setting. */
    public synchronized String getBaseUrl() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The reports received so far (event, exposure and countly posts), oldest first. */
    public List<JSONObject> getReports() {
        Accounts state = accounts;
        if (state == null) {
            return new ArrayList<>();
        }
        synchronized (state) {
            return new ArrayList<>(state.reports);
        }
    }

    /** The feedback the app sent (SUBMIT_FEEDBACK), oldest first. */
    public List<JSONObject> getFeedback() {
        Accounts state = accounts;
        if (state == null) {
            return new ArrayList<>();
        }
        synchronized (state) {
            return new ArrayList<>(state.feedback);
        }
    }

    public static void main(String[] args) throws Exception {
        BackendServer backend = new BackendServer();
        backend.verbose = true;
        backend.start();
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("Backend stand-in listening on " + backend.getBaseUrl()
                + " (data " + backend.dataFile.toAbsolutePath() + ")");
        System.out.println("Point the app at it with -D" + "onetap.server=" + backend.getBaseUrl());
        Thread.currentThread().join();
    }

    // ---- dispatch

    private void serve(HttpExchange exchange) {
        int status = 500;
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = exchange.getRequestURI().getRawPath();
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String nodeId = null;
            Matcher node = NODE_PREFIX.matcher(path);
            if (node.matches()) {
                nodeId = node.group(1);
                path = node.group(2);
            }
            if (isApi(path)) {
                status = api(exchange, method, path, nodeId, body);
            } else if (path.startsWith("/img/") && "GET".equals(method)) {
                status = image(exchange, path);
            } else if (path.startsWith("/page/") && "GET".equals(method)) {
                status = page(exchange, path);
            } else if (path.startsWith("/s/")) {
                // the node's saasSdkUrl: the cloud-game service is the HmcpManager stand-in, not this server
                send(exchange, 404, "application/json; charset=utf-8",
                        envelope(404, "the cloud-game service is not served here", null).getBytes(StandardCharsets.UTF_8));
                status = 404;
            } else {
                status = objectStore(exchange, method, path, body);
            }
        } catch (Throwable e) {
            try {
                send(exchange, 500, "application/json; charset=utf-8",
                        envelope(500, "server error: " + e, null).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the client is gone
            }
        } finally {
            exchange.close();
            if (verbose) {
                System.out.println(method + " " + exchange.getRequestURI() + " -> " + status);
            }
        }
    }

    private static boolean isApi(String path) {
        for (String prefix : API_PREFIXES) {
            if (path.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    private int api(HttpExchange exchange, String method, String path, String nodeId, byte[] body) throws IOException {
        Handler handler = routes.get(path);
        if (handler == null) {
            send(exchange, 404, "application/json; charset=utf-8",
                    envelope(404, "no such endpoint: " + path, null).getBytes(StandardCharsets.UTF_8));
            return 404;
        }
        int code;
        String msg;
        Object result;
        try {
            Request request = Request.parse(method, path, nodeId, exchange.getRequestHeaders(),
                    exchange.getRequestURI().getRawQuery(), body);
            Object answer;
            synchronized (accounts) {
                answer = handler.handle(request);
            }
            if (answer instanceof Reply) {
                Reply reply = (Reply) answer;
                code = reply.code;
                msg = reply.msg;
                result = reply.result;
            } else {
                code = OK;
                msg = "success";
                result = answer;
            }
        } catch (ApiException e) {
            code = e.code;
            msg = e.getMessage();
            result = null;
        }
        send(exchange, 200, "application/json; charset=utf-8", envelope(code, msg, result).getBytes(StandardCharsets.UTF_8));
        return 200;
    }

    static String envelope(int code, String msg, Object result) {
        JSONObject envelope = new JSONObject(true);
        envelope.put("code", code);
        envelope.put("msg", msg == null ? "" : msg);
        envelope.put("result", result);
        return JSON.toJSONString(envelope, com.alibaba.fastjson.serializer.SerializerFeature.WriteMapNullValue,
                com.alibaba.fastjson.serializer.SerializerFeature.DisableCircularReferenceDetect);
    }

    // ---- images, pages, uploads

    private int image(HttpExchange exchange, String path) throws IOException {
        if (!path.endsWith(".png")) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return 404;
        }
        byte[] png = images.computeIfAbsent(path, p -> {
            String kind = p.substring("/img/".length());
            int w;
            int h;
            if (kind.startsWith("icon") || kind.startsWith("avatar") || kind.startsWith("type") || kind.startsWith("label")) {
                w = 128;
                h = 128;
            } else if (kind.startsWith("splash")) {
                w = 360;
                h = 640;
            } else if (kind.startsWith("banner") || kind.startsWith("activity")) {
                w = 690;
                h = 300;
            } else if (kind.startsWith("shot")) {
                w = 480;
                h = 270;
            } else {
                w = 400;
                h = 225;
            }
            return Png.placeholder(p, w, h);
        });
        send(exchange, 200, "image/png", png);
        return 200;
    }

    private int page(HttpExchange exchange, String path) throws IOException {
        String name = path.substring("/page/".length());
        String query = exchange.getRequestURI().getRawQuery();
        String html = catalog.pageHtml(name, Request.parseForm(query));
        if (html == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return 404;
        }
        send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        return 200;
    }

    /**
     * The upload bucket: PUT/POST stores the body under the path when the request carries an
     * upload token the server issued (header x-oss-security-token, as the OSS client sends it);
     * GET serves what was stored.
     */
    private int objectStore(HttpExchange exchange, String method, String path, byte[] body) throws IOException {
        if ("PUT".equals(method) || "POST".equals(method)) {
            String token = exchange.getRequestHeaders().getFirst("x-oss-security-token");
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            boolean stored;
            synchronized (accounts) {
                stored = accounts.storeUpload(token, path, contentType, body);
            }
            if (!stored) {
                send(exchange, 403, "application/xml",
                        ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>InvalidAccessKeyId</Code>"
                                + "<Message>upload token missing, unknown or expired</Message></Error>")
                                .getBytes(StandardCharsets.UTF_8));
                return 403;
            }
            exchange.getResponseHeaders().add("ETag", "\"" + md5Hex(body).toUpperCase(Locale.ROOT) + "\"");
            exchange.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()));
            send(exchange, 200, "text/plain", new byte[0]);
            return 200;
        }
        if ("GET".equals(method) || "HEAD".equals(method)) {
            Accounts.Upload upload;
            synchronized (accounts) {
                upload = accounts.uploads.get(path);
            }
            if (upload == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return 404;
            }
            send(exchange, 200, upload.contentType, "HEAD".equals(method) ? null : upload.bytes);
            return 200;
        }
        send(exchange, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
        return 405;
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        Headers headers = exchange.getResponseHeaders();
        if (contentType != null) {
            headers.set("Content-Type", contentType);
        }
        if (body == null || body.length == 0) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String md5Hex(byte[] data) {
        return hex(digest("MD5", data));
    }

    static String sha256Hex(String text) {
        return hex(digest("SHA-256", text.getBytes(StandardCharsets.UTF_8)));
    }

    static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    // ---- request model

    /** One endpoint: returns the result (or a {@link Reply} for another code), or throws ApiException. */
    interface Handler {
        Object handle(Request request);
    }

    /** A reply with its own code (e.g. init's "update required"). */
    static final class Reply {
        final int code;
        final String msg;
        final Object result;

        Reply(int code, String msg, Object result) {
            this.code = code;
            this.msg = msg;
            this.result = result;
        }
    }

    /** A refused request: the envelope carries this code and message. */
    static final class ApiException extends RuntimeException {
        final int code;

        ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * The parameters of a call, from the query, a form body or a JSON body (values as text). A
     * signed body ({encoded, signature, ...}) is kept in {@link #signed}; its parameters are
     * taken out of "encoded" once the signature has been checked (HostApi.verifySigned).
     */
    static final class Request {
        final String method;
        final String path;
        final String nodeId;
        final Headers headers;
        final Map<String, String> params = new LinkedHashMap<>();
        JSONObject signed;

        private Request(String method, String path, String nodeId, Headers headers) {
            this.method = method;
            this.path = path;
            this.nodeId = nodeId;
            this.headers = headers;
        }

        static Request parse(String method, String path, String nodeId, Headers headers, String query, byte[] body) {
            Request request = new Request(method, path, nodeId, headers);
            request.params.putAll(parseForm(query));
            String text = body == null ? "" : new String(body, StandardCharsets.UTF_8).trim();
            String type = headers.getFirst("Content-Type");
            boolean json = (type != null && type.toLowerCase(Locale.ROOT).contains("json")) || text.startsWith("{");
            if (!text.isEmpty()) {
                if (json) {
                    JSONObject object;
                    try {
                        object = JSON.parseObject(text);
                    } catch (RuntimeException e) {
                        throw new ApiException(BAD_PARAMS, "body is not JSON");
                    }
                    if (object != null && object.containsKey("signature") && object.containsKey("encoded")) {
                        request.signed = object;
                    } else if (object != null) {
                        request.putAll(object);
                    }
                } else {
                    request.params.putAll(parseForm(text));
                }
            }
            return request;
        }

        void putAll(JSONObject object) {
            for (Map.Entry<String, Object> e : object.entrySet()) {
                Object v = e.getValue();
                if (e.getKey() != null && v != null) {
                    params.put(e.getKey(), v instanceof String ? (String) v : JSON.toJSONString(v));
                }
            }
        }

        static Map<String, String> parseForm(String text) {
            Map<String, String> out = new LinkedHashMap<>();
            if (text == null || text.isEmpty()) {
                return out;
            }
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            return out;
        }

        String header(String name) {
            String v = headers.getFirst(name);
            return v == null ? "" : v.trim();
        }

        /** The parameter, trimmed; "" when absent. */
        String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        int intParam(String name, int fallback) {
            String v = param(name);
            if (v.isEmpty()) {
                return fallback;
            }
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new ApiException(BAD_PARAMS, name + " is not a number: " + v);
            }
        }

        int requiredInt(String name) {
            if (param(name).isEmpty()) {
                throw new ApiException(BAD_PARAMS, name + " is required");
            }
            return intParam(name, 0);
        }
    }

    /** A page of a list: pageNumber from 1, pageSize from the request or the default. */
    static <T> List<T> page(List<T> all, Request request, int defaultSize) {
        int pageNumber = Math.max(1, request.intParam("pageNumber", 1));
        int pageSize = request.intParam("pageSize", defaultSize);
        if (pageSize <= 0) {
            pageSize = defaultSize;
        }
        int from = (pageNumber - 1) * pageSize;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    static JSONArray array(List<?> items) {
        JSONArray array = new JSONArray();
        array.addAll(items);
        return array;
    }
}
