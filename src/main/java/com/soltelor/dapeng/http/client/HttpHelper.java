package com.soltelor.dapeng.http.client;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.http.HttpUrls;
import com.soltelor.dapeng.util.StringUtils;
import com.c.a.a_2;
import com.d.a.aa;
import com.d.a.af;
import com.d.a.ag;
import com.d.a.ak;
import com.d.a.al;
import com.d.a.w;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 对okhttp网络请求的封装
 */
public final class HttpHelper {

    /**
     * Built on first use in getClient, then reused for every request.
     */
    private static ag client;

    /**
     * Values are in seconds. Each must be 0 or convert to between 1 and 2147483647 ms, or
     * getClient throws.
     */
    static long connectTimeoutSeconds = 100;
    static long writeTimeoutSeconds = 100;
    static long readTimeoutSeconds = 100;

    /**
     * Used only to wrap requestBody in the non-POST branches.
     */
    public static final af formMediaType
            = af.cD("application/www-form-urlencoded; charset=utf-8");

    public static final af jsonMediaType
            = af.cD("application/json; charset=utf-8");

    /**
     * 获取联网请求的OkHttpClient对象
     *
     * @return OkHttpClient
     */
    private static ag getClient() {
        if (client == null) {
            client = new ag();

            // 连接超时
            long connectTimeout = connectTimeoutSeconds;
            TimeUnit connectUnit = TimeUnit.SECONDS;
            if (connectTimeout < 0L) {
                throw new IllegalArgumentException("timeout < 0");
            }
            if (connectUnit == null) {
                throw new IllegalArgumentException("unit == null");
            }
            long connectMillis = connectUnit.toMillis(connectTimeout);
            // 2147483647 is Integer.MAX_VALUE, the largest value the int field can hold. In
            // seconds that is about 2147483 s.
            if (connectMillis > 2147483647L) {
                throw new IllegalArgumentException("Timeout too large.");
            }
            // A positive value that rounds down to 0 ms is rejected rather than silently becoming
            // 0.
            if (connectMillis == 0L && connectTimeout > 0L) {
                throw new IllegalArgumentException("Timeout too small.");
            }
            // For example, 100 s becomes 100000 ms.
            client.connectTimeout = (int) connectMillis;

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
            client.btW = (int) writeMillis;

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
            client.readTimeout = (int) readMillis;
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

        // The POST branch of request sends params as a form body and ignores requestBody.
        request(method, hostAppContext, url, params, requestBody, callback);

    }

    /**
     * 以post方式提交Form表单数据,并在请求头中附带事件信息
     */
    public static void postForm(String hostAppContext, String httpUrls,  Map<String, String> params, ResponseCallback callback) {
        String method = "POST";
        String url = HttpUrls.ApiBaseUrl + httpUrls;

        String requestBody = JSON.toJSONString(null);

        // 取出签名参数,放入请求头
        String sigin = null;
        // params must not be null. "sign" is removed from the caller's map and sent only as a
        // header.
        if (params.containsKey("sign")) {
            sigin = params.get("sign");
            params.remove("sign");
            a_2.v("LD", "请求头中的签名###############");
        }

        params.containsKey("timestamp");

        String userId = null;
        // With no logged-in user, eventSubject is sent as an empty string.
        if (StringUtils.getCurrentUser() != null &&
                StringUtils.getCurrentUser().getUser() != null &&
                !TextUtils.isEmpty(StringUtils.getCurrentUser().getUser().getUserId())) {
            userId = StringUtils.getCurrentUser().getUser().getUserId();
        }

        JSONObject jsonObjectObject = null;
        if (params != null) {
            jsonObjectObject = new JSONObject();
            // Only level and jobcompletionId are copied into eventTarget, under renamed keys. All
            // params still go in the form body.
            if (params.containsKey("level")) {
                jsonObjectObject.put("zy_cj_dgzypj", params.get("level"));
            }
            if (params.containsKey("jobcompletionId")) {
                jsonObjectObject.put("zy_cj_zyID", params.get("jobcompletionId"));
            }
        }

        ak request;
        al collentData;
        if ("POST".equals(method)) {
            // 拼接post 请求主体 body
            if (params != null) {
                collentData = buildFormBody(params).uX();
            } else {
                collentData = null;
            }

            // 拼接请求头 post 请求头
            if (!TextUtils.isEmpty(sigin)) {
                request = new ak()
                        .A("Content-Type", "application/x-www-form-urlencoded")
                        .A("api-version", AppConstants.apiVersion)
                        .A("sign", sigin)   // 有签名时才带上签名
                        .A("bizSys", "APP")
                        .A("terminal", "Android")
                        .A("eventTheme", "zy")
                        .A("eventId", "zy_cj")
                        .A("eventSubject", userId == null ? "" : userId)
                        .A("eventTarget", jsonObjectObject != null ? jsonObjectObject.toJSONString() : "")
                        .cF(url)
                        .a("POST", collentData);
            } else {
                request = new ak()
                        .A("Content-Type", "application/x-www-form-urlencoded")
                        .A("api-version", AppConstants.apiVersion)
                        .A("bizSys", "APP")
                        .A("terminal", "Android")
                        .A("eventSubject", userId == null ? "" : userId)
                        .A("eventTheme", "zy")
                        .A("eventId", "zy_cj")
                        .A("eventTarget", jsonObjectObject != null ? jsonObjectObject.toJSONString() : "")
                        .cF(url)
                        .a("POST", collentData);
            }

            a_2.i("LD", "POST请求\n" + url + "?" + JSON.toJSONString(params));

        } else {
            // 此时的jsonUrl是携带参数的url
            String jsonUrl = appendQuery(url, params);
            if (!TextUtils.isEmpty(sigin)) {
                request = new ak()
                        .A("Content-Type", "application/x-www-form-urlencoded")
                        .A("api-version", AppConstants.apiVersion)
                        .A("sign", sigin)
                        .cF(jsonUrl);
            } else {
                request = new ak()
                        .A("Content-Type", "application/x-www-form-urlencoded")
                        .A("api-version", AppConstants.apiVersion)
                        .cF(jsonUrl);
            }

            if (requestBody != null) {
                collentData = al.a(formMediaType, requestBody.toString());
            } else {
                collentData = null;
            }
            a_2.i("LD", "POST请求\n" + jsonUrl);
        }

        // 拼接对象,交给后面执行
        request.a("POST", collentData).btZ = hostAppContext;
        getClient().b(request.vm())
                .a(callback);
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
        // params must not be null. "sign" is removed from the caller's map, so the same map passed
        // again has no signature.
        if (params.containsKey("sign")) {
            sigin = params.get("sign");
            params.remove("sign");
            a_2.v("LD", "请求头中的签名###############");
        }

        params.containsKey("timestamp");

        ak request;
        al collentData;
        // POST sends params as a form-encoded body; the query-style log line is for display only.
        // Other methods put params in the URL and send requestBody, if any, as the body.
        if (method.equals("POST")) {
            // 拼接post 请求主体 body
            if (params != null) {
                collentData = buildFormBody(params).uX();
            } else {
                collentData = null;
            }

            // 拼接请求头 post 请求头
            if (!TextUtils.isEmpty(sigin)) {
                request = new ak()
                        .A("Content-Type", "application/x-www-form-urlencoded")
                        .A("api-version", AppConstants.apiVersion)
                        .A("sign", sigin)   // 有签名时才带上签名
                        .cF(url)
                        .a("POST", collentData);
            } else {
                request = new ak()
                        .A("Content-Type", "application/x-www-form-urlencoded")
                        .A("api-version", AppConstants.apiVersion)
                        .cF(url)
                        .a("POST", collentData);
            }

            a_2.v("LD", method + "请求\n" + url + "?" + JSON.toJSONString(params));

        } else {
            // Builders in this branch get no method until the shared call below.
            String jsonUrl = appendQuery(url, params);
            if (!TextUtils.isEmpty(sigin)) {
                request = new ak()
                        .A("Content-Type", "application/x-www-form-urlencoded")
                        .A("api-version", AppConstants.apiVersion)
                        .A("sign", sigin)
                        .cF(jsonUrl);
            } else {
                request = new ak()
                        .A("Content-Type", "application/x-www-form-urlencoded")
                        .A("api-version", AppConstants.apiVersion)
                        .cF(jsonUrl);
            }

            if (requestBody != null) {
                collentData = al.a(formMediaType, requestBody.toString());
            } else {
                collentData = null;
            }
            a_2.i("LD", method + "请求\n" + jsonUrl);
        }

        // 拼接对象,交给后面执行
        request.a(method, collentData).btZ = hostAppContext;
        // Results come back through callback, which reposts them to the main thread.
        getClient().b(request.vm())
                .a(callback);
    }

    /**
     * 将参数拼接到url后面
     *
     * @param url    原始URL
     * @param params map key-value
     */
    private static String appendQuery(String url, Map<String, String> params) {
        // Keys and values are joined without encoding, in the map's iteration order. For example,
        // {a=1, b=2} gives url?a=1&b=2. url must not already contain '?', because one is always
        // added.
        String query = url;
        if (params != null && !params.isEmpty()) {
            boolean isFirstQuery = true;
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (isFirstQuery) {
                    query += "?" + entry.getKey() + "=" + entry.getValue();
                    isFirstQuery = false;
                } else {
                    query += "&" + entry.getKey() + "=" + entry.getValue();
                }
            }
        }
        return query;
    }

    /**
     * 将Map中的数据转化为 用于post方式Form表单的格式
     *
     * @param paramsMap 用于post的Map的数据
     * @return Form表单
     */
    private static w buildFormBody(Map<String, String> paramsMap) {
        w builder = new w();
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // 多个参数之间以'&'(38)分隔,键值之间以'='(61)连接,键和值都做表单编码
            if (builder.btq.size > 0L) {
                builder.btq.fl(38);
            }
            // Keys and values must be non-null, because length() is called on both. Both use the
            // same set of characters.
            aa.a(builder.btq, key, 0, key.length(), " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, true, true);
            builder.btq.fl(61);
            aa.a(builder.btq, value, 0, value.length(), " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, true, true);
        }
        return builder;
    }
}
