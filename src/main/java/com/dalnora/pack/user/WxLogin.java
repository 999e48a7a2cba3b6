// Stand-in for the WeChat login step (the WeChat SDK's authorisation), which cannot be had here: the
// login succeeds at once, with an open id made from this install's id.
package com.dalnora.pack.user;

import com.dalnora.pack.BaseApplication;

public class WxLogin {

    /** Logs in with WeChat; returns the player's open id. */
    public static String login() {
        return "wx_" + BaseApplication.devToken;
    }
}
