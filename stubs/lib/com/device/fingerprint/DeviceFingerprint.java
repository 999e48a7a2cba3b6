// Stand-in for the device-risk SDK (its "black box" device token), which no registry serves here:
// only the members this app calls. It returns an id made once per install instead of a risk token.
package com.device.fingerprint;

import android.content.Context;
import android.content.SharedPreferences;

import com.appbox.baseutils.AppContextHolder;

import java.util.UUID;

/** The device token sent with reward and withdraw requests. */
public class DeviceFingerprint {
    private static final String KEY = "black_box";

    /** The same id for every call on this install; made and kept on first use. */
    public static synchronized String getBlackBox() {
        SharedPreferences sp = AppContextHolder.getInstance().getContext()
                .getSharedPreferences("device_fingerprint", Context.MODE_PRIVATE);
        String id = sp.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
