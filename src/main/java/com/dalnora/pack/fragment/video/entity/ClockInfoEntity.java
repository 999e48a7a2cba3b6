package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of game/clock_info: the daily clock-in days around today.
 */
public class ClockInfoEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * The days in order; the answer page reads today's entry at index 2.
         */
        private List<ClockListBean> clock_list;

        public List<ClockListBean> getClock_list() {
            return clock_list;
        }

        /**
         * One clock-in day.
         */
        public static class ClockListBean implements Serializable {

            /**
             * The day number of the clock-in run, shown as "第N天".
             */
            private int day;
            /**
             * Cash of that day's red packet, in yuan.
             */
            private double cash;
            /**
             * 0: a day still to come, 1: today, not clocked in yet, 2 or above: clocked in, its red
             * packet credited to the cash balance.
             */
            private int status;

            public int getDay() {
                return day;
            }

            public double getCash() {
                return cash;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
