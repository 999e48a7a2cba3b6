package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

/**
 * One PK ranking row as the PK dialogs show it. The answer page copies it by hand from whichever
 * reply carried the ranking (start, rank info, finish, answer or account data).
 */
public class RankInfoBean implements Serializable {

    /**
     * Boxed like the replies' current_user, which may be null; null counts as another player.
     */
    private Boolean current_user;
    private int game_level;
    private int need_game_level;
    private int game_time_ts;
    private String head;
    private String name;
    private String user_id;

    public Boolean getCurrent_user() {
        return current_user;
    }

    public void setCurrent_user(Boolean current_user) {
        this.current_user = current_user;
    }

    public int getGame_level() {
        return game_level;
    }

    public void setGame_level(int game_level) {
        this.game_level = game_level;
    }

    public int getNeed_game_level() {
        return need_game_level;
    }

    public void setNeed_game_level(int need_game_level) {
        this.need_game_level = need_game_level;
    }

    public int getGame_time_ts() {
        return game_time_ts;
    }

    public void setGame_time_ts(int game_time_ts) {
        this.game_time_ts = game_time_ts;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
