/*
 * Installs itself as the default uncaught-exception handler on construction and keeps the
 * previously installed one. On a crash it passes the throwable to reporter, or null when
 * StatConfig.sendOnExit is false, then chains on.
 */
package com.umeng.session;

import java.lang.Thread.UncaughtExceptionHandler;

public final class CrashHandler implements UncaughtExceptionHandler {

    private UncaughtExceptionHandler defaultHandler;

    /**
     * Must be assigned before any uncaught exception arrives, since it is dereferenced
     * unconditionally.
     */
    public CrashReporter reporter;

    public CrashHandler() {

        UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current == this) {
            return;
        }

        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        Thread.setDefaultUncaughtExceptionHandler(this);

    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {

        if(com.umeng.analytics.StatConfig.sendOnExit)
        	reporter.reportCrash(ex);
        else
        	reporter.reportCrash(null);

        // Chain to the previous handler unless it is already the current default
        if (defaultHandler != null && defaultHandler != Thread.getDefaultUncaughtExceptionHandler()) {
            defaultHandler.uncaughtException(thread, ex);
        }

    }

}
