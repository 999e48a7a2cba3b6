package com.dalnora.pack.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.dalnora.pack.R;

/**
 * The app's dialog on a given theme. animated: the window pops in and out (R.style.dialog_in);
 * otherwise it appears and goes at once. Callers set cancelability themselves.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId, boolean animated) {
        super(context, themeResId);
        Window window = getWindow();
        if (animated && window != null) {
            window.setWindowAnimations(R.style.dialog_in);
        }
    }
}
