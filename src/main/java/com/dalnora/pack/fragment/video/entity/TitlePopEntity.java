package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

/** One pop message of the title bar, an item of bubble_info.extract. */
public class TitlePopEntity implements Serializable {

    /** HTML. */
    private String dec;
    /** "fund" shows it by the wx balance, any other value by the red one. */
    private String dec_type;

    public String getDec() {
        return dec;
    }

    public String getDec_type() {
        return dec_type;
    }
}
