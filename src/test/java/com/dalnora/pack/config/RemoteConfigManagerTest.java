/*
 * Checks that RemoteConfigManager takes up the settings the server returns, sends the pending
 * privacy policy URL while encryption is on, and keeps its config when a reply has code 0.
 * startServer seeds the shared StubServer once. awaitServerConfig then waits for two of the seeded
 * values, so each test can tell when the server's config has been applied. The tests share
 * RemoteConfigManager's static fields, so each puts back what it changes. closeHome settles
 * outstanding requests, so one test's replies do not land in the next.
 */
package com.dalnora.pack.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.dalnora.pack.AppServer;
import com.dalnora.pack.HomeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigManagerTest {
    private static StubServer server;
    private ActivityController<HomeActivity> home;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.get();
        // Encryption off in the seed is half of what awaitServerConfig waits for. The privacy test
        // turns it on by hand.
        server.config.addProperty("is_encrypt", false);
        server.gameConfig.addProperty("auto_submit_clock", 7);
        server.gameConfig.addProperty("ad_pass_dec", "看完视频领全部奖励");
        // The new entry is added to the server's existing bg_img_cfg array.
        // startAppliesServerConfig looks it up by id "9".
        JsonArray bgs = server.gameConfig.getAsJsonArray("bg_img_cfg");
        JsonObject bg = new JsonObject();
        bg.addProperty("bg_id", "9");
        bg.addProperty("name", "海边");
        bg.addProperty("need_game_level", "20");
        bgs.add(bg);
    }

    @After
    public void closeHome() throws Exception {
        if (home != null) {
            home.pause().stop().destroy();
        }
        AppServer.settle();
    }

    private static void awaitServerConfig() throws InterruptedException {
        // Polls the main looper until both seeded values hold, so the test that follows runs
        // against the server's config and not whatever was there before.
        AppServer.idleUntil(() -> RemoteConfigManager.getAutoSubmitClock() == 7 && !RemoteConfigManager.encrypted);
    }

    @Test
    public void startAppliesServerConfig() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        awaitServerConfig();
        assertEquals("看完视频领全部奖励", RemoteConfigManager.getAdPassDesc());
        assertEquals("海边", RemoteConfigManager.getBgImgCfgById("9").getName());
        // An unknown id still yields an object, whose bg_id is null, rather than null itself.
        assertNull(RemoteConfigManager.getBgImgCfgById("404").getBg_id());
    }

    @Test
    public void privacyPolicyUrlReachesServerEncrypted() throws Exception {
        awaitServerConfig();
        // The fields are set directly instead of through a reply. The finally block restores them
        // because the other tests expect encryption off and no pending URL.
        RemoteConfigManager.encrypted = true;
        RemoteConfigManager.pendingPolicyUrl = "http://h5-portal.example/private?v=2";
        try {
            RemoteConfigManager.reportPrivacyPolicy();
            // Passes once the server's recorded list holds the very URL that was pending.
            AppServer.idleUntil(() -> server.privacyUrls.contains("http://h5-portal.example/private?v=2"));
        } finally {
            RemoteConfigManager.pendingPolicyUrl = "";
            RemoteConfigManager.encrypted = false;
        }
    }

    /** Runs the main looper for a while, so replies already on their way are handled. */
    private static void idleFor(long millis) throws InterruptedException {
        // The deadline is wall-clock time, so the looper keeps being idled until that many real
        // milliseconds have gone by.
        long end = System.currentTimeMillis() + millis;
        AppServer.idleUntil(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void replyWithCodeZeroLeavesConfigAsItWas() throws Exception {
        awaitServerConfig();
        // Lets late replies from the start-up requests be applied first, so they cannot change the
        // config after the refusing server has answered.
        idleFor(500);
        AtomicInteger answered = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back with getAddress. Every path
        // answers code 0, with values that would turn encryption on and set the clock to 1 if they
        // were applied.
        HttpServer refusing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        refusing.createContext("/", exchange -> {
            byte[] body = "{\"code\":0,\"message\":\"busy\",\"data\":{\"is_encrypt\":true,\"auto_submit_clock\":1}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            answered.incrementAndGet();
        });
        refusing.start();
        // AppServer.get runs again in the finally block, after the refusing server stops and
        // before other tests use the shared server.
        System.setProperty("api.server", "http://127.0.0.1:" + refusing.getAddress().getPort());
        try {
            RemoteConfigManager.requestConfig();
            RemoteConfigManager.requestGameConfig();
            // Waits for one answer per request. The extra 300 ms lets the callbacks that follow
            // the answers run before the checks.
            AppServer.idleUntil(() -> answered.get() >= 2);
            idleFor(300);
        } finally {
            refusing.stop(0);
            AppServer.get();
        }
        // Both values are still the seeded ones, so neither code-0 reply was applied.
        assertFalse(RemoteConfigManager.encrypted);
        assertEquals(7, RemoteConfigManager.getAutoSubmitClock());
    }
}
