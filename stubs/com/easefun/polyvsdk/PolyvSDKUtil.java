// Stand-in for the Polyv video SDK (com.easefun.polyvsdk, not served by Maven Central): small helpers (exception text, time points, MD5, JSON, HTTP GET to text).
package com.easefun.polyvsdk;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;

public class PolyvSDKUtil {

    public static String getExceptionFullMessage(Throwable e) {
        return getExceptionFullMessage(e, -1);
    }

    /** The exception with its stack trace, cut to maxLength characters (-1: whole). */
    public static String getExceptionFullMessage(Throwable e, int maxLength) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        String message = writer.toString();
        if (maxLength >= 0 && message.length() > maxLength) {
            return message.substring(0, maxLength);
        }
        return message;
    }

    public static int formatToSecond(int hours, int minutes, int seconds) {
        return (hours * 60 + minutes) * 60 + seconds;
    }

    /** Lower-case hex MD5 of the UTF-8 bytes. */
    public static String MD5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            StringBuilder builder = new StringBuilder();
            for (byte b : digest.digest(text.getBytes("UTF-8"))) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }

    /**
     * GETs url and returns the body, or null on failure. The request line goes into paramList and a
     * failure's text into exceptionList, for the caller's error report.
     */
    public static String getUrl2String(String url, int connectTimeout, int readTimeout, ArrayList<String> paramList,
                                       ArrayList<String> exceptionList) {
        paramList.add("GET " + url);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            int responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                exceptionList.add("response code " + responseCode);
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (Exception e) {
            exceptionList.add(getExceptionFullMessage(e, -1));
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
