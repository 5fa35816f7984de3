// Stand-in for an obfuscated Umeng analytics internal (the served jars fail Java 17's verifier), with the names
// EventDispatcher calls for its work items 8195-8201: a adds an item, k clears them, b sets the current value
// (null clears it), i has nothing to send. Everything stays in memory.
package com.umeng.analytics;

import java.util.ArrayList;
import java.util.List;

public class f {

    private static final f instance = new f();

    private final List<Object> items = new ArrayList<>();
    private Object current;

    public static f xv() {
        return instance;
    }

    public synchronized void a(Object item) {
        items.add(item);
    }

    public synchronized void k() {
        items.clear();
    }

    public synchronized void b(Object value) {
        current = value;
    }

    public void i() {
        // Nothing is sent by this stand-in.
    }
}
