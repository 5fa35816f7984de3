// Stand-in for XXPermissions (not served by Maven Central): asks Android for runtime permissions through
// a small invisible fragment and tells the callback which were granted or denied. With bqu
// (constantRequest) set, permissions denied without "don't ask again" are asked for again.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class XXPermissions {
    private final Activity activity;
    private String[] permissions = new String[0];
    /** constantRequest. */
    public boolean bqu;

    XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public static XXPermissions p(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions constantRequest() {
        bqu = true;
        return this;
    }

    public XXPermissions permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /** permission. */
    public XXPermissions c(String... permissions) {
        return permission(permissions);
    }

    public void request(b_2 callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.U(true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        fragment.permissions = missing.toArray(new String[0]);
        fragment.constant = bqu;
        fragment.allCount = permissions.length;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    /** request. */
    public void a(b_2 callback) {
        request(callback);
    }

    /** The invisible fragment that asks and receives the answer. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5a5;
        b_2 callback;
        String[] permissions;
        boolean constant;
        int allCount;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Re-created by the system without its request: nothing to ask.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] asked, int[] results) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < asked.length; i++) {
                if (i >= results.length || results[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(asked[i]);
                    if (!shouldShowRequestPermissionRationale(asked[i])) {
                        never = true;
                    }
                }
            }
            if (!denied.isEmpty() && constant && !never) {
                permissions = denied.toArray(new String[0]);
                requestPermissions(permissions, REQUEST_CODE);
                return;
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            int granted = allCount - denied.size();
            if (granted > 0) {
                callback.U(denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.V(never);
            }
        }
    }
}
