// Stand-in for the video cache library's switch, which no registry serves here: only the members this app calls.
package com.danikula.videocache;

/** Holds the remote config's video_bytes switch for the video cache. */
public class VideoCacheSwitch {
    private static final VideoCacheSwitch INSTANCE = new VideoCacheSwitch();
    private volatile boolean enabled = true;

    public static VideoCacheSwitch getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
