package appserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the app's own server, which cannot be had: a small HTTP server on this machine
 * (JDK com.sun.net.httpserver) answering the app's JSON posts under /api/. It keeps its data in
 * memory while it runs: accounts and their features, login tokens, orders and tips. Products and
 * the config sent at login come from data.json (stubs/data/appserver). Payment is not its job: an
 * order stays pending until a test calls markPaid. The app's setting "server_url" points at it. Start it alone with: java -cp target/classes:GSON_JAR appserver.AppServer [port]
 */
public class AppServer {
    private static final int PAGE_SIZE = 10;
    private static AppServer local;

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final JsonObject data;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    /** paid tips, oldest first */
    private final List<Tip> tips = new ArrayList<>();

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

    /**
     * Marks an order paid, as the payment service's notice would: a tip joins the ranking, a VIP
     * order's features go to its buyer. Only a test's own call does this; no request can.
     */
    public synchronized void markPaid(String orderNumber) {
        Order order = order(orderNumber);
        order.payStatus = "PAID";
        if (order.dashang) {
            JsonObject remark = order.remark.isEmpty() ? new JsonObject() : JsonParser.parseString(order.remark).getAsJsonObject();
            tips.add(new Tip(text(remark, "nickName"), text(remark, "remark"), order.price));
        } else {
            grant(order, order.userName);
        }
    }

    /** Handlers run one at a time on the server's thread; markPaid takes the same lock. */
    private synchronized void handle(HttpExchange exchange) throws IOException {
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
            case "dashangProducts":
            case "vipProducts":
                return data.get(name);
            case "createOrder":
                return createOrder(userName, body);
            case "orderStatus":
                return order(text(body, "orderId")).status();
            case "mergeFeatureFromOrder":
                return mergeFeatures(userName, order(text(body, "orderNumber")));
            case "dashangList":
                return dashangList(text(body, "orderBy"), body.has("pageIndex") ? body.get("pageIndex").getAsInt() : 0);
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

    private Object createOrder(String userName, JsonObject body) {
        String sku = text(body, "sku");
        boolean dashang = true;
        JsonObject product = find("dashangProducts", sku);
        if (product == null) {
            dashang = false;
            product = find("vipProducts", sku);
        }
        if (product == null) {
            throw new Refused("商品不存在");
        }
        // A product without a set price (the "other amount" tip) is paid at the amount asked.
        BigDecimal price = product.get("price").getAsBigDecimal();
        if (price.signum() == 0 && body.has("price")) {
            price = body.get("price").getAsBigDecimal();
        }
        if (price.signum() <= 0) {
            throw new Refused("金额不正确");
        }
        Order order = new Order(String.format("%d%04d", System.currentTimeMillis(), orders.size() + 1),
                userName, product, dashang, price, text(body, "remark"));
        orders.put(order.number, order);
        return order.status();
    }

    private JsonObject find(String list, String sku) {
        for (JsonElement product : data.getAsJsonArray(list)) {
            if (product.getAsJsonObject().get("sku").getAsString().equals(sku)) {
                return product.getAsJsonObject();
            }
        }
        return null;
    }

    private Order order(String number) {
        Order order = orders.get(number);
        if (order == null) {
            throw new Refused("订单不存在");
        }
        return order;
    }

    /** A paid VIP order's features go to one account: the first to have them keeps them. */
    private Object mergeFeatures(String userName, Order order) {
        if (!"PAID".equals(order.payStatus)) {
            throw new Refused("订单未支付");
        }
        if (order.dashang) {
            throw new Refused("该订单不含会员");
        }
        if (order.grantedTo == null) {
            grant(order, userName);
        } else if (!order.grantedTo.equals(userName)) {
            throw new Refused("该订单已用于其他账号");
        }
        return users.get(userName).features();
    }

    /** Adds each feature of the order's product: its length after the current end, or no end. */
    private void grant(Order order, String userName) {
        order.grantedTo = userName;
        Map<String, Long> features = users.get(userName).features;
        for (JsonElement element : order.product.getAsJsonArray("productFeatures")) {
            JsonObject feature = element.getAsJsonObject();
            String name = feature.get("feature").getAsString();
            if (!feature.get("limitExpireTime").getAsBoolean()) {
                features.put(name, null);
            } else if (!features.containsKey(name) || features.get(name) != null) {
                Calendar end = Calendar.getInstance();
                Long current = features.get(name);
                if (current != null && current > end.getTimeInMillis()) {
                    end.setTimeInMillis(current);
                }
                String unit = feature.get("expireUnit").getAsString();
                end.add("YEAR".equals(unit) ? Calendar.YEAR : "MONTH".equals(unit) ? Calendar.MONTH : Calendar.DAY_OF_MONTH,
                        feature.get("expireLength").getAsInt());
                features.put(name, end.getTimeInMillis());
            }
        }
    }

    /** Tips newest first, or by amount ("" or "price"; equal amounts newest first), in pages. */
    private Object dashangList(String orderBy, int pageIndex) {
        List<Tip> sorted = new ArrayList<>(tips);
        Collections.reverse(sorted);
        if (!"time".equals(orderBy)) {
            sorted.sort(Comparator.comparing((Tip tip) -> tip.price).reversed());
        }
        int from = Math.min(pageIndex * PAGE_SIZE, sorted.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("content", sorted.subList(from, Math.min(from + PAGE_SIZE, sorted.size())));
        page.put("totalPages", (sorted.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return page;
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

    private static class Order {
        final String number;
        final String userName;
        final JsonObject product;
        final boolean dashang;
        final BigDecimal price;
        final String remark;
        String payStatus = "PENDING";
        String grantedTo;

        Order(String number, String userName, JsonObject product, boolean dashang, BigDecimal price, String remark) {
            this.number = number;
            this.userName = userName;
            this.product = product;
            this.dashang = dashang;
            this.price = price;
            this.remark = remark;
        }

        Map<String, Object> status() {
            Map<String, Object> status = new LinkedHashMap<>();
            status.put("orderNumber", number);
            status.put("payStatus", payStatus);
            return status;
        }
    }

    private static class Tip {
        final String nickName;
        final String remark;
        final BigDecimal price;
        final Date createTime = new Date();

        Tip(String nickName, String remark, BigDecimal price) {
            this.nickName = nickName;
            this.remark = remark;
            this.price = price;
        }
    }

    /** A request the server refuses, answered with success false and this message. */
    private static class Refused extends RuntimeException {
        Refused(String message) {
            super(message);
        }
    }
}
