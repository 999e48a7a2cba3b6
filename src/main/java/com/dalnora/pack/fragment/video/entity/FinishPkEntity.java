package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of game/pvp_clock_finish: the PK result. bubble_info in the same reply is read from the
 * raw JSON by the caller, so it is not mapped here.
 */
public class FinishPkEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private PvpFinishInfoBean pvp_finish_info;

        public PvpFinishInfoBean getPvp_finish_info() {
            return pvp_finish_info;
        }

        /**
         * The player's place, the cash it earns, and the final ranking.
         */
        public static class PvpFinishInfoBean implements Serializable {

            private int rank;
            private double cash;
            private List<RankInfoBean> rank_info;

            public int getRank() {
                return rank;
            }

            public double getCash() {
                return cash;
            }

            public List<RankInfoBean> getRank_info() {
                return rank_info;
            }

            /** One player of the PK, as in start_pvp's ranking. */
            public static class RankInfoBean extends StartPkEntity.DataBean.RankInfoBean {
            }
        }
    }
}
