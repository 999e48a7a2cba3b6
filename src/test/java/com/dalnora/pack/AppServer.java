package com.dalnora.pack;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieTask;
import com.appbox.baseutils.ClickUtils;
import com.appbox.retrofithttp.request.PostRequest;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** One stand-in server for the whole test run, with the app's api.server setting pointed at it. */
public final class AppServer {
    private static StubServer server;
    /** Lottie's animations loading: each posts its result to the main thread as it ends. */
    private static final AtomicInteger ANIMATIONS_LOADING = new AtomicInteger();

    private AppServer() {
    }

    /** Call before the application starts (from @BeforeClass), so its first requests reach the server. */
    public static synchronized StubServer get() throws IOException {
        if (server == null) {
            server = new StubServer(0).start();
            Executor lottie = LottieTask.EXECUTOR;
            LottieTask.EXECUTOR = load -> {
                ANIMATIONS_LOADING.incrementAndGet();
                lottie.execute(() -> {
                    try {
                        load.run();
                    } finally {
                        ANIMATIONS_LOADING.decrementAndGet();
                    }
                });
            };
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

    /**
     * Waits until every request the app has sent has been answered and every animation it began to
     * load has loaded. Their results are then queued on the main looper, which Robolectric empties
     * after the test, so none lands in the next one. Each test class calls it after each test.
     */
    public static void settle() throws InterruptedException {
        ThreadPoolExecutor requests = ReflectionHelpers.getStaticField(PostRequest.class, "EXECUTOR");
        long end = System.currentTimeMillis() + 10000;
        while (requests.getCompletedTaskCount() != ShadowPostRequest.SENT.get() || ANIMATIONS_LOADING.get() != 0) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }

    /** Moves the main looper's clock on, running what falls due. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * A tap on a view the app debounces per id (ClickUtils): the last tap on that id, here or in an
     * earlier test whose clock started anew, is put 600 ms back.
     */
    public static void tap(View view) {
        ClickUtils.isFastClick(view.getId());
        idleFor(600);
        view.performClick();
    }

    /** The view added last over the activity's window: a guide overlay. */
    public static View overlay(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    /** A finger down and up on the middle of target, through the guide overlay over it, once both are laid out. */
    public static void touch(View overlay, View target) {
        idleFor(100);
        int[] o = new int[2];
        int[] t = new int[2];
        overlay.getLocationInWindow(o);
        target.getLocationInWindow(t);
        float x = t[0] - o[0] + target.getWidth() / 2f;
        float y = t[1] - o[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A clip or sound as the host knows it: its length. */
    public static void clip(String url, int millis) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(millis, 0));
    }
}
