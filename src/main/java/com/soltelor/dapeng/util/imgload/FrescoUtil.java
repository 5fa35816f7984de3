/*
 * Helpers that point a Fresco SimpleDraweeView at an image URI with different request and display
 * settings. They cover sizing the view to the image's aspect ratio once it loads, rounded corners
 * with an optional colored border, thumbnails with a pixel size, animated images, and a focus
 * point taken from a detected face. Several helpers build a request from e_2.F(uri), wrap it in a
 * builder from a_2.nq(), hand the view's current controller to builder.a and set the built
 * controller on the view. The face path runs check, whose listener calls setFace on the view's
 * drawing cache once the final image is set.
 */
package com.soltelor.dapeng.util.imgload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Animatable;
import android.media.FaceDetector;
import android.net.Uri;
import android.view.ViewGroup;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.util.DensityUtils;
import com.facebook.common.d.k;
import com.facebook.drawee.b.d_2;
import com.facebook.drawee.b.h;
import com.facebook.drawee.b.i;
import com.facebook.drawee.backends.pipeline.a_2;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.h.f;
import com.facebook.imagepipeline.l.b_2;
import com.facebook.imagepipeline.l.e_2;

/**
 * fresco工具类
 *
 */
public class FrescoUtil {

    /**
     * 按指定宽度显示网络图片，高度按图片比例计算
     * @param simpleDraweeView
     * @param urlHttp
     * @param imageWidth
     */
    public static void setControllerListener(final SimpleDraweeView simpleDraweeView, String urlHttp, final int imageWidth) {
        // The LayoutParams object is captured now and changed inside the listener once the image
        // size is known; setting it back on the view makes the view lay out again.
        final ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();
        h<f> controllerListener = new h<f>() {
            @Override
            public void onFinalImageSet(String id, f imageInfo, Animatable anim) {
                // With no image info the view keeps its current layout.
                if (imageInfo == null) {
                    return;
                }
                int height = imageInfo.getHeight();
                int width = imageInfo.getWidth();
                layoutParams.width = imageWidth;
                // Height follows the image's aspect ratio at the requested width: imageWidth 600
                // with an 800x400 image gives 600*400/800 = 300. The product is taken in int
                // before the cast to float.
                layoutParams.height = (int) ((float) (imageWidth * height) / width);
                simpleDraweeView.setLayoutParams(layoutParams);
            }

            @Override
            public void onIntermediateImageSet(String id, f imageInfo) {}

            @Override
            public void onFailure(String id, Throwable throwable) {
                throwable.printStackTrace();
            }
        };
        d_2 builder = a_2.nq();
        builder.mControllerListener = controllerListener;
        simpleDraweeView.setController(((com.facebook.drawee.backends.pipeline.d_2) builder).x(Uri.parse(urlHttp)).nH());
    }

    /**
     * 显示网络图片
     * @param urlHttp
     * @param simpleDraweeView
     */
    public static void setTu(String urlHttp, SimpleDraweeView simpleDraweeView) {
        Uri uri = Uri.parse(urlHttp);
        // Uses the view's default controller with no extra request settings.
        simpleDraweeView.setImageURI(uri);
    }

    /**
     * 递进式显示网络图片
     * @param urlHttp
     * @param simpleDraweeView
     */
    public static void setJianJin(String urlHttp, SimpleDraweeView simpleDraweeView) {
        Uri uri = Uri.parse(urlHttp);
        e_2 requestBuilder = e_2.F(uri);
        // aGs is set before qy() builds the request, so it is part of the request handed to the
        // controller builder.
        requestBuilder.aGs = true;
        b_2 request = requestBuilder.qy();
        d_2 builder = a_2.nq().Y(request);
                builder.a(simpleDraweeView.getController());
        simpleDraweeView.setController(builder.nH());
    }

    /**
     * 设置圆角头像
     * @param urlHttp
     * @param simpleDraweeView
     * @param radius
     */
    public static void setYuanJiao(String urlHttp, SimpleDraweeView simpleDraweeView, float radius, int color, float borderwidth) {
        Uri uri = Uri.parse(urlHttp);
        com.facebook.drawee.e.e_2 roundingParams = com.facebook.drawee.e.e_2.nY();
        // The border is only configured for a positive width; zero or negative leaves the rounding
        // params without one.
        if (borderwidth > 0) {
            roundingParams.e(color, borderwidth);
        }
        // All four corners get the same radius here; the overload below takes them one by one.
        roundingParams.g(radius);
        // 继而调用 hierarchy.setRoundingParams(params) 或
        // builder.setRoundingParams(params) 来进行使用。
        simpleDraweeView.getHierarchy().a(roundingParams);
        simpleDraweeView.setImageURI(uri);
    }

