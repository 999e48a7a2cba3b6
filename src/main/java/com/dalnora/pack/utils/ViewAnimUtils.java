package com.dalnora.pack.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Looping attention animations: a pulse (the view grows and shrinks about its centre) for
 * entries and buttons, and a bounce (the view moves up and down) for the guide hands. Each runs
 * until its stop call, which clears the view's animation.
 */
public class ViewAnimUtils {

    /**
     * Whether entries pulse to draw attention; when false, callers skip startPulse.
     */
    public static boolean pulseEnabled = true;

    private static final long PULSE_MS = 600;
    private static final long BOUNCE_MS = 400;

    public static void startPulse(View view) {
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(PULSE_MS);
        pulse.setRepeatCount(Animation.INFINITE);
        pulse.setRepeatMode(Animation.REVERSE);
        view.startAnimation(pulse);
    }

    public static void stopPulse(View view) {
        view.clearAnimation();
    }

    public static void startBounce(View view) {
        float distance = 10 * view.getResources().getDisplayMetrics().density;
        TranslateAnimation bounce = new TranslateAnimation(0, 0, 0, -distance);
        bounce.setDuration(BOUNCE_MS);
        bounce.setRepeatCount(Animation.INFINITE);
        bounce.setRepeatMode(Animation.REVERSE);
        view.startAnimation(bounce);
    }

    public static void stopBounce(View view) {
        view.clearAnimation();
    }
}
