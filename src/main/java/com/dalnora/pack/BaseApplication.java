/*
 * Sets up the app at launch: stores the application context, keeps one device token across
 * launches, counts today's launches in preferences and asks for the remote and game configs.
 */
package com.dalnora.pack;

import android.app.Application;
import android.content.Context;

import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.SpUtils;
import com.dalnora.pack.config.RemoteConfigManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class BaseApplication extends Application {
    private static Context appContext;
    public static String devToken;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        AppContextHolder.getInstance().init(this);
        devToken = SpUtils.getString("key_dev_token", null);
        // A token is made and saved only when none is stored, so later launches reuse it.
        if (devToken == null) {
            devToken = UUID.randomUUID().toString();
            SpUtils.putString("key_dev_token", devToken);
        }
        // Each start counts as one activity on today's date
        String date = getActivityDate();
        SpUtils.putInt("key_activity_num_" + date, getActivityNum(date) + 1);
        RemoteConfigManager.requestConfig();
        RemoteConfigManager.requestGameConfig();
    }

    public static Context getAppContext() {
        // Null until onCreate has run.
        return appContext;
    }

    public static String getActivityDate() {
        // Formats in the default time zone; a new date gives a new counter key, whose count starts
        // at 0.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    public static int getActivityNum(String date) {
        return SpUtils.getInt("key_activity_num_" + date, 0);
    }
}
