/*
 * Holds fixed configuration strings: an empty default, a file-provider authority built by
 * appending ".fileprovider" to a package name, and two content-level endpoint URLs.
 */
package com.dalnora.pack.config;

public class AppUrlConfig {

    public static String blankValue = "";

    public static String fileProviderAuthority = String.format("%1$s.fileprovider", "com.glbiu.hdfgs");
    public static String choiceContentLevelUrl = "http://config-api.example/game/choice_content_level";
    public static String unlockContentLevelUrl = "http://config-api.example/game/unlock_content_level";
}
