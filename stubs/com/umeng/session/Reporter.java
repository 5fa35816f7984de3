// Stand-in for Umeng's crash reporter singleton (the served jars fail Java 17's verifier), built by ReporterHolder.
package com.umeng.session;

final class Reporter extends CrashReporter {

    Reporter(byte ignored) {
    }
}
