/*
 * Converts between bytes or strings and Base64 text that uses '-' and '_' in place of '+' and '/',
 * so it can sit in URLs. The private helpers do this swap around the platform Base64 codec, called
 * with the no-wrap flag.
 */
package com.b.a.a.f;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public final class UrlSafeBase64 {
    private static byte[] encodeUrlSafe(byte[] data) {
        byte[] encode = Base64.encode(data, 2);
        for (int i = 0; i < encode.length; i++) {
            if (encode[i] == '/') {
                encode[i] = '_';
            } else if (encode[i] == '+') {
                encode[i] = '-';
            }
        }
        return encode;
    }

    private static byte[] decodeUrlSafe(String data) {
        byte[] bytes = data.getBytes();
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == '_') {
                bytes[i] = '/';
            } else if (bytes[i] == '-') {
                bytes[i] = '+';
            }
        }
        return Base64.decode(bytes, 2);
    }

    public static String encodeToString(String data) {
        try {
            // Returns an empty string rather than null if UTF-8 is unavailable.
            return new String(encodePadded(data.getBytes("UTF-8")), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String decodeToString(String data) {
        // Both the bytes in and the text out use the platform default charset.
        return new String(decodeUrlSafe(data));
    }

    public static byte[] encodePadded(byte[] data) {
        if (data.length % 3 == 0) {
            return encodeUrlSafe(data);
        }
        byte[] encodeUrlSafe = encodeUrlSafe(data);
        if (encodeUrlSafe.length % 4 == 0) {
            return encodeUrlSafe;
        }
        // Appends one or two '=' to reach a multiple of 4: a 7-character result gets one, and a
        // 6-character result gets two.
        int length = 4 - (encodeUrlSafe.length % 4);
        byte[] padded = new byte[(encodeUrlSafe.length + length)];
        System.arraycopy(encodeUrlSafe, 0, padded, 0, encodeUrlSafe.length);
        padded[encodeUrlSafe.length] = '=';
        if (length > 1) {
            padded[encodeUrlSafe.length + 1] = '=';
        }
        return padded;
    }
}
