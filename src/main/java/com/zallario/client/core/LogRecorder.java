/*
 * Appends text lines to the file named by the public logPath field, creating the file if it does
 * not exist. A write happens only when lock holds true; if logPath is empty, it logs an error
 * instead of writing. Each call opens, appends to and closes the file, under both the method's
 * monitor and a lock on lock.
 */
package com.zallario.client.core;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class LogRecorder {
    public String logPath;
    /**
     * Gate object for writes, checked on every call and set to false by the constructor.
     */
    private volatile Boolean lock;

    private LogRecorder() {
        lock = Boolean.valueOf(false);
        logPath = "";
    }

    LogRecorder(byte b) {
        this();
    }

    public final synchronized void writeLog(String text) {
        synchronized (lock) {
            if (!lock.booleanValue()) {
                return;
            }
            if (TextUtils.isEmpty(logPath)) {
                Log.e("CNCLog", "Log recorder hava not setted up.");
            } else {
                File logFile = new File(logPath);
                if (!logFile.exists()) {
                    try {
                        logFile.createNewFile();
                    } catch (IOException e) {
                        com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                    }
                }
                final String textToWrite = text;
                try {
                    // Opens in append mode so earlier entries are kept, and adds a line break
                    // after each text.
                    BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(logFile, true));
                    bufferedWriter.append(textToWrite);
                    bufferedWriter.newLine();
                    bufferedWriter.close();
                } catch (IOException e2) {
                    com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e2);
                }
            }
        }
    }
}
