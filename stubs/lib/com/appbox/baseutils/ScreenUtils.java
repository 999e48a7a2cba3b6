// Stand-in for the appbox baseutils library, which no registry serves here: only the members this app calls.
package com.appbox.baseutils;

import android.content.Context;

/** Screen measures. */
public class ScreenUtils {

    /** dp to whole pixels on the context's display, rounded to the nearest pixel. */
    public static int toPx(Context context, int dp) {
        return DimenUtils.dpToPx(context, dp);
    }
}
