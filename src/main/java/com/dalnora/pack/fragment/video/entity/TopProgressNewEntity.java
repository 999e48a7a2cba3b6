package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

/** One slot of the new level progress header (bubble_info.target_progress_list). */
public class TopProgressNewEntity implements Serializable {

    /** 1 done. */
    private int current_status;
    private int game_main;
    /** The slot's target; never 0. */
    private int limit;
    private int value;

    public int getCurrent_status() {
        return current_status;
    }

    public int getGame_main() {
        return game_main;
    }

    public int getLimit() {
        return limit;
    }

    public int getValue() {
        return value;
    }
}
