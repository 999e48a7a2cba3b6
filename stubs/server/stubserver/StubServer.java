// Stand-in for the game's backend, which cannot be had here: plain Java on the JDK's HTTP server,
// one player in memory. Run it by itself with: java stubserver.StubServer [port]
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Answers the paths the app posts to with {"code":1,"message":"","data":{...}}. business_data
 * arrives as plain JSON or AES-encrypted the way the app's AesUtils makes it.
 */
public class StubServer {
    /** The app's AesUtils key. */
    private static final String AES_KEY = "dalnora.pack.key";

    /** data of /config; config_data.activate is set by the server itself. */
    public final JsonObject config = new JsonObject();
    /** data of /game/config, shaped as GameConfigEntity.DataBean. */
    public final JsonObject gameConfig = new JsonObject();
    /** Every url that /report_privacy_policy received, in order. */
    public final List<String> privacyUrls = Collections.synchronizedList(new ArrayList<String>());

    private final HttpServer http;
    private boolean activated;

    public StubServer(int port) throws IOException {
        config.addProperty("is_encrypt", true);
        config.addProperty("is_reviewer", 0);
        config.addProperty("peaking_city", false);
        config.addProperty("video_bytes", true);
        gameConfig.addProperty("ad_pass_dec", "未看完视频<br>只领了少量奖励");
        gameConfig.addProperty("auto_submit_clock", 5);
        gameConfig.addProperty("speed_extract_fund", 50);
        gameConfig.addProperty("lucky_cd_ts", 20);
        gameConfig.addProperty("sill_day_process", 3);
        JsonArray cd = new JsonArray();
        cd.add(30);
        cd.add(60);
        cd.add(120);
        gameConfig.add("chat_group_cd_list", cd);
        JsonArray bgs = new JsonArray();
        bgs.add(background("1", "默认", "1"));
        bgs.add(background("2", "星空", "5"));
        gameConfig.add("bg_img_cfg", bgs);

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    private static JsonObject background(String id, String name, String level) {
        JsonObject bg = new JsonObject();
        bg.addProperty("bg_id", id);
        bg.addProperty("name", name);
        bg.addProperty("need_game_level", level);
        bg.addProperty("description", name + "背景，第" + level + "关解锁");
        return bg;
    }

    public StubServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The address to give the app's api.server setting. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String reply;
        int status = 200;
        try {
            JsonObject body = readBusinessData(exchange.getRequestBody());
            JsonObject data = answer(exchange.getRequestURI().getPath(), body);
            if (data == null) {
                status = 404;
                reply = "{\"code\":0,\"message\":\"unknown path\"}";
            } else {
                JsonObject envelope = new JsonObject();
                envelope.addProperty("code", 1);
                envelope.addProperty("message", "");
                envelope.add("data", data);
                reply = envelope.toString();
            }
        } catch (Exception e) {
            status = 400;
            reply = "{\"code\":0,\"message\":" + new Gson().toJson(String.valueOf(e)) + "}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JsonObject answer(String path, JsonObject body) {
        switch (path) {
            case "/config": {
                JsonObject data = config.deepCopy();
                JsonObject configData = new JsonObject();
                configData.addProperty("activate", !activated);
                activated = true;
                data.add("config_data", configData);
                return data;
            }
            case "/game/config":
                return gameConfig.deepCopy();
            case "/report_privacy_policy":
                privacyUrls.add(body.get("url").getAsString());
                return new JsonObject();
            default:
                return null;
        }
    }

    /** The form field business_data as JSON, decrypted when it is not plain JSON; {} when absent. */
    static JsonObject readBusinessData(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        String value = null;
        for (String pair : new String(bytes.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals("business_data")) {
                value = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        if (value == null || value.isEmpty()) {
            return new JsonObject();
        }
        if (!value.trim().startsWith("{")) {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            value = new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
        }
        JsonElement json = JsonParser.parseString(value);
        return json.getAsJsonObject();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        StubServer server = new StubServer(port).start();
        System.out.println("stand-in server at " + server.url());
    }
}
