package com.dalnora.pack.utils;

import com.dalnora.pack.track.EventTracker;

/**
 * Reports the video player's state changes to the analytics stand-in (EventTracker), which is not
 * rebuilt here: the events go to the log.
 */
public class PlaybackReporter {
    private static final PlaybackReporter INSTANCE = new PlaybackReporter();

    public static PlaybackReporter getInstance() {
        return INSTANCE;
    }

    public void reportStart() {
        EventTracker.track("video_play_start", null);
    }

    public void reportError() {
        EventTracker.track("video_play_error", null);
    }

    public void reportPause() {
        EventTracker.track("video_play_pause", null);
    }
}
