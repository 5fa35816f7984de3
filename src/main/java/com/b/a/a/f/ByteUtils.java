/*
 * Turns bytes into UTF-8 text, returning null for null input or when the charset cannot be used,
 * which it logs.
 */
package com.b.a.a.f;

import java.io.UnsupportedEncodingException;

public final class ByteUtils {
    public static String toUtf8String(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return new String(data, "utf-8");
        } catch (UnsupportedEncodingException e) {
            Logger.error("Encoding response into string failed");
            return null;
        }
    }
}
