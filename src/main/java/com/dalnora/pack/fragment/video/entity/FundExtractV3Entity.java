package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

/**
 * The fund withdrawal on offer, as bubble_info.fund_extract_v3 carries it. status: 1 not reachable
 * yet (play_toast says what is missing), 2 reachable (can_cash_extract: paid at once, otherwise an
 * order is placed and waits), 3 an order is waiting, anything else the order waits for account
 * verification. waiting_window_info is there for statuses 3 and up.
 */
public class FundExtractV3Entity implements Serializable {

    private String id;
    private int status;
    private String play_toast;
    private boolean can_cash_extract;
    /** Boxed: callers both unbox it and call doubleValue() on it. */
    private Double amount;
    private WaitingWindowInfoBean waiting_window_info;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getPlay_toast() {
        return play_toast;
    }

    public boolean isCan_cash_extract() {
        return can_cash_extract;
    }

    public Double getAmount() {
        return amount;
    }

    public WaitingWindowInfoBean getWaiting_window_info() {
        return waiting_window_info;
    }

    /** The placed order: when it was placed, its id, the texts of its dialog and the verification progress. */
    public static class WaitingWindowInfoBean implements Serializable {

        private String play_extract_time;
        private String order_id;
        private String dec;
        private String waiting_info;
        private String process;

        public String getPlay_extract_time() {
            return play_extract_time;
        }

        public String getOrder_id() {
            return order_id;
        }

        /** HTML. */
        public String getDec() {
            return dec;
        }

        public String getWaiting_info() {
            return waiting_info;
        }

        public String getProcess() {
            return process;
        }
    }
}
