package com.dalnora.pack.fragment.withdraw.entity;

import java.io.Serializable;
import java.util.List;

/** Reply of the red page request: the cash withdrawal tiers and the player's withdrawal records. */
public class RedPageEntity implements Serializable {

    private int code;
    private DataBean data;
    private int ecp;
    private String message;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<ExtractListBean> extract_list;
        private List<ReviewExtract> review_extract_list;
        private List<BlockExtract> block_extract_list;
        /** HTML. */
        private String notice;
        /** true: withdrawals go through the block check, and the page lists the block records. */
        private boolean block_account;

        public List<ExtractListBean> getExtract_list() {
            return extract_list;
        }

        public List<ReviewExtract> getReview_extract_list() {
            return review_extract_list;
        }

        public List<BlockExtract> getBlock_extract_list() {
            return block_extract_list;
        }

        public String getNotice() {
            return notice;
        }

        public boolean isBlock_account() {
            return block_account;
        }

        /** One tier: the share of the cash balance it pays out and how far it is from unlocked. */
        public static class ExtractListBean implements Serializable {
            /** The withdrawal's extract_id. */
            private String id;
            /** A fraction, e.g. 0.5. */
            private double extract_rate;
            /** 0 unlocked, otherwise the levels still to pass. */
            private int mark;
            /** 2 withdrawable; any other value locked. */
            private int status;

            public String getId() {
                return id;
            }

            public double getExtract_rate() {
                return extract_rate;
            }

            public int getMark() {
                return mark;
            }

            public int getStatus() {
                return status;
            }
        }

        /** A withdrawal held in the half review (paid in full after active days). */
        public static class ReviewExtract implements Serializable {
            private String id;
            /** 0 in review; any other value failed. */
            private int status;
            private String create_time;
            private double amount;
            /** Active days still needed. */
            private int days;

            public String getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getCreate_time() {
                return create_time;
            }

            public double getAmount() {
                return amount;
            }

            public int getDays() {
                return days;
            }
        }

        /** A withdrawal of a blocked account. */
        public static class BlockExtract implements Serializable {
            private String create_time;
            private double amount;
            /** 0 in review, 1 paid, anything else failed. */
            private int status;

            public String getCreate_time() {
                return create_time;
            }

            public double getAmount() {
                return amount;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
