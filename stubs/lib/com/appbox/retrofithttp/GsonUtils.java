// Stand-in for the appbox retrofithttp library, which no registry serves here: only the members this app calls.
package com.appbox.retrofithttp;

import com.google.gson.Gson;

public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
