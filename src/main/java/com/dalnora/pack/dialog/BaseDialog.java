package com.dalnora.pack.dialog;

import android.app.Dialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's dialogs: a Dialog with the given theme. Every caller sets cancelable and
 * outside-touch itself after building it.
 *
 * A dialog may be given several dismiss listeners: a builder sets its own (LuckyDrawDialog's
 * resets the spin state) and the page that opened it sets another on the returned dialog; all of
 * them run, in the order they were set.
 */
public class BaseDialog extends Dialog {
    private final List<OnDismissListener> dismissListeners = new ArrayList<>();

    /**
     * @param flag passed by every caller; no caller's behaviour depends on it, so the dialog does
     *             not read it
     */
    public BaseDialog(Context context, int themeResId, boolean flag) {
        super(context, themeResId);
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
