package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The lucky wheel as game/turntable_info returns it: its 8 cells, the draws left today and the
 * hint shown when none is left.
 */
public class DrawInfoEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<TurntableListBean> turntable_list;
        private int current_turntable_count;
        private String button_dec;

        public List<TurntableListBean> getTurntable_list() {
            return turntable_list;
        }

        public int getCurrent_turntable_count() {
            return current_turntable_count;
        }

        public String getButton_dec() {
            return button_dec;
        }

        /** One cell: id 1..8, its amount in yuan, and status 2 when it can no longer be drawn. */
        public static class TurntableListBean implements Serializable {

            private int id;
            private double reward_count;
            private int status;

            public int getId() {
                return id;
            }

            public double getReward_count() {
                return reward_count;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
