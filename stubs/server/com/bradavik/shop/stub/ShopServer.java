/*
 * Stand-in for the shop's API server (https://www.shop.example/mobile/index.php?act=A&op=O), which
 * can't be had here. It listens on port 443 (stubs/hosts points both host names at 127.0.0.1) with
 * the key pair that the build makes and the tests trust (javax.net.ssl.trustStore, see pom.xml),
 * keeps its state in memory, seeded from seed.json on every start, and computes each answer from
 * that state. Every answer is {"code":200,"datas":X}; a refusal is {"code":400,"datas":{"error":..}}.
 * Each area of the API registers its operations from its own class (VoucherOps, StoreOps, ...).
 */
package com.bradavik.shop.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ShopServer {
    /** One API operation: returns the datas of the answer, or throws Refused. */
    public interface Op {
        Object call(Req r);
    }

    public static class Refused extends RuntimeException {
        public Refused(String error) {
            super(error);
        }
    }

    /** The parameters of a call (query and form body) and the member its key names. */
    public static class Req {
        public final Map<String, String> params;

        Req(Map<String, String> params) {
            this.params = params;
        }

        public String get(String name) {
            String value = params.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw new Refused("缺少参数" + name);
            }
            return value.trim();
        }

        public JsonObject member() {
            JsonObject m = find("members", "key", params.get("key"));
            if (m == null) {
                throw new Refused("请登录");
            }
            return m;
        }
    }

    private static final Map<String, Op> OPS = new HashMap<>();
    private static final Gson GSON = new Gson();
    public static JsonObject db;
    private static HttpsServer server;

    static {
        VoucherOps.register();
        StoreOps.register();
        RechargeOps.register();
        RedpacketOps.register();
        OrderOps.register();
        on("member_account/change_price_mode", r -> {
            String mode = r.get("price_mode");
            if (!"1".equals(mode) && !"2".equals(mode)) {
                throw new Refused("价格模式错误");
            }
            r.member().addProperty("price_mode", mode);
            return "1";
        });
    }

    public static void on(String actOp, Op op) {
        OPS.put(actOp, op);
    }

    /** Starts the server on port 443 of the address www.shop.example resolves to, from the seed data. */
    public static synchronized void start() throws IOException, GeneralSecurityException {
        stop();
        db = JsonParser.parseReader(new InputStreamReader(
                ShopServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("www.shop.example"), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/mobile/index.php", ShopServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        try (Scanner s = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A")) {
            parse(s.hasNext() ? s.next() : null, params);
        }
        JsonObject answer = new JsonObject();
        synchronized (ShopServer.class) {
            try {
                Op op = OPS.get(params.get("act") + "/" + params.get("op"));
                if (op == null) {
                    throw new Refused("未知接口");
                }
                Object datas = op.call(new Req(params));
                answer.addProperty("code", 200);
                answer.add("datas", datas instanceof JsonElement ? (JsonElement) datas : GSON.toJsonTree(datas));
            } catch (Refused e) {
                JsonObject error = new JsonObject();
                error.addProperty("error", e.getMessage());
                answer.addProperty("code", 400);
                answer.add("datas", error);
            }
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String query, Map<String, String> params) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    // Helpers the operations share.

    public static JsonArray table(String name) {
        JsonArray t = db.getAsJsonArray(name);
        if (t == null) {
            t = new JsonArray();
            db.add(name, t);
        }
        return t;
    }

    /** The first row of the table whose field has the value as text, or null. */
    public static JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** One more than the largest number in the field over the table. */
    public static String nextId(String table, String field) {
        long max = 0;
        for (JsonElement e : table(table)) {
            max = Math.max(max, e.getAsJsonObject().get(field).getAsLong());
        }
        return String.valueOf(max + 1);
    }

    public static String text(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    /**
     * Gives the member a red packet of the template (a row of "redpackets", unused) and counts the
     * template's giveout up.
     */
    public static JsonObject giveRedpacket(JsonObject member, JsonObject template) {
        JsonObject rp = new JsonObject();
        rp.addProperty("rpacket_id", nextId("redpackets", "rpacket_id"));
        rp.addProperty("rpacket_code", "RP" + System.nanoTime());
        rp.addProperty("rpacket_t_id", text(template, "rpacket_t_id"));
        rp.addProperty("rpacket_title", text(template, "rpacket_t_title"));
        rp.addProperty("rpacket_price", text(template, "rpacket_t_price"));
        rp.addProperty("rpacket_limit", text(template, "rpacket_t_limit"));
        rp.addProperty("rpacket_end_date_text", text(template, "rpacket_t_end_date_text"));
        rp.addProperty("rpacket_state", "1");
        rp.addProperty("rpacket_owner_id", text(member, "member_id"));
        table("redpackets").add(rp);
        template.addProperty("rpacket_t_giveout", template.get("rpacket_t_giveout").getAsInt() + 1);
        return rp;
    }

    /** The red packet template's pack code, "" when it is in no pack. */
    public static String pkCode(JsonObject template) {
        String pk = text(template, "rpacket_t_pk_code");
        return pk == null ? "" : pk;
    }

    /** The packs: pk_code → its templates, in table order. */
    public static Map<String, JsonArray> packs() {
        Map<String, JsonArray> packs = new LinkedHashMap<>();
        for (JsonElement e : table("redpacket_templates")) {
            String pk = pkCode(e.getAsJsonObject());
            if (!pk.isEmpty()) {
                packs.computeIfAbsent(pk, k -> new JsonArray()).add(e);
            }
        }
        return packs;
    }

    /** An answer's datas that hold the one value under the key. */
    public static JsonObject datas(String key, JsonElement value) {
        JsonObject datas = new JsonObject();
        datas.add(key, value);
        return datas;
    }

    /** What claiming the red packet template gives: the template alone, or all of its pack. */
    public static JsonArray claimed(JsonObject template) {
        String pk = pkCode(template);
        if (!pk.isEmpty()) {
            return packs().get(pk);
        }
        JsonArray alone = new JsonArray();
        alone.add(template);
        return alone;
    }

    public static JsonPrimitive one() {
        return new JsonPrimitive("1");
    }
}
