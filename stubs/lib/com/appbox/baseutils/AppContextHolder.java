// Stand-in for the appbox baseutils library, which no registry serves here: only the members this app calls.
package com.appbox.baseutils;

import android.content.Context;

/** Holds the application context for code that has no Context of its own. */
public class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();
    private Context context;

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
