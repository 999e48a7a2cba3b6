package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

/**
 * One slot of the level-progress header, from bubble_info.target_progress_list: the level it
 * ends at, whether it is done, and the progress toward it.
 */
public class TopProgressNewEntity implements Serializable {

    /**
     * 1 when the slot is done.
     */
    private int current_status;
    /**
     * The level the slot ends at, shown as "N关".
     */
    private int game_main;
    /**
     * Progress target; the header divides by it, so the server never sends 0.
     */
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
