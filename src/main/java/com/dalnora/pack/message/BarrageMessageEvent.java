package com.dalnora.pack.message;

/**
 * EventBus event carrying one barrage (scrolling comment) message to the answer pages.
 */
public class BarrageMessageEvent {
    /**
     * 1: add text to the barrage.
     */
    public int code;
    /**
     * The message shown in the barrage.
     */
    public String text;

    public BarrageMessageEvent(int code, String text) {
        this.code = code;
        this.text = text;
    }
}
