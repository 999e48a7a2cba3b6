/*
 * Only the data flag can be read through a getter. code, ecp and message are held but have no
 * getters here.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

/** Reply of behaviors/check_block: block_extract true holds the withdrawal for review. */
public class CheckBlockEntity implements Serializable {

    private int code;
    private DataBean data;
    private int ecp;
    private String message;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Being a primitive boolean, the flag reads false unless it is set.
         */
        private boolean block_extract;

        public boolean isBlock_extract() {
            return block_extract;
        }
    }
}
