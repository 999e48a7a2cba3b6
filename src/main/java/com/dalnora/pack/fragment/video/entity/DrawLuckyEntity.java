package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

/**
 * One draw as game/play_turntable returns it: the cell won (turntable_id) and its reward. An
 * "extract" reward carries extract_dec (HTML); the others the fund and cash credited.
 */
public class DrawLuckyEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int turntable_id;
        private String reward_type;
        private String extract_dec;
        private double fund;
        private double cash;

        public int getTurntable_id() {
            return turntable_id;
        }

        public String getReward_type() {
            return reward_type;
        }

        public String getExtract_dec() {
            return extract_dec;
        }

        public double getFund() {
            return fund;
        }

        public double getCash() {
            return cash;
        }
    }
}
