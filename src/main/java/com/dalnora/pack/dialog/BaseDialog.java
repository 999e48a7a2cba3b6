package com.dalnora.pack.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.dalnora.pack.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's dialog on a given theme. animated: the window pops in and out (R.style.dialog_in);
 * otherwise it appears and goes at once. Callers set cancelability themselves.
 *
 * A dialog may be given several dismiss listeners: a builder sets its own (LuckyDrawDialog's
 * resets the spin state) and the page that opened it sets another on the returned dialog; all of
 * them run, in the order they were set.
 */
public class BaseDialog extends Dialog {
    private final List<OnDismissListener> dismissListeners = new ArrayList<>();

    public BaseDialog(Context context, int themeResId, boolean animated) {
        super(context, themeResId);
        Window window = getWindow();
        if (animated && window != null) {
            window.setWindowAnimations(R.style.dialog_in);
        }
        super.setOnDismissListener(dialog -> {
            for (OnDismissListener listener : new ArrayList<>(dismissListeners)) {
                listener.onDismiss(dialog);
            }
        });
    }

    /** Adds listener to those run on dismiss instead of replacing them; null removes them all. */
    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        if (listener == null) {
            dismissListeners.clear();
        } else {
            dismissListeners.add(listener);
        }
    }
}
