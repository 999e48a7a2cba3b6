package com.dalnora.pack;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** One stand-in server for the whole test run, with the app's api.server setting pointed at it. */
public final class AppServer {
    private static StubServer server;

    private AppServer() {
    }

    /** Call before the application starts (from @BeforeClass), so its first requests reach the server. */
    public static synchronized StubServer get() throws IOException {
        if (server == null) {
            server = new StubServer(0).start();
        }
        System.setProperty("api.server", server.url());
        return server;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }
}
