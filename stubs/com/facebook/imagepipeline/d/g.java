// Stand-in for Fresco (com.facebook.fresco, native image pipeline cannot run under Robolectric): ImagePipeline; c(request, context) loads the image of a local file, a resource or content URI, or an http(s) URI (downloaded into the disk cache first), decodes it on a worker thread (down to the resize options) and completes the returned data source.
package com.facebook.imagepipeline.d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.facebook.b.a.e_2;
import com.facebook.c.f;
import com.facebook.common.h.a_2;
import com.facebook.imagepipeline.b.x;
import com.facebook.imagepipeline.h.c_2;
import com.facebook.imagepipeline.l.b_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class g {

    private static final ExecutorService WORKERS = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "image-pipeline");
        thread.setDaemon(true);
        return thread;
    });

    /** Cache key factory. */
    public final x aFY = x.ot();
    /** Main disk cache. */
    public final DiskCache aFW = v.oJ().oQ();

    /** Fetches and decodes the image of request (fetchDecodedImage). */
    public f<a_2<c_2>> c(final b_2 request, final Object callerContext) {
        final Context context = callerContext instanceof Context ? ((Context) callerContext).getApplicationContext() : null;
        if (context != null) {
            aFW.setDirectory(new File(context.getCacheDir(), "image_cache"));
        }
        final f<a_2<c_2>> dataSource = new f<>();
        WORKERS.execute(() -> {
            try {
                Bitmap bitmap = decode(read(request.uri, context), request.resizeOptions);
                if (bitmap == null) {
                    throw new IOException("cannot decode " + request.uri);
                }
                dataSource.setResult(new a_2<>(new c_2(bitmap)));
            } catch (Exception e) {
                dataSource.setFailure(e);
            }
        });
        return dataSource;
    }

    private byte[] read(Uri uri, Context context) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            e_2 key = aFY.a(b_2.E(uri));
            File file = aFW.file(key);
            if (file == null) {
                try (InputStream in = new URL(uri.toString()).openStream()) {
                    return readAll(in);
                }
            }
            if (!file.exists()) {
                download(uri, file);
            }
            try (InputStream in = new FileInputStream(file)) {
                return readAll(in);
            }
        }
        if (scheme == null || "file".equals(scheme)) {
            try (InputStream in = new FileInputStream(uri.getPath())) {
                return readAll(in);
            }
        }
        if (context == null) {
            throw new IOException("no context to open " + uri);
        }
        if ("res".equals(scheme)) {
            try (InputStream in = context.getResources().openRawResource(Integer.parseInt(uri.getLastPathSegment()))) {
                return readAll(in);
            }
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            return readAll(in);
        }
    }

    private static void download(Uri uri, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + uri);
            }
            File part = new File(file.getPath() + ".part");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            if (!part.renameTo(file)) {
                throw new IOException("cannot write " + file);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Bitmap decode(byte[] data, com.facebook.imagepipeline.c.e_2 resize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (resize != null && resize.width > 0 && resize.height > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int sample = 1;
            while (options.outWidth / (sample * 2) >= resize.width && options.outHeight / (sample * 2) >= resize.height) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
