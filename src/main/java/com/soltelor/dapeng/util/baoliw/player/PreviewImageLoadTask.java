package com.soltelor.dapeng.util.baoliw.player;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import com.soltelor.dapeng.util.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 后台下载封面图，完成后显示到预览视图上
 */
public class PreviewImageLoadTask extends AsyncTask<String, Void, Bitmap> {
    private final TorlevoImgPlayerPreviewView previewView;
    private final String imagePath;

    public PreviewImageLoadTask(TorlevoImgPlayerPreviewView previewView, String imagePath) {
        this.previewView = previewView;
        this.imagePath = imagePath;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        try (InputStream in = new URL(StringUtils.toAbsoluteUrl(imagePath)).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.e("PreviewImageLoadTask", "封面加载失败", e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            previewView.setPreviewBitmap(bitmap);
        }
    }
}
