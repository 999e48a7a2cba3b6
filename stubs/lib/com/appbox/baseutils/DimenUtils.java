// Stand-in for the appbox baseutils library, which no registry serves here: only the members this app calls.
package com.appbox.baseutils;

import android.content.Context;

/** Dimension conversions. */
public class DimenUtils {

    /** dp to whole pixels on the context's display, rounded to the nearest pixel. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
