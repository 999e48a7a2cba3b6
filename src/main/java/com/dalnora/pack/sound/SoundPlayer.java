package com.dalnora.pack.sound;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays the app's short sound effects (R.raw). A new sound cuts off the one still playing; each
 * player is released when its sound ends.
 */
public class SoundPlayer {
    private static SoundPlayer instance;

    private MediaPlayer current;

    public static synchronized SoundPlayer getInstance() {
        if (instance == null) {
            instance = new SoundPlayer();
        }
        return instance;
    }

    public void play(Context context, int rawResId) {
        stopCurrent();
        // create returns null when the sound cannot be opened; then nothing plays.
        MediaPlayer player = MediaPlayer.create(context, rawResId);
        if (player == null) {
            return;
        }
        current = player;
        player.setOnCompletionListener(mp -> {
            mp.release();
            if (current == mp) {
                current = null;
            }
        });
        player.start();
    }

    private void stopCurrent() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
