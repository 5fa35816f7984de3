/*
 * Sends asynchronous HTTP calls through one shared OkHttp client. getUrl, getApi and postApi pass
 * a method and a full URL into request. request moves a sign entry from params into a header, then
 * puts params in a form body for POST or in the query string otherwise. It tags the call with
 * hostAppContext and enqueues it. postForm builds the same kind of POST itself and adds event
 * headers taken from the current user and from params. Results reach the ResponseCallback, which
 * OkHttp invokes on its own worker thread.
 */
package com.soltelor.dapeng.http.client;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.http.HttpUrls;
import com.soltelor.dapeng.util.StringUtils;
import com.c.a.a_2;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.FormEncodingBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 对okhttp网络请求的封装
 */
public final class HttpHelper {

    /**
     * Built once by getClient and shared by every request. Changing the timeout fields after the
     * first request has no effect, because they are read only while the client is built.
     */
    private static OkHttpClient client;

    /**
     * All three timeouts are in seconds and are converted to milliseconds below. The default of
     * 100 gives 100000 ms, well under the int-millisecond cap that is checked.
     */
    static long connectTimeoutSeconds = 100;
    static long writeTimeoutSeconds = 100;
    static long readTimeoutSeconds = 100;

    /**
     * In this class it is used only for a non-POST body built from requestBody's toString. Form
     * POST bodies come from FormEncodingBuilder, which supplies its own form content type.
     */
    public static final MediaType formMediaType
            = MediaType.parse("application/www-form-urlencoded; charset=utf-8");

    public static final MediaType jsonMediaType
            = MediaType.parse("application/json; charset=utf-8");

    /**
     * 获取联网请求的OkHttpClient对象
     *
     * @return OkHttpClient
     */
    private static OkHttpClient getClient() {
        // Lazy creation: the first request builds and configures the client, and every later call
        // returns that same instance.
        if (client == null) {
            client = new OkHttpClient();

            // 连接超时
            long connectTimeout = connectTimeoutSeconds;
            TimeUnit connectUnit = TimeUnit.SECONDS;
            // Each timeout passes the same three checks: a negative value is rejected, more than
            // Integer.MAX_VALUE milliseconds is rejected, and a positive value that converts to 0
            // ms is rejected. For example, 100 s becomes 100000 ms and passes all three.
            if (connectTimeout < 0L) {
                throw new IllegalArgumentException("timeout < 0");
            }
            if (connectUnit == null) {
                throw new IllegalArgumentException("unit == null");
            }
            long connectMillis = connectUnit.toMillis(connectTimeout);
            if (connectMillis > 2147483647L) {
                throw new IllegalArgumentException("Timeout too large.");
            }
            if (connectMillis == 0L && connectTimeout > 0L) {
                throw new IllegalArgumentException("Timeout too small.");
            }
            // The client is given the already-checked millisecond value with an explicit
            // MILLISECONDS unit.
            client.setConnectTimeout(connectMillis, TimeUnit.MILLISECONDS);

            // 写入超时
            long writeTimeout = writeTimeoutSeconds;
            TimeUnit writeUnit = TimeUnit.SECONDS;
            if (writeTimeout < 0L) {
                throw new IllegalArgumentException("timeout < 0");
            }
            if (writeUnit == null) {
                throw new IllegalArgumentException("unit == null");
            }
            long writeMillis = writeUnit.toMillis(writeTimeout);
            if (writeMillis > 2147483647L) {
                throw new IllegalArgumentException("Timeout too large.");
            }
            if (writeMillis == 0L && writeTimeout > 0L) {
                throw new IllegalArgumentException("Timeout too small.");
            }
            client.setWriteTimeout(writeMillis, TimeUnit.MILLISECONDS);

            // 读取超时
            long readTimeout = readTimeoutSeconds;
            TimeUnit readUnit = TimeUnit.SECONDS;
            if (readTimeout < 0L) {
                throw new IllegalArgumentException("timeout < 0");
            }
            if (readUnit == null) {
                throw new IllegalArgumentException("unit == null");
            }
            long readMillis = readUnit.toMillis(readTimeout);
            if (readMillis > 2147483647L) {
                throw new IllegalArgumentException("Timeout too large.");
            }
            if (readMillis == 0L && readTimeout > 0L) {
                throw new IllegalArgumentException("Timeout too small.");
            }
            client.setReadTimeout(readMillis, TimeUnit.MILLISECONDS);
        }
        return client;
    }

