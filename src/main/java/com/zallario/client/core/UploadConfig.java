/*
 * Holds mutable static settings that are set in the static initializer. UploadTask prefixes
 * serverUrl to every /bput and /mkfile URL.
 */
package com.zallario.client.core;

public final class UploadConfig {
    public static String serverUrl;
    public static boolean enabled;
    public static String VERSION;

    static {
        serverUrl = "http://files.example:8090";
        enabled = true;
        VERSION = "1.4.9";
    }
}
