// Stand-in for Umeng commonsdk (the served jars fail Java 17's verifier): string helper.
package com.umeng.commonsdk.statistics.common;

public class HelperUtils {

    /**
     * Cuts the string to at most maxLength characters.
     */
    public static String subStr(String str, int maxLength) {
        if (str == null || str.length() <= maxLength) {
            return str;
        }
        return str.substring(0, maxLength);
    }
}
