// Stand-in for the desugar runtime's ThrowableExtension (code Android's desugar tool adds to apps; no
// artifact): prints a throwable's stack trace.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
