package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

/**
 * One level marker of the older level-progress row (TopGameAdapter).
 */
public class TopProgressEntity implements Serializable {

    /**
     * 1 when the level is reached, 0 when not yet.
     */
    private int current_status;
    /**
     * The level number, shown as "N关".
     */
    private int game_main;

    public int getCurrent_status() {
        return current_status;
    }

    public int getGame_main() {
        return game_main;
    }
}
