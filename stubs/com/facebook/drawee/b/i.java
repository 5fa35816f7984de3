// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): ControllerListener, hears a drawee controller's loading.
package com.facebook.drawee.b;

import android.graphics.drawable.Animatable;

public interface i<INFO> {

    void onSubmit(String id, Object callerContext);

    void onFinalImageSet(String id, INFO imageInfo, Animatable animatable);

    void onIntermediateImageSet(String id, INFO imageInfo);

    void onIntermediateImageFailed(String id, Throwable throwable);

    void onFailure(String id, Throwable throwable);

    void onRelease(String id);
}
