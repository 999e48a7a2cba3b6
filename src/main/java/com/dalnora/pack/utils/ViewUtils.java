package com.dalnora.pack.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class ViewUtils {

    /**
     * While a finger is down on the view it shrinks a little and dims; it springs back on release
     * or cancel. The touch is not consumed, so the view's click listener still runs.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void applyPressEffect(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate().scaleX(0.92f).scaleY(0.92f).alpha(0.8f).setDuration(80).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(80).start();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }
}
