package com.dalnora.pack.utils;

import android.content.Context;

import com.appbox.baseutils.DimenUtils;

/**
 * Density conversions for layout code.
 */
public class DensityUtils {

    /**
     * dp to whole pixels on the context's display, rounded to the nearest pixel.
     */
    public static int toPx(Context context, int dp) {
        return DimenUtils.dpToPx(context, dp);
    }
}
