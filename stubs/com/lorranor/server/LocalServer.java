/*
 * Stands in for the app's own server (Retrofit base URL APIConstant.MOTU_MAP_URL, the STS token
 * service) and for its Aliyun OSS bucket, on 127.0.0.1. A JDK HttpServer answers every endpoint
 * the app's Retrofit interfaces declare, with its own in-memory data (Data); a second one serves
 * the OSS objects (PUT/GET by key) that the Aliyun OSS SDK stores and fetches.
 *
 * LocalServer.start() starts it once and sets the system properties belvinor.api.url (Retrofit
 * base URL) and belvinor.oss.endpoint (OSS endpoint) to it.
 */
package com.lorranor.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.logging.Logger;

public final class LocalServer {

    public static final String API_URL_PROPERTY = "belvinor.api.url";
    public static final String OSS_ENDPOINT_PROPERTY = "belvinor.oss.endpoint";

    static final Logger LOG = Logger.getLogger("LocalServer");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static LocalServer running;

    private final HttpServer api;
    private final HttpServer oss;
    private final Data data;
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();

    /** Starts the server once (later calls return the running one) and points the app at it. */
    public static synchronized LocalServer start() {
        if (running == null) {
            if (System.getProperty("java.awt.headless") == null) {
                System.setProperty("java.awt.headless", "true");
            }
            try {
                running = new LocalServer();
            } catch (IOException e) {
                throw new IllegalStateException("local server could not start", e);
            }
        }
        System.setProperty(API_URL_PROPERTY, running.baseUrl());
        System.setProperty(OSS_ENDPOINT_PROPERTY, running.ossEndpoint());
        return running;
    }

