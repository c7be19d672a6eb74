package appserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the app's own server, which cannot be had: a small HTTP server on this machine
 * (JDK com.sun.net.httpserver) answering the app's JSON posts under /api/. It keeps its data in
 * memory while it runs: accounts and their features, login tokens. The app's setting
 * "server_url" points at it. Start it alone with: java -cp target/classes:GSON_JAR appserver.AppServer [port]
 */
public class AppServer {
    private static AppServer local;

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final JsonObject data;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();

    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Server running at " + server.getUrl());
    }

    /** The server of this run on a free port, started on the first call. */
    public static synchronized AppServer startLocal() throws IOException {
        if (local == null) {
            local = new AppServer(0);
        }
        return local;
    }

    public AppServer(int port) throws IOException {
        data = JsonParser.parseReader(new InputStreamReader(
                AppServer.class.getResourceAsStream("/appserver/data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::handle);
        http.start();
    }

    public String getUrl() {
        InetSocketAddress address = http.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/api/";
    }

    /** Handlers run one at a time on the server's thread, so the maps need no locks. */
    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            String name = exchange.getRequestURI().getPath().substring("/api/".length());
            String user = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
            answer.put("data", answer(name, body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(), user));
            answer.put("success", true);
        } catch (Refused e) {
            answer.put("success", false);
            answer.put("message", e.getMessage());
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object answer(String name, JsonObject body, String userName) {
        if ("register".equals(name)) {
            return register(text(body, "userName"), text(body, "password"));
        }
        if ("login".equals(name)) {
            return login(text(body, "userName"), text(body, "password"));
        }
        if (userName == null) {
            throw new Refused("请先登录");
        }
        User user = users.get(userName);
        switch (name) {
            case "userFeatures":
                return user.features();
            default:
                throw new Refused("未知的接口：" + name);
        }
    }

    private Object register(String userName, String password) {
        if (users.containsKey(userName)) {
            throw new Refused("用户名已存在");
        }
        users.put(userName, new User(password));
        return null;
    }

    private Object login(String userName, String password) {
        User user = users.get(userName);
        if (user == null || !user.password.equals(password)) {
            throw new Refused("用户名或密码错误");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, userName);
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("token", token);
        login.put("config", data.get("config"));
        login.put("userFeatures", user.features());
        return login;
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    private static class User {
        final String password;
        /** feature -> expire time in millis, null for no end */
        final Map<String, Long> features = new LinkedHashMap<>();

        User(String password) {
            this.password = password;
        }

        List<Map<String, Object>> features() {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, Long> entry : features.entrySet()) {
                Map<String, Object> feature = new LinkedHashMap<>();
                feature.put("feature", entry.getKey());
                feature.put("expireTime", entry.getValue());
                list.add(feature);
            }
            return list;
        }
    }

    /** A request the server refuses, answered with success false and this message. */
    private static class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }
}
