/*
 * Holds the single LogRecorder, created once in the static initializer, so all callers share one
 * logPath and one lock.
 */
package com.zallario.client.core;

public final class LogRecorderHolder {
    private static LogRecorder instance;

    static {
        instance = new LogRecorder((byte) 0);
    }

    public static LogRecorder getInstance() {
        return instance;
    }
}
