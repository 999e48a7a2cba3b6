package com.dalnora.pack.message;

/**
 * EventBus message that controls the playing screens. Codes: 1 resume playback, 2 pause playback,
 * 3 the video has reached its end (posted by VideoPlayer), 7 refresh the clock-in state.
 */
public class ControlVideoMessageEvent {
    public int messageCode;

    public ControlVideoMessageEvent(int messageCode) {
        this.messageCode = messageCode;
    }
}
