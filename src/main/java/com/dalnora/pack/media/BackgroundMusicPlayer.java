package com.dalnora.pack.media;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;

import com.appbox.baseutils.LogUtils;

import java.io.IOException;

/**
 * Plays the current question's clip from its URL, looping until the next one, at the speed the
 * page sets (1x or 1.5x). getInstance is the answer page's player; the video answer page, alive
 * beside it in the home pager, makes its own, so each page pauses and resumes only its own clip.
 * release frees a player's MediaPlayer and its next play makes a new one. Pausing before the clip
 * is ready keeps it from starting when it is.
 */
public class BackgroundMusicPlayer {
    private static final String TAG = "BackgroundMusicPlayer";
    private static BackgroundMusicPlayer instance;

    private MediaPlayer player;
    private boolean prepared;
    private boolean paused;
    private float speed = 1f;

    public static synchronized BackgroundMusicPlayer getInstance() {
        if (instance == null) {
            instance = new BackgroundMusicPlayer();
        }
        return instance;
    }

    /**
     * Replaces whatever is playing with the clip at url and starts it once it is ready.
     */
    public void play(String url) {
        if (player == null) {
            player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build());
        }
        player.reset();
        prepared = false;
        paused = false;
        try {
            player.setDataSource(url);
        } catch (IOException | IllegalArgumentException e) {
            LogUtils.e(TAG, "cannot play " + url + ": " + e);
            return;
        }
        player.setLooping(true);
        player.setOnPreparedListener(mp -> {
            if (mp != player) {
                return;
            }
            prepared = true;
            if (!paused) {
                start();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            LogUtils.e(TAG, "error " + what + "/" + extra + " playing " + url);
            if (mp == player) {
                prepared = false;
            }
            return true;
        });
        player.prepareAsync();
    }

    public void pause() {
        paused = true;
        if (prepared && player.isPlaying()) {
            player.pause();
        }
    }

    /**
     * Continues the paused clip; does nothing when no clip is ready.
     */
    public void resume() {
        paused = false;
        if (prepared && !player.isPlaying()) {
            start();
        }
    }

    /**
     * Stops the clip; a new play is needed to hear anything again.
     */
    public void stop() {
        if (prepared) {
            player.stop();
            prepared = false;
        }
    }

    /**
     * Stops and forgets the current clip, keeping the player for the next one.
     */
    public void reset() {
        if (player != null) {
            player.reset();
        }
        prepared = false;
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    /**
     * Playback speed, 1 for normal. Applied at once while playing, else when playback starts.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
        if (prepared && player.isPlaying()) {
            applySpeed();
        }
    }

    private void start() {
        player.start();
        applySpeed();
    }

    private void applySpeed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }
}
