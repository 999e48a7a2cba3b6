package com.dalnora.pack.sound;

/**
 * One of the three players the lucky wheel's ticks rotate through (Start, Mid, End), so a tick
 * does not cut off the two before it.
 */
public class EndSoundPlayer extends SoundPlayer {
    private static EndSoundPlayer instance;

    public static synchronized EndSoundPlayer getInstance() {
        if (instance == null) {
            instance = new EndSoundPlayer();
        }
        return instance;
    }
}
