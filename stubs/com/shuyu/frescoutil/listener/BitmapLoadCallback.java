// Stand-in for FrescoUtils (com.shuyu.frescoutil, no Maven Central coordinate): hears a fetched bitmap or the failure.
package com.shuyu.frescoutil.listener;

import android.graphics.Bitmap;

public interface BitmapLoadCallback {

    void onSuccess(Bitmap bitmap);

    void onFailure();
}
