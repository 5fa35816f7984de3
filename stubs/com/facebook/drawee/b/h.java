// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): BaseControllerListener, a ControllerListener that does nothing until overridden.
package com.facebook.drawee.b;

import android.graphics.drawable.Animatable;

public class h<INFO> implements i<INFO> {

    @Override
    public void onSubmit(String id, Object callerContext) {
    }

    @Override
    public void onFinalImageSet(String id, INFO imageInfo, Animatable animatable) {
    }

    @Override
    public void onIntermediateImageSet(String id, INFO imageInfo) {
    }

    @Override
    public void onIntermediateImageFailed(String id, Throwable throwable) {
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
    }

    @Override
    public void onRelease(String id) {
    }
}
