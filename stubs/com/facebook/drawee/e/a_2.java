// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): GenericDraweeHierarchy of a SimpleDraweeView; a(params) rounds the image, nW().a(point) sets the focus point of the cropped image; draw() paints the image through them.
package com.facebook.drawee.e;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class a_2 {

    private final ImageView view;
    private e_2 rounding;
    private PointF focus;

    public a_2(ImageView view) {
        this.view = view;
    }

    public void a(e_2 roundingParams) {
        rounding = roundingParams;
        view.invalidate();
    }

    /** The actual image's part of the hierarchy, whose a(point) sets the focus point. */
    public a_2 nW() {
        return this;
    }

    public void a(PointF focusPoint) {
        focus = focusPoint;
        view.invalidate();
    }

    /** Before the view draws: crops around the focus point and clips to the rounding. */
    public void beforeDraw(Canvas canvas) {
        Drawable drawable = view.getDrawable();
        if (focus != null && drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float dw = drawable.getIntrinsicWidth(), dh = drawable.getIntrinsicHeight();
            float vw = view.getWidth(), vh = view.getHeight();
            float scale = Math.max(vw / dw, vh / dh);
            float dx = Math.min(0, Math.max(vw - dw * scale, vw / 2 - focus.x * dw * scale));
            float dy = Math.min(0, Math.max(vh - dh * scale, vh / 2 - focus.y * dh * scale));
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            matrix.postTranslate(dx, dy);
            view.setScaleType(ImageView.ScaleType.MATRIX);
            view.setImageMatrix(matrix);
        }
        if (rounding != null) {
            canvas.clipPath(outline());
        }
    }

    /** After the view draws: the border. */
    public void afterDraw(Canvas canvas) {
        if (rounding != null && rounding.borderWidth > 0) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(rounding.borderColor);
            paint.setStrokeWidth(rounding.borderWidth);
            canvas.drawPath(outline(), paint);
        }
    }

    private Path outline() {
        Path path = new Path();
        RectF bounds = new RectF(0, 0, view.getWidth(), view.getHeight());
        if (rounding.aCJ) {
            path.addCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2, Path.Direction.CW);
        } else {
            path.addRoundRect(bounds, rounding.radii, Path.Direction.CW);
        }
        return path;
    }
}