    /**
     * 分别设置四个圆角的半径
     * @param urlHttp
     * @param simpleDraweeView
     * @param topLeft
     * @param topRight
     * @param bottomRight
     * @param bottomLeft
     */
    public static void setYuanJiao(String urlHttp, SimpleDraweeView simpleDraweeView, float topLeft, float topRight, float bottomRight, float bottomLeft, int color, float boderwidth) {
        Uri uri = Uri.parse(urlHttp);
        com.facebook.drawee.e.e_2 roundingParams = com.facebook.drawee.e.e_2.nY();
        // Same border rule as the single-radius overload: it is applied only when boderwidth is
        // positive.
        if (boderwidth > 0) {
            roundingParams.e(color, boderwidth);
        }
        //设置四个圆角的半径 topLeft, topRight, bottomRight, bottomLeft,
        roundingParams.a(topLeft, topRight, bottomRight, bottomLeft);
        // 继而调用 hierarchy.setRoundingParams(params) 或
        // builder.setRoundingParams(params) 来进行使用。
        simpleDraweeView.getHierarchy().a(roundingParams);
        simpleDraweeView.setImageURI(uri);
    }

    /**
     * 设置圆形头像
     * @param urlHttp
     * @param simpleDraweeView
     * @param color
     * @param borderwidth
     */
    public static void setYuanQuan(String urlHttp, SimpleDraweeView simpleDraweeView, int color, float borderwidth) {
        // A null URL goes straight to setImageURI, and the method returns before any rounding or
        // border is set, so Uri.parse never sees null.
        if (urlHttp == null) {
            simpleDraweeView.setImageURI(urlHttp);
            return;
        }
        Uri uri = Uri.parse(urlHttp);
        com.facebook.drawee.e.e_2 roundingParams = com.facebook.drawee.e.e_2.nY();
        if (borderwidth > 0) {
            roundingParams.e(color, borderwidth);
        }
        // Unlike the setYuanJiao overloads, no radius is set; only this flag and the optional
        // border go into the params.
        roundingParams.aCJ = true;
        simpleDraweeView.getHierarchy().a(roundingParams);
        simpleDraweeView.setImageURI(uri);
    }


    /**
     * 按应用记录的尺寸缩放后显示图片
     *
     * @param simpleDraweeView
     * @param uri
     */
    public static void showThumbNail(SimpleDraweeView simpleDraweeView, Uri uri) {
        // The screen's width and height in pixels (screenDensity and screenScale hold them).
        int width = (int) DaPengApplication.screenDensity;
        // Both values are cut to int and passed as (width, height) to a new
        // com.facebook.imagepipeline.c.e_2 stored on the request builder before qy() builds the
        // request.
        int height = (int) DaPengApplication.screenScale;
        e_2 requestBuilder = e_2.F(uri);
        requestBuilder.aEn = new com.facebook.imagepipeline.c.e_2(width, height);
        b_2 request = requestBuilder.qy();
        d_2 builder = a_2.nq().Y(request);
                builder.a(simpleDraweeView.getController());
                // A new h instance is attached as the listener, with no methods overridden here.
                builder.mControllerListener = new h<>();
        simpleDraweeView.setController(builder.nH());
    }

    /**
     * setFace allocates room for this many faces and findFaces stops at it, so at most one face is
     * reported.
     */
    public static final int FACE_COUNT = 1;//设置要识别人脸的数目
    /**
     * 查找出人脸
     * @param bitmap
     * @return
     */
    public static PointF setFace(Bitmap bitmap) {
        FaceDetector.Face[] faces = new FaceDetector.Face[FACE_COUNT];
        int faceCount = 0;
        PointF p = new PointF();
        try {
            // FaceDetector needs an RGB_565 bitmap, so a mutable copy is made. The caller's bitmap
            // is recycled right after and can't be used once this returns.
            Bitmap bitmap2 = bitmap.copy(Bitmap.Config.RGB_565, true);
            bitmap.recycle();
            FaceDetector detector = new FaceDetector(bitmap2.getWidth(), bitmap2.getHeight(), FACE_COUNT);

            faceCount = detector.findFaces(bitmap2, faces);
            bitmap2.recycle();
        } catch (Exception e) {
            // Any failure, including a null bitmap, returns (0, 0), the same value as when no face
            // is found.
            return p;
        }

        if (faceCount > 0) {
            // Each face's midpoint is written into the same PointF, so the last face read wins;
            // with FACE_COUNT 1 there is only one.
            for (int index = 0; index < faceCount; index++) {
                try {
                    FaceDetector.Face face = faces[index];
                    face.getMidPoint(p);
                } catch (Exception e) {
                    continue;
                }
            }
        }
        return p;
    }

