// Stand-in for Umeng commonsdk (the served jars fail Java 17's verifier): imprint values are settings the Umeng server sends back;
// this stand-in talks to no server, so every imprint property has its default value.
package com.umeng.commonsdk.framework;

import android.content.Context;

public class UMEnvelopeBuild {

    public static String imprintProperty(Context context, String key, String defaultValue) {
        return defaultValue;
    }
}
