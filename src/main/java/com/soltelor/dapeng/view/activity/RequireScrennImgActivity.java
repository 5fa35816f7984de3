/*
 * Full-screen image gallery. It reads a URL list and an optional start position from the Intent
 * and shows the images in a banner view, with an indicator only when there is more than one.
 * onBackData receives a map whose "url" entry is saved under DCIM/Camera. On API 23 and above it
 * first requests storage permissions through ImagePermissionCallback. Otherwise it saves at once:
 * GIFs are copied from the image cache on a background thread with progress sent to the handler,
 * and other files go through DownloadManager. The back key sets result 0x3F1 and finishes with a
 * shrink animation.
 */
package com.soltelor.dapeng.view.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.callback.FilterListener;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.DownloadManager;
import com.soltelor.dapeng.view.baseview.BaseActivity;
import com.soltelor.dapeng.view.ui.ViewPagerFixed;
import com.common.logger.Logger;
import com.hjq.permissions.XXPermissions;
import com.jude.rollviewpager.RollPagerView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.d_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public class RequireScrennImgActivity extends BaseActivity implements FilterListener {


    MZBannerView bannerView;
    RollPagerView rollPager;
    ArrayList<String> imageUrls = new ArrayList<>();
    ViewPagerFixed viewPager;
    LinearLayout indicatorLayout;
    int position = 0;
    /**
     * Ends in a separator so a file name can be appended directly, for example saveDir +
     * "<timestamp>.gif".
     */
    String saveDir = Environment.getExternalStorageDirectory() + File.separator +
            Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
    ArrayList<ImageView> imageViews = new ArrayList<ImageView>();
    /**
     * The Handler is created while the activity is constructed, so ScreenImgSaveMessageHandler
     * runs on that thread's looper, even for messages posted from the copy thread.
     */
    Handler handler = new Handler(new ScreenImgSaveMessageHandler(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_require_screen_img);
        bannerView = findViewById(R.id.my_banner);
        rollPager = findViewById(R.id.rollpager);
        viewPager = findViewById(R.id.viewpager);
        indicatorLayout = findViewById(R.id.indicator_layout);
        // The launcher must supply "url". The list's size is read below without a null check.
        imageUrls = getIntent().getStringArrayListExtra("url");
        // getExtras must be non-null here. RequireActivity sends only "url", so position stays 0.
        if (getIntent().getExtras().containsKey("position")) {
            position = getIntent().getIntExtra("position", 0);
        }

        AppUtils.ensureBaseDirs();
        indicatorLayout.setVisibility(View.GONE);
        rollPager.setVisibility(View.GONE);
        bannerView.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        indicatorLayout.setVisibility(View.GONE);
        bannerView.setIndicatorVisible(true);
        //设置指示器的对齐方式
        bannerView.setIndicatorAlign(d_2.CENTER);
        bannerView.xK();
        bannerView.a(imageUrls, new ImageBannerCreatorFactory(this));
        // The pager already starts at page 0, so it only moves when a later start page was
        // requested.
        if (position > 0) {
            bannerView.getViewPager().setOffscreenPageLimit(0);
            bannerView.getViewPager().setCurrentItem(position);
        }

        // Overrides the earlier setIndicatorVisible(true) by count: one image hides the indicator,
        // three show it.
        if (imageUrls.size() > 1) {
            bannerView.setIndicatorVisible(true);
        } else bannerView.setIndicatorVisible(false);

    }

    @Override
    public final void onBackData(Map<String, String> params) {
        // A null map or one without "url" closes the gallery instead of saving.
        if (params != null && params.containsKey("url")) {
            final String[] PERMISSIONS_STORAGE = AppConstants.REQUIRED_PERMISSIONS;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                XXPermissions permissionRequest = XXPermissions.p(this);
                permissionRequest.bqu = true;
                permissionRequest.c(PERMISSIONS_STORAGE).a(new ImagePermissionCallback(this, params));
            } else {
                final String url = params.get("url");
                // Takes the text after the last dot, so "x/a.GIF" gives "GIF". With no dot,
                // lastIndexOf returns -1 and the whole URL is used.
                String type = url.substring(url.lastIndexOf(".")+1, url.length());
                Logger.i("LD","图片类型:"+type);
                // Only exactly "gif" or "GIF" take the copy path; "Gif" falls through to
                // DownloadManager.
                if ("gif".equals(type) || "GIF".equals(type)) {
                    String fileName = AppUtils.getCurrentTimestamp() + ".gif";
                    String target = saveDir + fileName;
                    downloadAndSave(url, this, target, handler);
                } else {
                    // This branch passes only the directory, creating it first if it does not
                    // exist.
                    final String target = saveDir;
                    File file = new File(target);
                    if (!file.exists()) {
                        new File(target).mkdirs();
                    }
                    DownloadManager.getInstance().download(url, target, new ImageSaveCallback(this));
                }
            }
        } else finish();
    }


    /**
     * 下载文件并保存 *
     */
    public static void downloadAndSave(final String url, final Context context,
                                       final String target, final Handler handler) {
        // The file copy runs on a new thread so it stays off the UI thread. Progress reaches the
        // UI only through the handler.
        new Thread(() -> {
            String cachePath = AppUtils.getCachedImagePath(url, context);

            AppUtils.copyFileWithProgress(cachePath, target, handler);
        }).start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getIntent() != null) {
                // Returns the original Intent as data with result code 0x3F1 (1009).
                setResult(0x3F1, getIntent());
                finish();
            }
        }
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the exit transition applies on both the back key and
        // onBackData's finish path.
        overridePendingTransition(R.anim.hold, R.anim.shrink_to_middle);
    }


}