    private LocalServer() throws IOException {
        api = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        oss = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        api.setExecutor(Executors.newCachedThreadPool(daemon("local-api")));
        oss.setExecutor(Executors.newCachedThreadPool(daemon("local-oss")));
        data = new Data(this);
        data.routes(routes);
        api.createContext("/", this::handleApi);
        oss.createContext("/", this::handleOss);
        api.start();
        oss.start();
        data.seedObjects();
        LOG.info("local server at " + baseUrl() + ", OSS at " + ossEndpoint());
    }

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        };
    }

    /** Retrofit base URL, ending with a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + api.getAddress().getPort() + "/";
    }

    /** OSS endpoint (no trailing slash). */
    public String ossEndpoint() {
        return "http://127.0.0.1:" + oss.getAddress().getPort();
    }

    /** The bucket the STS tokens name. */
    public String bucket() {
        return Data.BUCKET;
    }

    /** The last SMS code issued to this phone number, or null. */
    public String lastSmsCode(String phone) {
        return data.smsCodes.get(phone);
    }

    /** The text of the image code issued under this verify key, or null. */
    public String kaptchaCode(String verifyKey) {
        return data.kaptcha.get(verifyKey);
    }

    /** Lets a token run out, as after its lifetime; false when the server never issued it. */
    public boolean expireToken(String token) {
        return data.expire(token);
    }

    /** An object stored in the OSS stand-in, or null. */
    public byte[] object(String key) {
        return data.objects.get(key);
    }

    /** The users' reports (cameras, stations, shops), oldest first. */
    public List<Map<String, Object>> reports() {
        return data.reports;
    }

    /** The camera corrections sent, oldest first. */
    public List<Map<String, Object>> corrections() {
        return data.corrections;
    }

    /** The explore check-points, users' unreviewed ones too, oldest first. */
    public List<Map<String, Object>> explorePoints() {
        return data.allSpots();
    }

    /** Publishes an app release (its APK put in OSS) that the version check then offers, forced or not. */
    public void publishAppVersion(String version, boolean force) {
        data.publishApp(version, force);
    }

    /** The account of this phone number as the user-info endpoint answers it, or null. */
    public Map<String, Object> account(String phone) {
        return data.account(phone);
    }

    /** Binds the account of this phone number to WeChat, as a WeChat sign-in would; false when there is none. */
    public boolean bindWeChat(String phone) {
        return data.bindWeChat(phone);
    }

    // ------------------------------------------------------------------ API

    private void handleApi(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceAll("^/+", "");
        Req req;
        try {
            req = new Req(ex, path);
        } catch (RuntimeException e) {
            send(ex, 400, "application/json", bytes("{\"code\":400,\"message\":\"bad request\"}"));
            return;
        }
        Function<Req, Object> route = routes.get(path);
        Object envelope;
        if (route == null) {
            envelope = envelope(404, "not found: " + path, null);
        } else {
            try {
                Object result = route.apply(req);
                envelope = result instanceof Raw ? ((Raw) result).body : envelope(0, "success", result);
            } catch (ApiError e) {
                envelope = envelope(e.code, e.getMessage(), null);
            } catch (RuntimeException e) {
                LOG.warning(path + ": " + e);
                envelope = envelope(500, "server error: " + e.getMessage(), null);
            }
        }
        send(ex, 200, "application/json;charset=UTF-8", bytes(GSON.toJson(envelope)));
    }

    private static Map<String, Object> envelope(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    // ------------------------------------------------------------------ OSS

    private void handleOss(HttpExchange ex) throws IOException {
        String path = objectPath(ex);
        String method = ex.getRequestMethod();
        if ("PUT".equals(method) || "POST".equals(method)) {
            // the SDK addresses an IP endpoint path-style: /<bucket>/<key>
            String key = path.indexOf('/') > 0 ? path.substring(path.indexOf('/') + 1) : path;
            byte[] body = readAll(ex.getRequestBody());
            data.objects.put(key, body);
            ex.getResponseHeaders().add("ETag", "\"" + md5Hex(body).toUpperCase() + "\"");
            ex.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()));
            send(ex, 200, null, new byte[0]);
        } else if ("GET".equals(method) || "HEAD".equals(method)) {
            // /<key> (custom domain, links) or /<bucket>/<key> (path-style)
            byte[] body = data.objects.get(path);
            if (body == null && path.indexOf('/') > 0) {
                body = data.objects.get(path.substring(path.indexOf('/') + 1));
            }
            if (body == null) {
                send(ex, 404, "application/xml", bytes("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code>"
                        + "<Message>The specified key does not exist.</Message><Key>" + path + "</Key></Error>"));
                return;
            }
            ex.getResponseHeaders().add("ETag", "\"" + md5Hex(body).toUpperCase() + "\"");
            ex.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()));
            if ("HEAD".equals(method)) {
                ex.getResponseHeaders().add("Content-Type", contentType(path));
                ex.sendResponseHeaders(200, -1);
                ex.close();
            } else {
                send(ex, 200, contentType(path), body);
            }
        } else if ("DELETE".equals(method)) {
            String key = path.indexOf('/') > 0 ? path.substring(path.indexOf('/') + 1) : path;
            data.objects.remove(key);
            send(ex, 204, null, null);
        } else {
            send(ex, 405, null, new byte[0]);
        }
    }

    private static String objectPath(HttpExchange ex) {
        String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
        return path.replaceAll("^/+", "");
    }

    private static String contentType(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".json")) return "application/json";
        return "application/octet-stream";
    }

    // ------------------------------------------------------------------ helpers

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().add("Content-Type", type);
        }
        if (body == null) {
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            if (body.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(body);
                }
            }
        }
        ex.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    static String md5Hex(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String base64(byte[] b) {
        return Base64.getEncoder().encodeToString(b);
    }

    /** A business error: answered as {code, message}. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A body answered as it is, without the {code, message, data} envelope. */
    static final class Raw {
        final Object body;

        Raw(Object body) {
            this.body = body;
        }
    }

    /** One request: query, form fields and JSON body, token. */
    static final class Req {
        final String path;
        final Map<String, List<String>> params = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        final JsonObject json;

        Req(HttpExchange ex, String path) throws IOException {
            this.path = path;
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = headers.getOrDefault("content-type", "");
            String text = new String(body, StandardCharsets.UTF_8).trim();
            JsonObject parsed = null;
            if (type.contains("application/x-www-form-urlencoded")) {
                parseForm(text);
            } else if (text.startsWith("{")) {
                parsed = JsonParser.parseString(text).getAsJsonObject();
            }
            json = parsed == null ? new JsonObject() : parsed;
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        /** A query/form parameter or a top-level JSON field, as text; null when absent. */
        String str(String name) {
            List<String> v = params.get(name);
            if (v != null && !v.isEmpty()) return v.get(0);
            JsonElement e = json.get(name);
            if (e == null || e.isJsonNull()) return null;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String str(String name, String fallback) {
            String v = str(name);
            return v == null ? fallback : v;
        }

        List<String> all(String name) {
            List<String> v = params.get(name);
            if (v != null) return v;
            List<String> out = new ArrayList<>();
            JsonElement e = json.get(name);
            if (e != null && e.isJsonArray()) {
                e.getAsJsonArray().forEach(x -> out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString()));
            }
            return out;
        }

        long num(String name, long fallback) {
            String v = str(name);
            if (v == null || v.isEmpty()) return fallback;
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        double dbl(String name, double fallback) {
            String v = str(name);
            if (v == null || v.isEmpty()) return fallback;
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        String token() {
            String t = headers.get("token");
            if (t == null || t.isEmpty()) t = str("token");
            return t;
        }
    }
}
