package com.dalnora.pack.sound;

/**
 * One of the three players the lucky wheel's ticks rotate through (Start, Mid, End), so a tick
 * does not cut off the two before it.
 */
public class StartSoundPlayer extends SoundPlayer {
    private static StartSoundPlayer instance;

    public static synchronized StartSoundPlayer getInstance() {
        if (instance == null) {
            instance = new StartSoundPlayer();
        }
        return instance;
    }
}