    /**
     * 以识别到的人脸为焦点显示图片
     *
     * @param simpleDraweeView
     * @param url
     */
    public static void check(final SimpleDraweeView simpleDraweeView, String url) {
        i<f> l = new i<f>() {
            @Override
            public void onSubmit(String id, Object callerContext) {}

            @Override
            public void onFinalImageSet(String id, f imageInfo, Animatable anim) {

                /**
                 * 注意DrawingCache的特点是第一次调用getDrawingCache()方法时获得当前View快照，而第二次调用getDrawingCache()时就是获取第一次获得的图像缓存，除非使用了setDrawingCacheEnabled(false)，或者destroyDrawingCache()。
                 * 由于getDrawingCache()必须要在onDraw结束之后才能获取到，所以对于新创建的View或者View的内容变化了，都需要手动刷新绘图缓存。刷新的方法是：setDrawingCacheEnabled(false);setDrawingCacheEnabled(true)。
                 * 还有，View没有对应的DrawingCache开关，那么getDrawingCacheBitmap返回的是null，所以第一次使用DrawingCache时一定要调用setDrawingCacheEnabled(true).
                 */
                simpleDraweeView.setDrawingCacheEnabled(true);
                // The drawing cache has the view's size, so setFace gives the face midpoint in
                // view pixels, or (0, 0) when none is found.
                PointF pointF = setFace(simpleDraweeView.getDrawingCache());
                // A point at (0, 0) is treated as no face, and the center is used. Otherwise the
                // midpoint becomes a fraction of the view size, e.g. (75, 45) in a 300x180 view
                // gives (0.25, 0.25).
                PointF p = (pointF.x == 0 && pointF.y == 0) ? new PointF(0.5f, 0.5f)
                        : new PointF(pointF.x/simpleDraweeView.getWidth(), pointF.y/simpleDraweeView.getHeight());
                com.facebook.drawee.e.a_2 hierarchy = (com.facebook.drawee.e.a_2) simpleDraweeView.getHierarchy();
                k.checkNotNull(p);
                hierarchy.nW().a(p);
                simpleDraweeView.setDrawingCacheEnabled(false);
            }

            @Override
            public void onIntermediateImageSet(String id, f imageInfo) {}

            @Override
            public void onIntermediateImageFailed(String id, Throwable throwable) {}

            @Override
            public void onFailure(String id, Throwable throwable) {}

            @Override
            public void onRelease(String id) {}
        };
        simpleDraweeView.setController(getController(simpleDraweeView, url, l));
        // Width-to-height ratio of the view: a width of 324 px gives a height of about 200 px.
        simpleDraweeView.setAspectRatio(1.618f);
    }

    /**
     * 获取一个图片请求的Controller
     * @param simpleDraweeView 绑定的控件
     * @param url              图片的网址或者uri地址
     * @param controllerListener 图像加载状态的监听器
     *
     * @return 可用于SimpleDraweeView的setController的Controller
     */
    public static com.facebook.drawee.g.a_2 getController(SimpleDraweeView simpleDraweeView, String url, i controllerListener) {
        // The request is built from the parsed URL with aGs set, as in setJianJin. The builder
        // also gets aAt set and the caller's listener, whose raw i type accepts any type argument.
        Uri uri = Uri.parse(url);
        e_2 requestBuilder = e_2.F(uri);
        requestBuilder.aGs = true;
        b_2 request = requestBuilder.qy();
        d_2 builder = (d_2)a_2.nq().Y(request);
                    builder.aAt = true;//自动播放opengif
                    builder.a(simpleDraweeView.getController());
                    builder.mControllerListener = controllerListener;
        return builder.nH();
    }

    /**
     * 显示图片
     * @param url              图片地址
     * @param simpleDraweeView 控件
     *
     */
    public static void setDongTu(String url, SimpleDraweeView simpleDraweeView) {
        Uri uri = Uri.parse(url);
        // The controller is built from the URI directly, with no separate request object, and azT
        // and aAt are both set before nH().
        d_2 builder = a_2.nq().x(uri);
                builder.azT = true;
                builder.aAt = true;//自动播放opengif
                builder.a(simpleDraweeView.getController());
        simpleDraweeView.setController(builder.nH());
    }

    public static void showThumbNails(Context context,SimpleDraweeView simpleDraweeView, Uri uri) {
        int width = (int) DaPengApplication.screenDensity;
        // Height comes from the list_item_height resource in pixels; width is cut to int
        // as in showThumbNail.
        int height = (int) context.getResources().getDimension(R.dimen.list_item_height);
        // The resource dimension is already in pixels, so a 100dp item height on a 3x density
        // screen gives 300; the pair is stored on the request as in showThumbNail.
        e_2 requestBuilder = e_2.F(uri);
        requestBuilder.aEn = new com.facebook.imagepipeline.c.e_2(width, height);
        b_2 request = requestBuilder.qy();
        d_2 builder = (d_2)a_2.nq().Y(request);
                    builder.a(simpleDraweeView.getController());
                    builder.mControllerListener = new h<>();
        simpleDraweeView.setController(builder.nH());
    }
}
