// Stand-in for the app's backend, which can't be had: a small working server on this machine answering
// the EduApi paths in BaseResponse JSON, with its state in memory, seeded from seed.json beside it.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class EduServer {
    /** The salt AppUtils.buildSign appends. */
    static final String SIGN_SALT = "SIGN_SALT_PLACEHOLDER";
    static final Gson GSON = new GsonBuilder().create();

    /** A failed call: the server answers with this code and message. */
    public static class Reply extends RuntimeException {
        public final int code;

        public Reply(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One endpoint: returns the data of a successful reply (null for none). */
    public interface Route {
        Object handle(Call call);
    }

    /** A request as a route sees it. */
    public static class Call {
        public final String path;
        public final Map<String, String> query;
        public final String body;
        public final JsonObject json;
        public final Map<String, Multipart.Part> parts;
        public JsonObject user;

        Call(String path, Map<String, String> query, String body, JsonObject json, Map<String, Multipart.Part> parts) {
            this.path = path;
            this.query = query;
            this.body = body;
            this.json = json;
            this.parts = parts;
        }

        public String str(String key) {
            if (json != null && json.has(key) && !json.get(key).isJsonNull()) {
                return json.get(key).getAsString();
            }
            Multipart.Part part = parts.get(key);
            return part != null && part.fileName == null ? part.text() : null;
        }

        public int integer(String key, int fallback) {
            String value = str(key);
            return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
        }
    }

    final HttpServer http;
    public final Store store;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Boolean> needsLogin = new HashMap<>();

    EduServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        store = new Store(this);
        Routes.registerAll(this);
    }

    /** Starts a server on the port (0: any free one). */
    public static EduServer start(int port) throws IOException {
        EduServer server = new EduServer(port);
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** A route anyone may call. */
    public void open(String path, Route route) {
        routes.put(path, route);
        needsLogin.put(path, false);
    }

    /** A route for a logged-in user: an unknown or ended token gets code 302. */
    public void user(String path, Route route) {
        routes.put(path, route);
        needsLogin.put(path, true);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        try {
            if (path.startsWith("files/")) {
                sendFile(exchange, path.substring("files/".length()));
                return;
            }
            byte[] raw = readAll(exchange.getRequestBody());
            String body = new String(raw, StandardCharsets.UTF_8);
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, Multipart.Part> parts = type != null && type.startsWith("multipart/")
                    ? Multipart.parse(raw, type) : new HashMap<>();
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                for (Map.Entry<String, String> e : parseQuery(body).entrySet()) {
                    parts.put(e.getKey(), new Multipart.Part(null, e.getValue().getBytes(StandardCharsets.UTF_8)));
                }
            }
            JsonObject json = body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : null;
            Call call = new Call(path, query, body, json, parts);
            Route route = routes.get(path);
            if (route == null) {
                throw new Reply(404, "没有这个接口: " + path);
            }
            checkSign(call);
            if (needsLogin.get(path)) {
                call.user = store.userByToken(exchange.getRequestHeaders().getFirst("token"));
                if (call.user == null) {
                    throw new Reply(302, "登录已过期，请重新登录");
                }
            }
            Object data;
            synchronized (store) {
                data = route.handle(call);
            }
            send(exchange, 200, "成功", data);
        } catch (Reply reply) {
            send(exchange, reply.code, reply.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "服务器错误: " + e, null);
        }
    }

    /** The sign is the one AppUtils.buildSign makes: md5 of the JSON body and the common parameters. */
    private void checkSign(Call call) {
        String source = call.body.startsWith("{") ? call.body : "";
        if (source.trim().contains("image/*")) {
            source = "";
        }
        String text = source.trim() + (call.query.getOrDefault("device", "") + call.query.get("deviceType")
                + call.query.get("partnerId") + call.query.get("timestamp") + call.query.getOrDefault("version", "")).trim()
                + SIGN_SALT;
        if (!md5(text).equalsIgnoreCase(call.query.getOrDefault("sign", ""))) {
            throw new Reply(401, "签名错误");
        }
    }

    private void send(HttpExchange exchange, int code, String msg, Object data) throws IOException {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        if (data != null) {
            reply.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Files the server hands out: uploads it keeps, else a plain image drawn in a colour of the name. */
    private void sendFile(HttpExchange exchange, String name) throws IOException {
        byte[] bytes = store.files.get(name);
        if (bytes == null) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = image.getGraphics();
            g.setColor(new Color(Math.abs(name.hashCode()) % 0xFFFFFF));
            g.fillRect(0, 0, 64, 64);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            bytes = out.toByteArray();
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject readSeed() {
        try (InputStream in = EduServer.class.getResourceAsStream("seed.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the server alone until the process is stopped: `EduServer [port]`. */
    public static void main(String[] args) throws Exception {
        EduServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("EduServer listening on " + server.baseUrl());
    }
}