    /**
     * 以 GET 请求方式,直接请求url
     *
     * @param hostAppContext tag URL标识
     * @param url            url
     * @param params         参数
     * @param callback       Callback回调
     */
    public static void getUrl(String hostAppContext, String url, Map<String, String> params, ResponseCallback callback) {
        // url is used exactly as given, while getApi prefixes ApiBaseUrl. GET carries params in
        // the query string, so no body text is passed.
        String method = "GET";
        String requestBody = null;
        request(method, hostAppContext, url, params, requestBody, callback);
    }


    /**
     * 以 GET 请求方式请求HttpUrls.ApiBaseUrl下的子Url
     *
     * @param hostAppContext 用于标识请求(如Activity名)
     * @param httpUrls       二级url,用于拼接为完整的URL
     * @param params         参数
     * @param callback       Callback回调类,您需要重写onSuccess和onError方法以便于接收回调
     */
    public static void getApi(String hostAppContext, String httpUrls, Map<String, String> params, ResponseCallback callback) {
        String method = "GET";
        String requestBody = null;
        String url = HttpUrls.ApiBaseUrl + httpUrls;


        request(method, hostAppContext, url, params, requestBody, callback);
    }

    /**
     * 以 POST 方式将Form表单参数提交到HttpUrls.ApiBaseUrl下的子Url
     *
     * @param hostAppContext hostAppContext
     * @param httpUrls       二级url,用于拼接为完整的URL
     * @param params         Form表单参数
     * @param callback       Callback回调,接收到服务器返回的String数据
     */
    public static void postApi(String hostAppContext, String httpUrls,  Map<String, String> params, ResponseCallback callback) {
        String method = "POST";
        String requestBody = JSON.toJSONString(null);
        // 此处url为拼接后的完整地址
        String url = HttpUrls.ApiBaseUrl + httpUrls;

        // request sends params as a URL-encoded form body to the concatenated URL.
        request(method, hostAppContext, url, params, requestBody, callback);

    }

