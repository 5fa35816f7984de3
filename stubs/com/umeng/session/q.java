// Stand-in for the obfuscated Umeng event record (the served jars fail Java 17's verifier), with the fields
// EventDispatcher reads: a = parameters, b = event id, c = super properties as JSON text, d = time.
package com.umeng.session;

import java.util.Map;

public class q {
    public Map<String, Object> a;
    public String b;
    public String c;
    public long d;
}
