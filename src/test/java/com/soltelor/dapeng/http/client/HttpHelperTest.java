package com.soltelor.dapeng.http.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.soltelor.dapeng.StubApi;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.data.LoginRequester;
import com.soltelor.dapeng.model.base.ApiRuestPort;
import com.soltelor.dapeng.http.HttpUrls;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * HttpHelper against a loopback server started here: requests go out through OkHttp, results come
 * back to ResponseCallback on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpHelperTest {

    /** What the server received for the last request. */
    static volatile String method;
    static volatile String path;
    static volatile String query;
    static volatile String body;
    static volatile Headers headers;
    /** What the server answers. */
    static volatile int status = 200;
    static volatile String reply;

    private HttpServer server;
    private String base;
    private String savedApiBaseUrl;

    /** Parsed by ResponseCallback into onSuccess. */
    public static class Reply {
        String code;
        String msg;
    }

    static class Recorder extends ResponseCallback<Reply> {
        Reply success;
        String error;
        boolean done;

        @Override
        public void onError(String errorMessage) {
            error = errorMessage;
            done = true;
        }

        @Override
        public void onSuccess(Reply dataObj) {
            success = dataObj;
            done = true;
        }

        /** Runs the main looper until one of the callbacks has been called. */
        Recorder await() throws InterruptedException {
            for (int i = 0; i < 1000 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("no callback", done);
            return this;
        }
    }

    @Before
    public void startServer() throws Exception {
        status = 200;
        reply = "{\"code\":\"200\",\"msg\":\"成功\"}";
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            query = exchange.getRequestURI().getRawQuery();
            headers = exchange.getRequestHeaders();
            ByteArrayOutputStream received = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buf = new byte[1024];
                for (int n; (n = in.read(buf)) != -1; ) {
                    received.write(buf, 0, n);
                }
            }
            body = received.toString("UTF-8");
            byte[] answer = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        savedApiBaseUrl = HttpUrls.ApiBaseUrl;
    }

    @After
    public void stopServer() {
        HttpUrls.ApiBaseUrl = savedApiBaseUrl;
        server.stop(0);
    }

    @Test
    public void getSendsParamsInQueryAndSignAsHeader() throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", "2");
        params.put("q", "a&b=c#d");
        params.put("sign", "s1");
        Recorder callback = new Recorder();

        HttpHelper.getUrl("test", base + "/list", params, callback);
        callback.await();

        assertEquals("GET", method);
        assertEquals("/list", path);
        assertEquals("page=2&q=a%26b%3Dc%23d", query);
        assertEquals("s1", headers.getFirst("sign"));
        assertEquals(AppConstants.apiVersion, headers.getFirst("api-version"));
        assertFalse(params.containsKey("sign"));
        assertNull(callback.error);
        assertEquals("200", callback.success.code);
        assertEquals("成功", callback.success.msg);
    }

    @Test
    public void postFormSendsFormBodyAndEventHeaders() throws Exception {
        DaPengApplication.setLoginUser(null);
        HttpUrls.ApiBaseUrl = base + "/api/";
        Map<String, String> params = new LinkedHashMap<>();
        params.put("level", "90");
        params.put("jobcompletionId", "j 1");
        params.put("sign", "s2");
        Recorder callback = new Recorder();

        HttpHelper.postForm("test", "job/approve", params, callback);
        callback.await();

        assertEquals("POST", method);
        assertEquals("/api/job/approve", path);
        assertEquals("level=90&jobcompletionId=j%201", body);
        assertTrue(headers.getFirst("Content-Type").startsWith("application/x-www-form-urlencoded"));
        assertEquals("s2", headers.getFirst("sign"));
        assertEquals("APP", headers.getFirst("bizSys"));
        assertEquals("Android", headers.getFirst("terminal"));
        assertEquals("zy", headers.getFirst("eventTheme"));
        assertEquals("zy_cj", headers.getFirst("eventId"));
        assertEquals("", headers.getFirst("eventSubject"));
        JSONObject target = JSON.parseObject(headers.getFirst("eventTarget"));
        assertEquals("90", target.getString("zy_cj_dgzypj"));
        assertEquals("j 1", target.getString("zy_cj_zyID"));
        assertEquals("200", callback.success.code);
    }

    @Test
    public void theAccountCheckSendsThePasswordInTheBodyNotTheUrl() throws Exception {
        HttpUrls.ApiBaseUrl = base + "/api/";
        boolean[] answered = {false};
        new LoginRequester((success, data) -> answered[0] = true).checkLogin("13800000001", "teach123", false);
        StubApi.await(() -> answered[0]);
        assertEquals("/api/" + ApiRuestPort.getLoginCheck, path);
        assertNull(query);
        assertTrue(body, body.contains("password=teach123"));
    }

    @Test
    public void badStatusRefusedConnectionAndAnUnfitBodyReachOnError() throws Exception {
        status = 500;
        Recorder badStatus = new Recorder();
        HttpHelper.getUrl("test", base + "/fail", new LinkedHashMap<String, String>(), badStatus);
        badStatus.await();
        assertEquals("网络异常请稍后重试", badStatus.error);
        assertNull(badStatus.success);
        assertEquals("网络异常请稍后重试", ShadowToast.getTextOfLatestToast());

        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        Recorder refused = new Recorder();
        HttpHelper.getUrl("test", "http://127.0.0.1:" + closedPort + "/x", new LinkedHashMap<String, String>(), refused);
        refused.await();
        assertEquals("网络异常请稍后重试", refused.error);
        assertNull(refused.success);

        status = 200;
        reply = "{\"code\":{\"value\":200}}";
        Recorder unfit = new Recorder();
        HttpHelper.getUrl("test", base + "/unfit", new LinkedHashMap<String, String>(), unfit);
        unfit.await();
        assertEquals("解析失败", unfit.error);
        assertNull(unfit.success);
    }
}