    /**
     * 以post方式提交Form表单数据,并在请求头中附带事件信息
     */
    public static void postForm(String hostAppContext, String httpUrls,  Map<String, String> params, ResponseCallback callback) {
        String method = "POST";
        // The URL is built the same way as in getApi and postApi.
        String url = HttpUrls.ApiBaseUrl + httpUrls;

        String requestBody = JSON.toJSONString(null);

        // 取出签名参数,放入请求头
        String sigin = null;
        // sign moves from the caller's map into a header, so the caller's map loses that entry and
        // the form body never contains it. An empty sign is still removed, but no sign header is
        // added.
        if (params.containsKey("sign")) {
            sigin = params.get("sign");
            params.remove("sign");
            a_2.v("LD", "请求头中的签名###############");
        }

        params.containsKey("timestamp");

        String userId = null;
        // eventSubject is the logged-in user's id. It is sent as an empty header value when there
        // is no current user, no user object or an empty id.
        if (StringUtils.getCurrentUser() != null &&
                StringUtils.getCurrentUser().getUser() != null &&
                !TextUtils.isEmpty(StringUtils.getCurrentUser().getUser().getUserId())) {
            userId = StringUtils.getCurrentUser().getUser().getUserId();
        }

        JSONObject jsonObjectObject = null;
        // The eventTarget JSON copies only level and jobcompletionId under new keys. For example,
        // {level=A, jobcompletionId=7, x=1} gives the fields zy_cj_dgzypj=A and zy_cj_zyID=7; with
        // neither key the result is {}. Both entries also stay in the form body.
        if (params != null) {
            jsonObjectObject = new JSONObject();
            if (params.containsKey("level")) {
                jsonObjectObject.put("zy_cj_dgzypj", params.get("level"));
            }
            if (params.containsKey("jobcompletionId")) {
                jsonObjectObject.put("zy_cj_zyID", params.get("jobcompletionId"));
            }
        }

        Request.Builder request;
        RequestBody collentData;
        if ("POST".equals(method)) {
            // 拼接post 请求主体 body
            if (params != null) {
                // Every remaining pair in params, including level and jobcompletionId, is
                // form-encoded into the body.
                collentData = buildFormBody(params).build();
            } else {
                collentData = null;
            }

            // 拼接请求头 post 请求头
            if (!TextUtils.isEmpty(sigin)) {
                // Both header sets carry the same event headers (theme zy, id zy_cj, subject,
                // target); they differ only by the sign header.
                request = new Request.Builder()
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .addHeader("api-version", AppConstants.apiVersion)
                        .addHeader("sign", sigin)   // 有签名时才带上签名
                        .addHeader("bizSys", "APP")
                        .addHeader("terminal", "Android")
                        .addHeader("eventTheme", "zy")
                        .addHeader("eventId", "zy_cj")
                        .addHeader("eventSubject", userId == null ? "" : userId)
                        .addHeader("eventTarget", jsonObjectObject != null ? jsonObjectObject.toJSONString() : "")
                        .url(url)
                        .method("POST", collentData);
            } else {
                request = new Request.Builder()
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .addHeader("api-version", AppConstants.apiVersion)
                        .addHeader("bizSys", "APP")
                        .addHeader("terminal", "Android")
                        .addHeader("eventSubject", userId == null ? "" : userId)
                        .addHeader("eventTheme", "zy")
                        .addHeader("eventId", "zy_cj")
                        .addHeader("eventTarget", jsonObjectObject != null ? jsonObjectObject.toJSONString() : "")
                        .url(url)
                        .method("POST", collentData);
            }

            a_2.i("LD", "POST请求\n" + url + "?" + JSON.toJSONString(params));

        } else {
            // 此时的jsonUrl是携带参数的url
            String jsonUrl = appendQuery(url, params);
            if (!TextUtils.isEmpty(sigin)) {
                request = new Request.Builder()
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .addHeader("api-version", AppConstants.apiVersion)
                        .addHeader("sign", sigin)
                        .url(jsonUrl);
            } else {
                request = new Request.Builder()
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .addHeader("api-version", AppConstants.apiVersion)
                        .url(jsonUrl);
            }

            if (requestBody != null) {
                collentData = RequestBody.create(formMediaType, requestBody.toString());
            } else {
                collentData = null;
            }
            a_2.i("LD", "POST请求\n" + jsonUrl);
        }

        // 拼接对象,交给后面执行
        request.method("POST", collentData).tag(hostAppContext);
        // The tag attaches hostAppContext to the call. enqueue runs the call off the calling
        // thread and then invokes either onResponse or onFailure on callback.
        getClient().newCall(request.build())
                .enqueue(callback);
        }

