/*
 * Maps the user info reply onto plain fields: the top level holds the reply code and the data
 * object, and DataBean holds the balances, the string switches, the level info, the old progress
 * row and the game info. No class here has setters or logic, so values can only arrive by mapping
 * reply keys onto these field names. A key missing from the reply leaves its field at the Java
 * default: null for objects, strings and lists, 0 for numbers and false for booleans. The pending
 * PK result is an empty subclass of FinishPkEntity's bean, so it carries the same rank, cash and
 * ranking.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the user info request: the account as the server keeps it. UserInfoManager copies it
 * into its own state; data.bubble_info is read from the raw JSON, as in every other reply.
 * String switches hold "s1" (on) or another value.
 */
public class InfoEntity implements Serializable {

    /**
     * An int, so a reply without a code reads as 0, the same as a code of 0.
     */
    private int code;
    private DataBean data;
    private int ecp;
    private String message;

    public int getCode() {
        return code;
    }

    /**
     * Null when the reply has no data object, so callers must check it before reading any balance
     * or switch.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String nickname;
        private String avatar_url;
        /** The fund (wx) balance in yuan. */
        private double fund;
        /** The cash (red) balance in yuan. */
        private double cash;
        private String wx_status;
        private String red_status;
        private String game_mode;
        private String start_style;
        private String start_text_style;
        /**
         * An int rather than one of the string switches; a missing key reads as 0.
         */
        private int guide_status;
        private String speed_flag;
        private int day_speed_extract_count;
        private String top_game_flag;
        private String top_game_new_flag;
        private String level_style_flag;
        private String notify_flag;
        private String select_song_flag;
        private String auto_type_flag;
        private String click_with_flag;
        private String clock_enable_flag;
        /**
         * auto_submit, bg_unlock_done and ad_confirm_enabled are primitive booleans, so a missing
         * key reads as false, never null.
         */
        private boolean auto_submit;
        private int content_type;
        private String bg_id;
        private boolean bg_unlock_done;
        private boolean ad_confirm_enabled;
        private UserLevelInfoBean user_level_info;
        /**
         * Null, not empty, when the reply has no top_progress_list; its getter returns it
         * unchanged, unlike StudyWeekEntity.getDetails, which swaps null for a new empty list.
         */
        private List<TopProgressEntity> top_progress_list;
        /**
         * Null when the reply has no game_info, so reaching the pending PK result takes two null
         * checks: game_info, then pvp_finish_info.
         */
        private GameInfoBean game_info;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public double getFund() {
            return fund;
        }

        public double getCash() {
            return cash;
        }

        public String getWx_status() {
            return wx_status;
        }

        public String getRed_status() {
            return red_status;
        }

        public String getGame_mode() {
            return game_mode;
        }

        public String getStart_style() {
            return start_style;
        }

        public String getStart_text_style() {
            return start_text_style;
        }

        public int getGuide_status() {
            return guide_status;
        }

        public String getSpeed_flag() {
            return speed_flag;
        }

        public int getDay_speed_extract_count() {
            return day_speed_extract_count;
        }

        public String getTop_game_flag() {
            return top_game_flag;
        }

        public String getTop_game_new_flag() {
            return top_game_new_flag;
        }

        public String getLevel_style_flag() {
            return level_style_flag;
        }

        public String getNotify_flag() {
            return notify_flag;
        }

        public String getSelect_song_flag() {
            return select_song_flag;
        }

        public String getAuto_type_flag() {
            return auto_type_flag;
        }

        public String getClick_with_flag() {
            return click_with_flag;
        }

        public String getClock_enable_flag() {
            return clock_enable_flag;
        }

        public boolean isAuto_submit() {
            return auto_submit;
        }

        public int getContent_type() {
            return content_type;
        }

        public String getBg_id() {
            return bg_id;
        }

        public boolean isBg_unlock_done() {
            return bg_unlock_done;
        }

        public boolean isAd_confirm_enabled() {
            return ad_confirm_enabled;
        }

        /** Null when the reply has none. */
        public UserLevelInfoBean getUser_level_info() {
            return user_level_info;
        }

        public List<TopProgressEntity> getTop_progress_list() {
            return top_progress_list;
        }

        public GameInfoBean getGame_info() {
            return game_info;
        }

        /** The user's own level and the progress toward the next one. */
        public static class UserLevelInfoBean implements Serializable {
            private int level;
            /**
             * The only fractional member of the level info; level, limit and value are ints, so
             * fractions in those keys cannot be held.
             */
            private double schedule;
            private int limit;
            private int value;

            public int getLevel() {
                return level;
            }

            public double getSchedule() {
                return schedule;
            }

            public int getLimit() {
                return limit;
            }

            public int getValue() {
                return value;
            }
        }

        public static class GameInfoBean implements Serializable {

            /** A finished PK whose result the player has not seen yet; null when there is none. */
            private PvpFinishInfoBean pvp_finish_info;

            /**
             * Returns the stored object as it is, or null when no unseen result came with the
             * reply.
             */
            public PvpFinishInfoBean getPvp_finish_info() {
                return pvp_finish_info;
            }

            /** The same result as pvp_clock_finish's. */
            public static class PvpFinishInfoBean extends FinishPkEntity.DataBean.PvpFinishInfoBean {
            }
        }
    }
}
