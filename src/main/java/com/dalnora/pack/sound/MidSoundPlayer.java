package com.dalnora.pack.sound;

/**
 * One of the three players the lucky wheel's ticks rotate through (Start, Mid, End), so a tick
 * does not cut off the two before it.
 */
public class MidSoundPlayer extends SoundPlayer {
    private static MidSoundPlayer instance;

    public static synchronized MidSoundPlayer getInstance() {
        if (instance == null) {
            instance = new MidSoundPlayer();
        }
        return instance;
    }
}
