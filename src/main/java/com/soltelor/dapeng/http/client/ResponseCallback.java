/*
 * Base class for typed HTTP callbacks. OkHttp calls onResponse or onFailure on its worker thread.
 * onResponse decodes the body and checks that it parses as BaseData, then posts SuccessRunnable
 * and/or ErrorRunnable to the shared main-thread handler, and onFailure posts
 * NetworkErrorRunnable. This way the subclass's onSuccess and onError run on the UI thread. The
 * posted runnables read responseBody, responseType and errorMessage back from this instance after
 * onResponse has returned.
 */
package com.soltelor.dapeng.http.client;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.soltelor.dapeng.model.base.BaseData;
import com.soltelor.dapeng.util.StringUtils;
import com.c.a.a_2;
import com.squareup.okhttp.internal.Util;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;
import com.squareup.okhttp.Callback;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.Charset;

/**
 * 其中定义了一个静态mainHandler,因为子线程无法更新UI,所以借用mainHandler在主线程中回调onSuccess与onError
 */
public abstract class ResponseCallback<T> implements Callback {
    private static String TAG = "LD";

    /* 定义Handler对象*/
    public static Handler mainHandler = new MainHandler(Looper.getMainLooper());

    /**
     * Written on the network thread and read later by the posted runnables. If it is non-empty
     * when onResponse ends, ErrorRunnable is posted.
     */
    String errorMessage = null;
    String responseBody;
    BaseData baseData = null;
    /* 是否处于网络异常状态*/
    boolean networkError = false;

    /* 服务器返回值类型*/
    public Class<ParameterizedType> responseType;

    /**
     * Reads T from the subclass's declaration, so the subclass must name a concrete class, for
     * example new ResponseCallback<User>(){}. A raw subclass, or a parameterized argument such as
     * List<User>, fails one of the casts with ClassCastException.
     */
    public ResponseCallback() {
        responseType = (Class)
                ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public abstract void onError(String errorMessage);

    public abstract void onSuccess(T dataObj);


    /**
     * 当请求时抛出异常如:SocketTimeoutException,可以在此处理
     *
     * @param e IOException
     */
    @Override
    public final void onFailure(Request request, IOException e) {
        e.getMessage();
        // Any IO failure, such as a timeout, is reported on the main thread with the fixed
        // network-error text.
        mainHandler.post(new NetworkErrorRunnable(this));
    }

    /**
     * 异步请求执行Handling
     * 当请求有响应时
     *
     * @param response 请求响应的数据
     * @throws IOException exception
     */
    @Override
    public final void onResponse(Response response) throws IOException {
        // 判断当前的响应是否成功(状态码为2xx)
        boolean isHttpSuccessful = response.code() >= 200 && response.code() < 300;
        // Any status outside 200–299 goes to the else branch. For example, a 404 closes the body
        // and reports the network-error text.
        if (isHttpSuccessful) {
            a_2.v(TAG, "请求头：" + response.request().httpUrl().toString());
            // 当服务端返回数据时
            responseBody = null;
            ResponseBody body = response.body();
            byte[] resultBytes;
            resultBytes = body.bytes();
            //编码格式
            String charsetName;
            // The charset comes from Content-Type when that header names one, and UTF-8 is used
            // otherwise. For example, "text/html; charset=GBK" is decoded as GBK.
            MediaType mediaType = body.contentType();
            Charset charset;
            if (mediaType != null) {
                charset = Util.UTF_8;
                if (mediaType.charset() != null) {
                    charset = mediaType.charset();
                }
            } else {
                charset = Util.UTF_8;
            }
            charsetName = charset.name();

            //根据编码格式,attempt decode the result string.
            responseBody = new String(resultBytes, charsetName);
            // U+FFFC characters are stripped before the empty check, so a body made only of them
            // counts as empty.
            responseBody = responseBody.replace("\uFFFC", "");

            StringUtils.measureLength("\n返回成功:\n" + responseBody);

            //判空处理
            if (TextUtils.isEmpty(responseBody)) {
                // An empty body is reported through onError and returns here.
                android.util.Log.i(TAG, "返回值为空");
                errorMessage = "返回值为空";
                mainHandler.post(new ErrorRunnable(this));
                return;
            }

            //解析BaseData,和可能解析出异常,保存信息
            try {
                // This only checks that the body parses as a BaseData JSON object; SuccessRunnable
                // parses the typed value later, on the main thread.
                baseData = new com.google.gson.Gson().fromJson(responseBody, BaseData.class);
            } catch(com.alibaba.fastjson.JSONException e) {
                errorMessage = "解析失败";
                android.util.Log.i(TAG, errorMessage);
            } catch(Exception e) {
                e.printStackTrace();
                errorMessage = "解析失败";
                android.util.Log.i(TAG, errorMessage);
            }

            // 当解析BaseData为非null时,通过mainHandler在主线程中交给子类onSuccess处理
            if (baseData != null) {

                //未设置返回类型则直接返回
                if (responseType == null) {
                    android.util.Log.i(TAG, "未设置返回类型");
                    return;
                }

                try {
                    mainHandler.post(new SuccessRunnable(this));
                } catch(JSONException e) {
                    errorMessage = e.getMessage();
                    android.util.Log.e("LD", "异常:" + errorMessage);
                } catch(Exception e) {
                    errorMessage = e.getMessage();
                    android.util.Log.e("LD", "异常:" + errorMessage);
                }
            }

        } else {
            // Closing the body releases the connection resources, since this body is never read.
            response.body().close();
            networkError = true;
            errorMessage = "网络异常请稍后重试";
        }
        //如果异常信息不为空,则通过mainHandler将错误信息抛回,并显示,调用子类的onError
        if (!TextUtils.isEmpty(errorMessage)) {
            // Reached for non-2xx responses and for BaseData parse failures; the empty-body case
            // has already returned above.
            mainHandler.post(new ErrorRunnable(this));
        }
    }


}
