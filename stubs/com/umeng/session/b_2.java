// Stand-in for an obfuscated Umeng constant holder (the served jars fail Java 17's verifier): bBR lists the keys an
// event's parameters may not use, namely the keys EventDispatcher writes into the event record itself.
package com.umeng.session;

public class b_2 {
    public static final String[] bBR = { "_$!id", "_$!ts", "__ii", "_$!sp", "$st_fl" };
}
