// Stand-in for Umeng's crash reporter (the served jars fail Java 17's verifier): keeps each reported crash in memory
// as { time, stack trace or null } and sends nothing.
package com.umeng.session;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CrashReporter {

    final List<Object[]> crashes = new ArrayList<>();

    public synchronized void reportCrash(Throwable throwable) {
        crashes.add(new Object[] { System.currentTimeMillis(), throwable == null ? null : Log.getStackTraceString(throwable) });
    }
}
