package com.dalnora.pack.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnora.pack.AppServer;
import com.dalnora.pack.R;
import com.dalnora.pack.message.ControlVideoMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.jzvd.Jzvd;

/** VideoPlayer placed by a caller on an activity, playing URLs on this machine with Robolectric's media player. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    private static final int DURATION = 3000;
    private static String base;

    private Activity activity;
    private VideoPlayer player;
    private final List<String> heard = new ArrayList<>();
    private final List<Integer> codes = new ArrayList<>();

    @BeforeClass
    public static void server() throws Exception {
        base = AppServer.get().url();
    }

    @Subscribe
    public void onEvent(ControlVideoMessageEvent event) {
        codes.add(event.messageCode);
    }

    @Before
    public void framesKeepTheClock() {
        // Frames run at once without moving the clock, so only advance moves it
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
    }

    @After
    public void release() throws Exception {
        Jzvd.releaseAllVideos();
        EventBus.getDefault().unregister(this);
        AppServer.settle();
    }

    /** The clip as the host knows it: its length, and its first frame shown as it starts. */
    private static ShadowMediaPlayer.MediaInfo clip(String url) {
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(DURATION, 0);
        info.scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), info);
        return info;
    }

    /** What a caller writes: place the player, listen for its end, hand it the URL. */
    private void place(String url) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        EventBus.getDefault().register(this);
        player = new VideoPlayer(activity);
        activity.setContentView(player, new ViewGroup.LayoutParams(720, 405));
        player.setOnVideoComplete(new VideoPlayer.VideoCompleteListener() {
            @Override
            public void onVideoProgress() {
                heard.add("progress");
            }

            @Override
            public void onVideoEnded() {
                heard.add("ended");
            }
        });
        player.setUp(url, "");
    }

    private void play() throws InterruptedException {
        player.startVideo();
        // The window hands the player its surface, as a device does once the video view is drawn
        player.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 405);
        // The media thread prepares and starts the clip, then the clock runs on until its first frame shows
        AppServer.idleUntil(() -> {
            advance(1);
            return player.state == Jzvd.STATE_PLAYING;
        });
    }

    /** Lets the clip's clock run to the given position; the media thread answers on its own. */
    private void seek(int position) {
        long now = player.getCurrentPositionWhenPlaying();
        advance(Math.max(1, position - now));
    }

    /**
     * Moves the clock on in one step, only once the media thread has done all that is due: it
     * reads the clock twice as it plans the clip's next event, and a clock moved in between
     * passes that event by. The media thread then runs what fell due before the main looper does.
     */
    private void advance(long millis) {
        ShadowLooper media = shadowOf(player.mediaInterface.mMediaHandlerThread.getLooper());
        media.idle();
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        media.idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits, the clock standing, for the player's 300 ms timer to read the position. */
    private void tick() throws InterruptedException {
        long position = player.getCurrentPositionWhenPlaying();
        AppServer.idleUntil(() -> player.remainingTime == DURATION - position);
    }

    @Test
    public void playsVideoFromUrlAndProgressReachesListener() throws Exception {
        String url = base + "/clip.mp4";
        clip(url);
        place(url);
        play();
        assertEquals(DURATION, player.getDuration());
        seek(600);
        tick();
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        // The poster has given way to the video
        assertTrue(player.posterImageView.getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, player.startLayout.getVisibility());
        assertTrue(heard.contains("progress"));
        assertFalse(heard.contains("ended"));
    }

    @Test
    public void completionAndErrorReachOnVideoEnded() throws Exception {
        String url = base + "/clip.mp4";
        clip(url);
        place(url);
        play();
        seek(DURATION + 10);
        AppServer.idleUntil(() -> heard.contains("ended"));
        assertEquals(Jzvd.STATE_AUTO_COMPLETE, player.state);
        release();

        heard.clear();
        String broken = base + "/broken.mp4";
        clip(broken).scheduleErrorAtOffset(500, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        place(broken);
        play();
        seek(510);
        AppServer.idleUntil(() -> heard.contains("ended"));
        assertEquals(Jzvd.STATE_ERROR, player.state);
    }

    @Test
    public void endPostsControlEvent3() throws Exception {
        String url = base + "/clip.mp4";
        ShadowMediaPlayer.MediaInfo info = clip(url);
        // Buffering starts twice: mid-clip (and ends), then 100 ms before the end
        info.scheduleInfoAtOffset(1000, MediaPlayer.MEDIA_INFO_BUFFERING_START, 1);
        info.scheduleInfoAtOffset(1050, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
        info.scheduleInfoAtOffset(DURATION - 100, MediaPlayer.MEDIA_INFO_BUFFERING_START, 1);
        place(url);
        play();
        seek(900);
        tick();
        seek(1010);
        AppServer.idleUntil(() -> player.state == Jzvd.STATE_PREPARING_PLAYING);
        seek(1060);
        AppServer.idleUntil(() -> player.state == Jzvd.STATE_PLAYING);
        assertEquals(Collections.emptyList(), codes);

        seek(DURATION - 250);
        tick();
        seek(DURATION - 90);
        AppServer.idleUntil(() -> player.state == Jzvd.STATE_PREPARING_PLAYING);
        assertEquals(Arrays.asList(3), codes);

        seek(DURATION + 10);
        AppServer.idleUntil(() -> player.state == Jzvd.STATE_AUTO_COMPLETE);
        assertEquals(Arrays.asList(3, 3), codes);
    }

    @Test
    public void nonWifiToastOncePerProcess() throws Exception {
        // A fresh process: no player has shown the tip yet
        VideoPlayer.wifiTipShown = false;
        place(base + "/clip.mp4");
        player.showWifiDialog();
        player.showWifiDialog();
        new VideoPlayer(activity).showWifiDialog();
        assertEquals(1, ShadowToast.shownToastCount());
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("当前非wifi环境，请注意流量消耗", ((TextView) toast.getView().findViewById(R.id.tv_desc)).getText().toString());

        // On wifi a fresh process shows none
        VideoPlayer.wifiTipShown = false;
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        player.showWifiDialog();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void tapsDoNothing() throws Exception {
        String url = base + "/clip.mp4";
        clip(url);
        place(url);
        View[] targets = {player, player.startButton, player.posterImageView, player.textureViewContainer, player.startLayout};
        for (View v : targets) {
            v.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Jzvd.STATE_NORMAL, player.state);
        assertNull(player.mediaInterface);
        assertEquals(0, ShadowToast.shownToastCount());

        play();
        for (View v : targets) {
            v.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        assertEquals(View.INVISIBLE, player.bottomContainer.getVisibility());
    }
}
