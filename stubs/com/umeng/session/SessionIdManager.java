// Stand-in for Umeng's session id manager (the served jars fail Java 17's verifier): getSessionId reads the current
// session id kept by the session helper y; context is the analytics core's context.
package com.umeng.session;

import android.content.Context;

public class SessionIdManager {

    public static Context context;

    private static final SessionIdManager instance = new SessionIdManager();

    public static SessionIdManager getInstance() {
        if (context == null) {
            context = n.a;
        }
        return instance;
    }

    public static String getSessionId(Context context) {
        return y.c(context);
    }
}
