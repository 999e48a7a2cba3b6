// Stand-in for the video cache library's switch, which no registry serves under this name here: only the members this app calls.
package com.danikula.videocache;

/** Holds the remote config's video_bytes switch for the video cache. */
public class u90e {
    private static final u90e INSTANCE = new u90e();
    private volatile boolean enabled = true;

    public static u90e 㮔() {
        return INSTANCE;
    }

    public void 㮔(boolean enabled) {
        this.enabled = enabled;
    }
}
