package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of game/rank_list, which the rank dialog asks for: the leaderboard of players by level,
 * each with the cash they have withdrawn.
 */
public class RankListEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<RankListBean> rank_list;

        public List<RankListBean> getRank_list() {
            return rank_list;
        }

        public static class RankListBean implements Serializable {

            /**
             * 1 for the first place.
             */
            private int rank;
            private String head;
            private String name;
            private int game_level;
            /**
             * Cash withdrawn so far, in yuan.
             */
            private double cash;

            public int getRank() {
                return rank;
            }

            public String getHead() {
                return head;
            }

            public String getName() {
                return name;
            }

            public int getGame_level() {
                return game_level;
            }

            public double getCash() {
                return cash;
            }
        }
    }
}
