package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of game/start_pvp and game/pvp_rank_info: the PK ranking. bubble_info in the same reply is
 * read from the raw JSON by the caller, so it is not mapped here.
 */
public class StartPkEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<RankInfoBean> rank_info;

        /**
         * Null when the reply has no rank_info array.
         */
        public List<RankInfoBean> getRank_info() {
            return rank_info;
        }

        /**
         * One player of the PK. current_user is a Boolean and may be null.
         */
        public static class RankInfoBean implements Serializable {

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

            public int getGame_level() {
                return game_level;
            }

            public int getNeed_game_level() {
                return need_game_level;
            }

            public int getGame_time_ts() {
                return game_time_ts;
            }

            public String getHead() {
                return head;
            }

            public String getName() {
                return name;
            }

            public String getUser_id() {
                return user_id;
            }
        }
    }
}
