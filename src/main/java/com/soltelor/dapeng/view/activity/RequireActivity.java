/*
 * Shows one task's details from the JobTaskBean passed in the launching Intent under "data".
 * onCreate inflates the layout, binds the views and finds the play button inside the preview view.
 * Each onResume reads the bean again, fills the text views, and then either sets up a video
 * preview or loads a still image. Tapping the image opens RequireScrennImgActivity with a one-item
 * URL list, and tapping the close icon finishes the screen.
 */
package com.soltelor.dapeng.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.callback.AttachmentListener;
import com.soltelor.dapeng.callback.FilterListener;
import com.soltelor.dapeng.model.home.JobTaskBean;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.TimeFormatUtils;
import com.soltelor.dapeng.util.baoliw.player.TorlevoCourseAPlayerPreviewView;
import com.soltelor.dapeng.util.glide.GlideUtil;
import com.common.logger.Logger;

import java.util.ArrayList;
import java.util.Map;

public class RequireActivity extends AppCompatActivity implements View.OnClickListener,AttachmentListener, FilterListener {


    @BindView(R.id.livetime_txt)
    TextView livetimetxt;
    @BindView(R.id.endtime_txt)
    TextView endtimetxt;

    ArrayList<String> imageUrls = new ArrayList<>();
    @BindView(R.id.info_layout)
    LinearLayout infoLayout;
    @BindView(R.id.close_img2)
    ImageView closeimg2;
    @BindView(R.id.time_txt)
    TextView timetxt;
    @BindView(R.id.zuo_name)
    TextView zuoname;
    @BindView(R.id.my_img)
    ImageView myimg;
    JobTaskBean taskBean;
    @BindView(R.id.coursename_txt)
    TextView courseNametxt;
    @BindView(R.id.expectname_txt)
    TextView expectNametxt;
    @BindView(R.id.teachername_txt)
    TextView teacherNametxt;
    @BindView(R.id.yaoqiuname_txt)
    TextView yaoqiuNametxt;
    @BindView(R.id.vido_layout)
    RelativeLayout vidoLayout;
    @BindView(R.id.first_start_view)
    TorlevoCourseAPlayerPreviewView firstStartView;
    ImageButton playButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_require);
        Logger.e("LD", "当前:"+toString());
        ButterKnife.bind(this);
        // The play button sits inside the preview view, so it can only be looked up after
        // ButterKnife.bind has set firstStartView.
        playButton = firstStartView.findViewById(R.id.preview_play_btn);
    }

    @Override
    public final void onBackData(Map<String, String> params) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The Intent must carry a JobTaskBean under "data". Everything below uses taskBean without
        // a null check, and it is read again on every resume.
        taskBean = (JobTaskBean) getIntent().getSerializableExtra("data");
        String time = TimeFormatUtils.formatDateTime(taskBean.getReleases());
        timetxt.setText(time);
        zuoname.setText(taskBean.getTaskTitle());
        courseNametxt.setText(taskBean.getCourseTitle());
        // TextUtils.isEmpty treats null as empty, so a missing value shows as "【】" rather than
        // "【null】".
        String expectName=TextUtils.isEmpty(taskBean.getExcept())?"":taskBean.getExcept();
        expectNametxt.setText("【"+expectName+"】");
        String neckName=TextUtils.isEmpty(taskBean.getNickname())?"":taskBean.getNickname();
        teacherNametxt.setText(neckName);
        String content=taskBean.getContent();
        // Wrapping the content in html/body tags and passing it through Html.fromHtml makes tags
        // in the task text render as styled text instead of raw markup.
        yaoqiuNametxt.setText(Html.fromHtml("<html><body>"+content+"</body></html>"));
        String liveTime = TimeFormatUtils.formatDateTime(taskBean.getLiveClassId());
        String deadLine= TimeFormatUtils.formatDateTime(taskBean.getDeadLine());
        livetimetxt.setText(liveTime);
        endtimetxt.setText(deadLine);
        closeimg2.setOnClickListener(this);
        myimg.setOnClickListener(this);

        // Clearing first keeps the list at exactly one entry across repeated resumes: the absolute
        // form of the small-image URL that the full-screen viewer receives.
        if (imageUrls != null &&imageUrls.size()>0)
            imageUrls.clear();
        imageUrls.add(StringUtils.toAbsoluteUrl(taskBean.getImgSmall()));
        // The task type must be exactly "VIDEO". The preview is given the raw getImgSmall value,
        // while the still-image branch uses its absolute form.
        if (StringUtils.isNotEmpty(taskBean.getTaskType()) && "VIDEO".equals(taskBean.getTaskType())) {
            String url=taskBean.getImgSmall();
            vidoLayout.setVisibility(View.VISIBLE);
            myimg.setVisibility(View.GONE);
            PortraitPlayClickListener listener=new PortraitPlayClickListener(RequireActivity.this, url);
            firstStartView.setVisibility(View.VISIBLE);
            firstStartView.setCallback(null);//不设置回调，如：不设置暂停播放的回调
            firstStartView.showPreview(url);
            playButton.setOnClickListener(listener);
            firstStartView.setOnClickListener(listener);
        } else
            GlideUtil.loadImage(RequireActivity.this, StringUtils.toAbsoluteUrl(taskBean.getImgSmall()), myimg);

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 点击Event *
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_img2:
                finish();
                break;
            case R.id.my_img:
                // Only "url" is sent, with no "position" extra, so the viewer stays on its first
                // page.
                Intent mIntent = new Intent(this, RequireScrennImgActivity.class);
                mIntent.putStringArrayListExtra("url", imageUrls);
                startActivity(mIntent);
                // Same hold/shrink pair that RequireScrennImgActivity.finish applies on the way
                // out.
                overridePendingTransition(R.anim.hold, R.anim.shrink_to_middle);
                break;
        }
    }

    @Override
    public final void onRecordStart(int position) {

    }
}
