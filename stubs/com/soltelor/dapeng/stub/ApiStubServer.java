// Stand-in for the school's API server and its neighbours (not reachable here): a local HTTP server on 127.0.0.1
// built on the JDK's com.sun.net.httpserver, for runs and tests of the app. It serves
//   /api/<path>      every API path the app calls (ApiBaseUrl = baseUrl() + "api/"), from StubStore, which is
//                    seeded from seed.json (system property "stub.seed", else seed.json next to this class on the
//                    class path, else stubs/com/soltelor/dapeng/stub/seed.json under the working directory);
//   /img/<name>.png  a small PNG drawn for each name the data uses (images, avatars, covers);
//   /pgyer/latest    the Pgyer update check's answer (setPgyerVersionCode; 0 = no update) and /pgyer/app.apk
//                    some bytes, honouring "Range: bytes=start-end" with 206 Partial Content;
//   anything else    the Aliyun OSS stand-in: with an IP endpoint (http://127.0.0.1:<port>) the OSS SDK uses path
//                    style, PUT /<bucket>/<key> stores the object in memory and GET/HEAD serve it back.
// Query strings (not URL-encoded by the app) and form bodies are both read, GET and POST are both accepted, and
// the "sign" header is ignored. Start from a shell: java -cp <classes>:<gson.jar> com.soltelor.dapeng.stub.ApiStubServer 8080
package com.soltelor.dapeng.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class ApiStubServer {

    private final HttpServer server;
    private final ExecutorService executor;
    private final StubStore store;
    /** OSS objects by path (/bucket/key) with their content type. */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, String> objectTypes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final byte[] apk;
    private volatile int pgyerVersionCode;

    private ApiStubServer(int port) throws IOException {
        store = new StubStore(loadSeed());
        for (JsonObject j : store.jobs) {
            String audio = StubStore.s(j, "approvedAudio");
            if (audio.startsWith("/")) putObject(audio, silentWav(), "audio/wav");
        }
        apk = new byte[64 * 1024];
        new Random(42).nextBytes(apk);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static ApiStubServer start(int port) throws IOException {
        ApiStubServer s = new ApiStubServer(port);
        s.server.start();
        return s;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/"; the app's ApiBaseUrl is baseUrl() + "api/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The version code /pgyer/latest announces (0, the default, means no update). */
    public void setPgyerVersionCode(int versionCode) {
        pgyerVersionCode = versionCode;
    }

    /** A copy of the job as the store holds it now (null when there is none), for tests. */
    public JsonObject job(String jobcompletionId) {
        synchronized (store) {
            JsonObject j = StubStore.byId(store.jobs, "jobcompletionId", jobcompletionId);
            return j == null ? null : j.deepCopy();
        }
    }

    /** The OSS object stored under this path (/bucket/key, or /key without the bucket), or null. */
    public byte[] object(String key) {
        String path = findObject(key);
        return path == null ? null : objects.get(path);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        ApiStubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in on " + s.baseUrl() + " (ApiBaseUrl " + s.baseUrl() + "api/)");
        Thread.currentThread().join();
    }

    static JsonObject loadSeed() throws IOException {
        String prop = System.getProperty("stub.seed");
        if (prop != null) return parse(Files.newInputStream(Paths.get(prop)));
        InputStream in = ApiStubServer.class.getResourceAsStream("seed.json");
        if (in != null) return parse(in);
        Path file = Paths.get("stubs", "com", "soltelor", "dapeng", "stub", "seed.json");
        if (Files.exists(file)) return parse(Files.newInputStream(file));
        throw new IOException("seed.json not found (set -Dstub.seed=<file>)");
    }

    private static JsonObject parse(InputStream in) throws IOException {
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.startsWith("/api/")) {
                Map<String, String> params = new HashMap<>();
                addParams(params, ex.getRequestURI().getRawQuery());
                byte[] body = ex.getRequestBody().readAllBytes();
                if (body.length > 0) addParams(params, new String(body, StandardCharsets.UTF_8));
                StubStore.Reply r = store.handle(path.substring("/api/".length()), params);
                send(ex, r.code, "application/json;charset=utf-8", r.body.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", images.computeIfAbsent(path, ApiStubServer::png));
            } else if (path.equals("/pgyer/latest")) {
                JsonObject o = StubStore.obj("versionCode", String.valueOf(pgyerVersionCode),
                        "versionName", "vn" + pgyerVersionCode + ".0", "downloadURL", baseUrl() + "pgyer/app.apk",
                        "buildUpdateDescription", "测试版本 " + pgyerVersionCode);
                send(ex, 200, "application/json;charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/pgyer/app.apk")) {
                sendRange(ex, apk, ex.getRequestHeaders().getFirst("Range"));
            } else if ("PUT".equals(method) || "POST".equals(method)) {
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                byte[] data = ex.getRequestBody().readAllBytes();
                putObject(path, data, type == null ? "application/octet-stream" : type);
                ex.getResponseHeaders().add("ETag", "\"" + md5(data) + "\"");
                ex.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
                send(ex, 200, null, new byte[0]);
            } else {
                String key = findObject(path);
                if (key == null) {
                    send(ex, 404, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code>"
                            + "<Message>The specified key does not exist.</Message></Error>").getBytes(StandardCharsets.UTF_8));
                } else {
                    ex.getResponseHeaders().add("ETag", "\"" + md5(objects.get(key)) + "\"");
                    send(ex, 200, objectTypes.get(key), objects.get(key));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Parses a=b&c=d, decoding %xx and + where that works, else keeping the raw text. */
    static void addParams(Map<String, String> params, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
            return s;
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** "Range: bytes=start-end" (end may be missing or past the end) gives 206 with that part; none gives 200. */
    private static void sendRange(HttpExchange ex, byte[] data, String range) throws IOException {
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range == null || !range.startsWith("bytes=")) {
            send(ex, 200, "application/vnd.android.package-archive", data);
            return;
        }
        String[] se = range.substring("bytes=".length()).split("-", -1);
        long start = Long.parseLong(se[0].trim());
        long end = se.length > 1 && !se[1].trim().isEmpty() ? Math.min(Long.parseLong(se[1].trim()), data.length - 1) : data.length - 1;
        if (start >= data.length || start > end) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
            send(ex, 416, null, new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + data.length);
        byte[] part = java.util.Arrays.copyOfRange(data, (int) start, (int) end + 1);
        send(ex, 206, "application/vnd.android.package-archive", part);
    }

    // ---- OSS objects ----

    private void putObject(String path, byte[] data, String type) {
        objects.put(path, data);
        objectTypes.put(path, type);
    }

    /** The object at this path, or (for keys named without their bucket) the one whose path ends with it. */
    private String findObject(String path) {
        if (objects.containsKey(path)) return path;
        for (String k : objects.keySet()) if (k.endsWith(path)) return k;
        return null;
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- generated media ----

    /** A 48x48 PNG whose colour comes from the path, with a lighter diagonal band. */
    private static byte[] png(String path) {
        BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = new Color(Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.85f));
        g.setColor(c);
        g.fillRect(0, 0, 48, 48);
        g.setColor(c.brighter());
        g.fillPolygon(new int[]{0, 16, 48, 48}, new int[]{0, 0, 32, 48}, 4);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** One second of silence as an 8 kHz, 8-bit mono WAV file. */
    private static byte[] silentWav() {
        int n = 8000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) 128);
        return b.array();
    }
}
