/*
 * Shows a list of image URLs passed in the launching intent as a full-screen banner, opened at an
 * optional start position, and saves an image to the camera folder when a FilterListener callback
 * delivers a map with a "url" key. onCreate reads the extras and sets up the banner. onBackData
 * then picks the save path: on API 23 and up it hands the map to a permission request callback.
 * Below 23 it copies GIFs from the image cache on a background thread, with progress sent to the
 * handler, and downloads other types through DownloadManager. Leaving by the back key returns
 * result code 1009 with the launching intent.
 */
package com.soltelor.dapeng.view.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.config.AppConstants;
import com.soltelor.dapeng.callback.FilterListener;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.DownloadManager;
import com.soltelor.dapeng.view.baseview.BaseActivity;
import com.soltelor.dapeng.view.ui.ViewPagerFixed;
import com.common.log.Logger;
import com.hjq.permissions.XXPermissions;
import com.jude.rollviewpager.RollPagerView;
import com.zhouwei.mzbanner.MZBannerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

public class ScrennImgActivity extends BaseActivity implements FilterListener {
    MZBannerView bannerView;
    RollPagerView rollPagerView;
    ViewPagerFixed fixedViewPager;
    LinearLayout hiddenLayout;
    ArrayList<String> imageUrls=new ArrayList<>();
    int position=0;
    /**
     * Passed to downloadImage as the progress target for GIF copies; ScreenImgMessageHandler
     * decides what is done with the messages.
     */
    Handler handler = new Handler(new ScreenImgMessageHandler(this));
    /**
     * Target folder for saved images, built when the activity object is created, e.g. external
     * storage + /DCIM/Camera/. It ends with a separator so a file name can be appended directly.
     */
    String cameraDirectory = Environment.getExternalStorageDirectory() + File.separator+Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_method);
        bannerView = (MZBannerView) findViewById(R.id.banner);
        rollPagerView = (RollPagerView) findViewById(R.id.roll_view_pager);
        fixedViewPager = (ViewPagerFixed) findViewById(R.id.viewPager);
        hiddenLayout = (LinearLayout) findViewById(R.id.hide_fl);
        // The list from the "url" extra becomes the banner's page source, and its size later
        // decides whether the indicator is shown.
        imageUrls = getIntent().getStringArrayListExtra("url");
        // Without the extra the position stays 0, so the banner opens on its first page.
        if(getIntent().getExtras().containsKey("position")){
            position = getIntent().getIntExtra("position", 0);
        }
        Logger.i("LD","全屏选中的位置:"+position+"==："+"imgUrl："+imageUrls);
        AppUtils.ensureBaseDirs();
        hiddenLayout.setVisibility(View.GONE);
        rollPagerView.setVisibility(View.GONE);
        bannerView.setVisibility(View.VISIBLE);
        fixedViewPager.setVisibility(View.GONE);
        hiddenLayout.setVisibility(View.GONE);
        bannerView.setIndicatorVisible(true);
        bannerView.setIndicatorAlign(MZBannerView.IndicatorAlign.CENTER);
        bannerView.xK();
        //设置轮播的数据源
        bannerView.setPages(imageUrls, new ScreenImgBannerCreatorFactory(this));
        // Only a non-zero position moves the pager, e.g. position 2 with three URLs opens on the
        // third image.
        if(position>0){
            bannerView.getViewPager().setOffscreenPageLimit(0);
            bannerView.getViewPager().setCurrentItem(position);
        }
        // This overrides the indicator setting made earlier: it is shown only for two or more
        // images and hidden for one or none.
        if(imageUrls.size()>1){
            bannerView.setIndicatorVisible(true);
        }else{
            bannerView.setIndicatorVisible(false);
        }
    }

    @Override
    public final void onBackData(Map<String, String> map) {
        // A null map, or one without "url", closes the screen instead of saving.
        if (map != null && map.containsKey("url")) {
            String[] permissions= AppConstants.PERMISSIONS;
            // Runtime permissions apply from API 23, so there the save continues in
            // ScreenImgPermissionCallback with the same map; below 23 it runs directly here.
            if (Build.VERSION.SDK_INT >= 23) {
                XXPermissions.with(this).constantRequest().permission(permissions).request(new ScreenImgPermissionCallback(this, map));
            } else {
                String uri =map.get("url");
                // The suffix is everything after the last dot, e.g. ".../b.gif" gives "gif". A URL
                // without a dot yields the whole string, because lastIndexOf returns -1 and the
                // substring starts at 0.
                String suffix = uri.substring(uri.lastIndexOf(".")+1, uri.length());
                Logger.i("LD","图片类型:"+suffix);
                // Only exactly "gif" or "GIF" matches. Such an image is copied from the local
                // image cache and saved under the file name taken after the last slash of its URL.
                if("gif".equals(suffix)||"GIF".equals(suffix)){
                  String name = uri.substring(uri.lastIndexOf("/")+1, uri.length());
                    downloadImage(uri,this,cameraDirectory+name,handler);
                }else {
                    String pathName = this.cameraDirectory;
                    File file = new File(pathName);
                    // The camera folder is created if missing before DownloadManager writes into
                    // it.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    DownloadManager.getInstance().download(uri, pathName, new ScreenImgSaveCallback(this));
                }
            }
        } else {
            finish();
        }
    }

    /**
     * 为下载图片开启一条线程
     */
    public static void downloadImage(String cacheImageUrl,Context context,String localFile,Handler progressUpdateHander){
        // A new thread keeps cache lookup and copying off the UI thread; the caller learns of
        // progress only through the given handler.
        new Thread(() -> {
            String cachedImgPath = AppUtils.getCachedImagePath(cacheImageUrl,context);
                AppUtils.copyFileWithProgress(cachedImgPath, localFile, progressUpdateHander);
        }).start();
    }

    @Override
    public boolean onKeyDown(int keyCode,  KeyEvent event) {
        // Only the back key is handled: it returns result code 1009 with the launching intent and
        // closes. Every key returns false, so the event is reported as not consumed.
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                if (null!= getIntent()) {
                    setResult(1009, getIntent());
                    finish();
                }
                break;
        }
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Because the transition is set inside finish, every close path here, whether back key,
        // empty callback map or otherwise, uses the same exit animation.
        overridePendingTransition(R.anim.anim_stay_center, R.anim.loading_eixt);
    }
}
