// Stand-in for Fresco's SimpleDraweeView (com.facebook.fresco, native image pipeline cannot run under Robolectric): an ImageView that shows the image of a URI (local file, resource, content or http(s)) through the stand-in pipeline, with the hierarchy's rounding and an optional aspect ratio.
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.a_2;

public class SimpleDraweeView extends ImageView {

    private final com.facebook.drawee.e.a_2 hierarchy = new com.facebook.drawee.e.a_2(this);
    private com.facebook.drawee.g.a_2 controller;
    private float aspectRatio;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public com.facebook.drawee.e.a_2 getHierarchy() {
        return hierarchy;
    }

    public com.facebook.drawee.g.a_2 getController() {
        return controller;
    }

    public void setController(com.facebook.drawee.g.a_2 controller) {
        if (this.controller != null) {
            this.controller.detach();
        }
        this.controller = controller;
        if (controller == null) {
            setImageDrawable(null);
        } else {
            controller.attach(this);
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        setController(a_2.nq().x(uri).a(controller).nH());
    }

    public void setImageURI(String uriString) {
        setImageURI(uriString == null ? null : Uri.parse(uriString));
    }

    /** Width divided by height. */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, (int) (width / aspectRatio));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        hierarchy.beforeDraw(canvas);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        hierarchy.afterDraw(canvas);
    }
}
