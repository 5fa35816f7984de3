// Stand-in for an obfuscated Umeng analytics internal (the served jars fail Java 17's verifier), with the name
// EventDispatcher calls for work item 4099. Nothing is sent by this stand-in, so it has no work.
package com.umeng.session;

import android.content.Context;

public class aa {

    public static void a(Context context) {
    }
}
