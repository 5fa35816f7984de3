// Stand-in for XXPermissions (not served by Maven Central): XXPermissions under its obfuscated name.
package com.hjq.permissions;

import android.app.Activity;

public class f extends XXPermissions {

    f(Activity activity) {
        super(activity);
    }

    /** with. */
    public static f p(Activity activity) {
        return new f(activity);
    }
}