    /**
     * 请求,用于替换重载方法
     *
     * @param method         HttpMethod
     * @param hostAppContext requestTag
     * @param url            完整URL
     * @param params         Form表单参数
     * @param requestBody    JSON请求主体
     * @param callback       Http请求回调
     */
    private static <T> void request(String method, String hostAppContext, String url, Map<String, String> params, T requestBody, ResponseCallback callback) {
        // 取出签名参数,放入请求头
        String sigin = null;
        // Same sign handling as in postForm: the entry is removed from the caller's map and sent
        // only as a non-empty header. params must not be null, because it is read here before
        // anything else.
        if (params.containsKey("sign")) {
            sigin = params.get("sign");
            params.remove("sign");
            a_2.v("LD", "请求头中的签名###############");
        }

        params.containsKey("timestamp");

        Request.Builder request;
        RequestBody collentData;
        // For POST the body is built from params alone. Any other method puts params in the query
        // string instead.
        if (method.equals("POST")) {
            // 拼接post 请求主体 body
            if (params != null) {
                // The map is encoded after sign was removed, so the body holds every other pair.
                collentData = buildFormBody(params).build();
            } else {
                collentData = null;
            }

            // 拼接请求头 post 请求头
            if (!TextUtils.isEmpty(sigin)) {
                // The two header sets differ only by the optional sign header.
                request = new Request.Builder()
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .addHeader("api-version", AppConstants.apiVersion)
                        .addHeader("sign", sigin)   // 有签名时才带上签名
                        .url(url)
                        .method("POST", collentData);
            } else {
                request = new Request.Builder()
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .addHeader("api-version", AppConstants.apiVersion)
                        .url(url)
                        .method("POST", collentData);
            }

            a_2.v("LD", method + "请求\n" + url + "?" + JSON.toJSONString(params));

        } else {
            // For example, .../api/list with {page=2} becomes .../api/list?page=2.
            String jsonUrl = appendQuery(url, params);
            if (!TextUtils.isEmpty(sigin)) {
                request = new Request.Builder()
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .addHeader("api-version", AppConstants.apiVersion)
                        .addHeader("sign", sigin)
                        .url(jsonUrl);
            } else {
                request = new Request.Builder()
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .addHeader("api-version", AppConstants.apiVersion)
                        .url(jsonUrl);
            }

            // A non-POST call gets a body only when requestBody is given, sent as its toString
            // text with formMediaType. OkHttp rejects a body on GET, and getUrl and getApi pass
            // null.
            if (requestBody != null) {
                collentData = RequestBody.create(formMediaType, requestBody.toString());
            } else {
                collentData = null;
            }
            a_2.i("LD", method + "请求\n" + jsonUrl);
        }

        // 拼接对象,交给后面执行
        request.method(method, collentData).tag(hostAppContext);
        // method is set again here so the non-POST path gets its verb and body; for POST this
        // repeats the same verb and body.
        getClient().newCall(request.build())
                .enqueue(callback);
    }

    /**
     * 将参数拼接到url后面
     *
     * @param url    原始URL
     * @param params map key-value
     */
    private static String appendQuery(String url, Map<String, String> params) {
        // Keys and values are form-encoded and joined in the map's iteration order. For example,
        // {a=1, b=x&y} gives url?a=1&b=x%26y. url must not already contain '?', because one is
        // always added.
        String query = url;
        // When params is null or empty, url is returned unchanged, with no '?'.
        if (params != null && !params.isEmpty()) {
            boolean isFirstQuery = true;
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (isFirstQuery) {
                    query += "?" + encode(entry.getKey()) + "=" + encode(entry.getValue());
                    isFirstQuery = false;
                } else {
                    query += "&" + encode(entry.getKey()) + "=" + encode(entry.getValue());
                }
            }
        }
        return query;
    }

    /** UTF-8 form encoding; null stays the text "null", as when it was joined unencoded. */
    private static String encode(String text) {
        try {
            return URLEncoder.encode(String.valueOf(text), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // The platform must support UTF-8, so this branch is not expected to run.
            throw new AssertionError(e);
        }
    }

    /**
     * 将Map中的数据转化为 用于post方式Form表单的格式
     *
     * @param paramsMap 用于post的Map的数据
     * @return Form表单
     */
    private static FormEncodingBuilder buildFormBody(Map<String, String> paramsMap) {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        // Pairs are added in the map's iteration order; for a HashMap that order is unspecified.
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // FormEncodingBuilder joins and form-encodes the pairs; keys and values must be non-null.
            builder.add(key, value);
        }
        return builder;
    }
}
