package com.dalnora.pack.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's dialogs: a Dialog with the given theme. Every caller sets cancelable and
 * outside-touch itself after building it.
 */
public class BaseDialog extends Dialog {

    /**
     * @param flag passed by every caller; no caller's behaviour depends on it, so the dialog does
     *             not read it
     */
    public BaseDialog(Context context, int themeResId, boolean flag) {
        super(context, themeResId);
    }
}
