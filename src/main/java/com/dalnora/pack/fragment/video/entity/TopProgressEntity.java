package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

/** One level card of the level progress strip (user info top_progress_list). */
public class TopProgressEntity implements Serializable {

    /** 0 unfinished, 1 finished. */
    private int current_status;
    private int game_main;

    public int getCurrent_status() {
        return current_status;
    }

    public int getGame_main() {
        return game_main;
    }
}
