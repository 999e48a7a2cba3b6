package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of behaviors/check_cut_half: whether the withdrawal may be split (paid half now, or in full
 * after three active days), its amount, and the three days with the songs each needs.
 */
public class CheckHalfEntity implements Serializable {

    private int code;
    private DataBean data;
    private int ecp;
    private String message;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private Boolean cut_half_open;
        private List<LoginsProcessListBean> logins_process_list;
        private double amount;

        public Boolean getCut_half_open() {
            return cut_half_open;
        }

        public List<LoginsProcessListBean> getLogins_process_list() {
            return logins_process_list;
        }

        public double getAmount() {
            return amount;
        }

        /** One day: status 1 active today, 0 not yet; limit the songs to guess right. */
        public static class LoginsProcessListBean implements Serializable {

            private int status;
            private int limit;

            public int getStatus() {
                return status;
            }

            public int getLimit() {
                return limit;
            }
        }
    }
}
