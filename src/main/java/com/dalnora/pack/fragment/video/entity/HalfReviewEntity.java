package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of behaviors/cut_half_review and behaviors/review_record_info: a withdrawal held for the
 * three-day review, its amount, the cash balance left and its three days.
 */
public class HalfReviewEntity implements Serializable {

    private int code;
    private DataBean data;
    private int ecp;
    private String message;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private double cash_balance;
        private List<LoginsProcessListBean> logins_process_list;
        private double amount;

        public double getCash_balance() {
            return cash_balance;
        }

        public List<LoginsProcessListBean> getLogins_process_list() {
            return logins_process_list;
        }

        public double getAmount() {
            return amount;
        }

        /**
         * One day of the review: current_day marks today; status 1 active (limit songs guessed
         * right), otherwise value songs so far.
         */
        public static class LoginsProcessListBean implements Serializable {

            private Boolean current_day;
            private int status;
            private int limit;
            private int value;

            public Boolean getCurrent_day() {
                return current_day;
            }

            public int getStatus() {
                return status;
            }

            public int getLimit() {
                return limit;
            }

            public int getValue() {
                return value;
            }
        }
    }
}
