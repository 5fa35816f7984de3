/*
 * Holds the API and mobile-page base URLs. Each one can be overridden by a JVM system property;
 * otherwise it is built over HTTPS from the fixed hosts.
 */
package com.soltelor.dapeng.http;

/**
 * 接口与移动端页面的基础地址
 */
public final class HttpUrls{
    private static String ApiHost;
    private static String MobileHost;

    static {
        ApiHost = "api.learning-platform.example/";
        MobileHost = "m.learning-platform.example/";
    }

    public static String ApiBaseUrl = System.getProperty("dapeng.api.base", "https://" + ApiHost + "api/");

    public static String MobileBaseUrl = System.getProperty("dapeng.mobile.base", "https://" + MobileHost);
}
