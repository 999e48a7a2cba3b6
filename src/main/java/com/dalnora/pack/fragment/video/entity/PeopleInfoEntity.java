package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of game/bg_info: the page backgrounds (people) the player can choose from.
 */
public class PeopleInfoEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<BgListBean> bg_list;

        public List<BgListBean> getBg_list() {
            return bg_list;
        }

        /**
         * One background: its id (sent to game/choice_bg), avatar, name, the level that unlocks
         * it, a line of description and its state.
         */
        public static class BgListBean implements Serializable {

            private String bg_id;
            private String head;
            private String name;
            private int need_game_level;
            private String description;
            /**
             * 0: locked, 1: unlocked, 2: in use.
             */
            private int status;

            public String getBg_id() {
                return bg_id;
            }

            public String getHead() {
                return head;
            }

            public String getName() {
                return name;
            }

            public int getNeed_game_level() {
                return need_game_level;
            }

            public String getDescription() {
                return description;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
