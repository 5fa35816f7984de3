/*
 * Shows one submitted homework entry. The activity reads a JobCompletionBean from its launch
 * intent, asks JobMoreRequester for the entry's details, and onResult fills in the text, the media
 * area (video preview, image carousel or image grid, chosen by jobType and
 * DaPengApplication.appMode), the comment list and the praise line. The "more" button fetches
 * further comment pages through loadMoreJobs, and onInfoLoaded appends them; the collapse button
 * trims the list back to the first five. The fields jobcompletionId, page and commentAdapter carry
 * state between these calls, so onResult must have run before either button is used. The title
 * back button and the back key both return result code 1003 with the launch intent.
 */
package com.soltelor.dapeng.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.adapter.CommentAdapter;
import com.soltelor.dapeng.adapter.TestNormalAdapter;
import com.soltelor.dapeng.adapter.PhotoGridAdapter;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.callback.AttachmentListener;
import com.soltelor.dapeng.callback.ImageClickListener;
import com.soltelor.dapeng.callback.InfoListener;
import com.soltelor.dapeng.model.home.JobCompletionBean;
import com.soltelor.dapeng.model.job.CommentEListBean;
import com.soltelor.dapeng.model.job.InfoMoreBean;
import com.soltelor.dapeng.model.job.PraiseInfoBean;
import com.soltelor.dapeng.model.job.PraiseInfoListBean;
import com.soltelor.dapeng.data.JobMoreRequester;
import com.soltelor.dapeng.data.JobMoreRequester;
import com.soltelor.dapeng.util.DensityUtils;
import com.soltelor.dapeng.util.IntentUtils;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.TimeFormatUtils;
import com.soltelor.dapeng.util.baoliw.player.TorlevoCourseAPlayerPreviewView;
import com.soltelor.dapeng.util.glide.GlideUtil;
import com.soltelor.dapeng.view.baseview.BaseActivity;
import com.soltelor.dapeng.view.baseview.DataCallback;
import com.jude.rollviewpager.RollPagerView;
import com.log.core.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the callback for the first load (DataCallback), for comment pages (InfoListener), for
 * image taps (ImageClickListener) and for its own buttons (View.OnClickListener); onImageSelected
 * and onRecordStart have empty bodies.
 */
public class JobInfoActivity extends BaseActivity implements DataCallback,View.OnClickListener,AttachmentListener,ImageClickListener,InfoListener{


    //用户信息
    @BindView(R.id.avatarimg)
    ImageView avatarimg;
    @BindView(R.id.avatarimg2)
    ImageView avatarimg2;

    @BindView(R.id.zuoyeyaoqiu)
    ImageView zuoyeyaoqiu;

    @BindView(R.id.senderNametxt)
    TextView senderNametxt;

    @BindView(R.id.overdueimg)
    ImageView overdueimg;

    //图片查看器
    @BindView(R.id.simplerollviewpager)
    RecyclerView mRollViewPager;
    /**
     * Carousel used when appMode is 1, while mRollViewPager above is the RecyclerView grid used
     * when appMode is 2. After onResult, only one of these two or the video layout is left
     * showing.
     */
    @BindView(R.id.roll_view_pager)
    RollPagerView rollViewPager;
    @BindView(R.id.userinfolay)
    RelativeLayout userinfolay;
    @BindView(R.id.scoreimg)
    ImageView scoreimg;
    @BindView(R.id.jgck2)
    ImageView jgck2;
    @BindView(R.id.hastuijianimg)
    ImageView hastuijianimg;
    @BindView(R.id.plTime2)
    TextView plTime2;
    @BindView(R.id.senderTime)
    TextView senderTime;

    @BindView(R.id.plName2)
    TextView plName2;
    @BindView(R.id.plContent2)
    TextView plContent2;
    @BindView(R.id.plDel2Temp)
    TextView plDel2Temp;
    @BindView(R.id.plDel2Voice)
    TextView plDel2Voice;
    @BindView(R.id.plDel2Content)
    TextView plDel2Content;
    @BindView(R.id.zycontent)
    TextView zycontent;
    @BindView(R.id.pinglun)
    TextView pinglun;

    @BindView(R.id.recomendimg)
    TextView recomendimg;
    @BindView(R.id.set_tv_code)
    TextView setTvCode;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.teacherP_lay)
    LinearLayout teacherPLay;
    @BindView(R.id.nameinfolay1)
    LinearLayout nameinfolay1;
    @BindView(R.id.nameinfolay2)
    LinearLayout nameinfolay2;
    @BindView(R.id.info_layout)
    LinearLayout infoLayout;
    @BindView(R.id.recordPlayImg2)
    ImageView recordPlayImg2;
    @BindView(R.id.recordLength2)
    TextView recordLength2;
    @BindView(R.id.recordSendedLay2)
    LinearLayout recordSendedLay2;

    @BindView(R.id.pinglunlay2)
    RelativeLayout pinglunlay2;
    @BindView(R.id.lesson_lay)
    LinearLayout lessonLay;
    @BindView(R.id.button_title_left)
    ImageButton button_title_left;
    /**
     * Launch intent, kept so that both back paths can hand it back through setResult.
     */
    Intent intent;
    @BindView(R.id.vido_layout)
    RelativeLayout vidoLayout;

    @BindView(R.id.firstStartView)
    TorlevoCourseAPlayerPreviewView firstStartView;

    /**
     * Comment list, filled in onResult and grown page by page in onInfoLoaded.
     */
    @BindView(R.id.r_lay)
    RecyclerView r_lay;
    @BindView(R.id.tv_notMore)
    TextView tvNotMore;
    @BindView(R.id.tv_show_more)
    LinearLayout tvShowMore;
    @BindView(R.id.tv_show_more_up)
    LinearLayout tvShowMoreUp;
    @BindView(R.id.tv_prise_list)
    TextView tvPriseList;
    /**
     * Replaced with a new requester on every "more" click.
     */
    JobMoreRequester presenter;
    /**
     * Built in onResult and rebuilt by the collapse button; onInfoLoaded appends into this
     * adapter's list, so it must exist before any more-page arrives.
     */
    CommentAdapter commentAdapter;


    /**
     * Used only to work out the grid row count; the grid managers are built with a literal 3, so
     * both must stay equal.
     */
    int spanCount = 3;
    /**
     * Always false here, so the identification-code label stays hidden and onResult never writes
     * the code into it.
     */
    boolean showIdentCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_info);
        intent = getIntent();
        ButterKnife.bind(this);
        // The requester gets this activity as its callback; the reply to loadJobsList is handled
        // in onResult.
        presenter = new JobMoreRequester(this);
        // The extra "data" must hold a JobCompletionBean, otherwise the cast fails. Its userId and
        // the taskId of its task are the only query keys.
        JobCompletionBean job = (JobCompletionBean) getIntent().getSerializableExtra("data");
        Map<String,String> params = new HashMap<>();
        params.put("userId",job.getUserId());
        params.put("taskId",job.getTaskE().getTaskId()+"");
        presenter.loadJobsList(params);
        textTitle.setText("作业详情");
        button_title_left.setOnClickListener(this);
        tvShowMore.setOnClickListener(this);
        tvShowMoreUp.setOnClickListener(this);
        if(showIdentCode){
            setTvCode.setVisibility(View.VISIBLE);
        }else{
            setTvCode.setVisibility(View.GONE);
        }
    }
    @Override
    public void onImageClick(ArrayList<String> imgs, int position) {
        // Hands the viewer the whole URL list plus the tapped index, then swaps the default
        // transition for a fade.
        IntentUtils.openImageViewer(imgs,position,JobInfoActivity.this);
        this.overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);

    }

    @Override
    public void onImageSelected(String eid, String itemType, int position) {

    }

    @Override
    public void onRecordStart(int position) {

    }
    /**
     * Stays null until onResult stores the entry's id, so a "more" request made before that sends
     * a null jobcompletionId.
     */
    String  jobcompletionId = null;
    /**
     * Page 1 is the page the first load already shows. pageSize 5 matches the commentnum > 5 test
     * in onResult that reveals the "more" button.
     */
    int page = 1;
    int pageSize = 5;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_show_more:
                // page is increased before the request is built: the first click asks for page 2
                // with pageSize 5, the next one for page 3.
                page++;
                presenter = new JobMoreRequester(this);
                Map<String,String> params = new HashMap<>();
                params.put("page",page+"");
                params.put("pageSize",pageSize+"");
                params.put("jobcompletionId",jobcompletionId);
                presenter.loadMoreJobs(params,this,page);
                break;
            case R.id.tv_show_more_up:
                // Keeps the first five comments, which is one pageSize worth. This button only
                // becomes visible after onInfoLoaded has appended a page of at least pageSize
                // items, so the list is long enough by then.
                List<CommentEListBean> sub = commentAdapter.getCommentList().subList(0, 5);
                // Resetting page makes the next "more" click ask for page 2 again, matching the
                // trimmed list.
                page = 1;
                commentAdapter = new CommentAdapter(this, sub);
                commentAdapter.refresh();
                r_lay.setAdapter(commentAdapter);
                tvShowMoreUp.setVisibility(View.GONE);
                tvNotMore.setVisibility(View.GONE);
                tvShowMore.setVisibility(View.VISIBLE);
                break;
            case R.id.button_title_left:
                // Returns result code 1003 together with the original launch intent to the caller.
                setResult(1003, intent);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key does anything here. Every key returns false without reaching
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1003, intent);
            finish();
        }
        return false;
    }

    @Override
    public final void onResult(boolean success, Object data) {
        // Reacts only to a PraiseInfoBean. The success flag is not read.
        if(data instanceof PraiseInfoBean){
            PraiseInfoBean info = (PraiseInfoBean) data;
            rollViewPager.setVisibility(View.VISIBLE);
            if (null != info && info.getData() != null && info.getData().getList() != null) {
                List<PraiseInfoListBean> list = info.getData().getList();
                if (list != null) {
                    // Only the first entry of the returned list is displayed.
                    PraiseInfoListBean bean = list.get(0);
                    if (null != bean) {
                        JobCompletionBean completion = bean.getJobcompletionE();
                        String content = completion.getContent();
                        zycontent.setText(content);
                        if(showIdentCode){
                            setTvCode.setText("作业识别码:"+completion.getIdentCode());
                        }
                        int praiseNumber = completion.getPraiseNumber();
                        int commentnum = completion.getCommentnum();
                        // The praise count goes into pinglun and the comment count into
                        // recomendimg.
                        pinglun.setText(String.valueOf(praiseNumber));
                        recomendimg.setText(String.valueOf(commentnum));
                        // The first load shows at most five comments, so a larger count reveals
                        // the button that fetches more.
                        if (commentnum>5){
                            tvShowMore.setVisibility(View.VISIBLE);
                        }
                        ArrayList<String> imgs = new ArrayList<>();
                        ArrayList<String> imgsbig = new ArrayList<>();
                        // Small image URLs come comma-joined. For example, "a.jpg,b.jpg" becomes
                        // two entries, each turned absolute by StringUtils.toAbsoluteUrl, and a
                        // value without a comma gives a single entry.
                        String imageUrl =  completion.getContentImgSmall();
                        //判断这个url中是否包含了逗号（）
                        if(imageUrl.contains(",")){
                            //有逗号就截取
                            String[] urls = imageUrl.split(",");
                            for (int index = 0; index < urls.length; index++) {
                                //将分割了的内容放到list中
                                imgs.add(StringUtils.toAbsoluteUrl(urls[index]));
                            }
                        }else{
                            imgs.add(StringUtils.toAbsoluteUrl(imageUrl));
                        }
                        // The large URLs are split the same way. imgs and imgsbig are paired by
                        // index, so the small picture at position i opens the large one at i.
                        String imageUrlBig =  completion.getContentImg();
                        //判断这个url中是否包含了逗号（）
                        if(imageUrlBig.contains(",")){
                            //有逗号就截取
                            String[] urls = imageUrlBig.split(",");
                            for (int index = 0; index < urls.length; index++) {
                                //将分割了的内容放到list中
                                imgsbig.add(StringUtils.toAbsoluteUrl(urls[index]));
                            }
                        }else{
                            imgsbig.add(StringUtils.toAbsoluteUrl(imageUrlBig));
                        }
                        // Video entries replace both image views with the player preview. An
                        // appMode other than 1 or 2 takes neither image branch, leaving
                        // rollViewPager visible from the top of onResult but with no adapter.
                        if(StringUtils.isNotEmpty(completion.getJobType())&&"VIDEO".equals(completion.getJobType())){
                            vidoLayout.setVisibility(View.VISIBLE);
                            rollViewPager.setVisibility(View.GONE);
                            mRollViewPager.setVisibility(View.GONE);
                            mRollViewPager.setNestedScrollingEnabled(false);
                            // For video jobs, contentImg holds the video id passed to the preview
                            // and to the play listener rather than image URLs.
                            String vid = completion.getContentImg();
                            Logger.e("LD", "vid:" + vid);
                            completion.setVidoState(2);
                            JobInfoPlayClickListener tt = new JobInfoPlayClickListener(this, vid);

                            ImageButton playbtn = (ImageButton) firstStartView.findViewById(R.id.preview_play_btn);
                            firstStartView.setVisibility(View.VISIBLE);
                            firstStartView.setCallback(null);
                            firstStartView.showPreview(vid);

                            // Both the preview's play button and the preview view itself route
                            // taps to the same JobInfoPlayClickListener.
                            playbtn.setOnClickListener(tt);
                            firstStartView.setOnClickListener(tt);
                        }else{
                            // 模式1：轮播展示图片
                            if(DaPengApplication.appMode==1){
                                mRollViewPager.setVisibility(View.GONE);
                                vidoLayout.setVisibility(View.GONE);
                                rollViewPager.setVisibility(View.VISIBLE);
                                TestNormalAdapter testNormalAdapter = new TestNormalAdapter(this, imgs,imgsbig,JobInfoActivity.this);
                                rollViewPager.setAdapter(testNormalAdapter);
                                //设置圆点指示器颜色
                                if (imgs.size()==1){
                                    // With a single image, both indicator colours are transparent,
                                    // so no dot is shown.
                                    rollViewPager.setHintView(new com.jude.rollviewpager.a.a_2(this, Color.TRANSPARENT, Color.TRANSPARENT));
                                }else{
                                    rollViewPager.setHintView(new com.jude.rollviewpager.a.a_2(this, Color.GREEN, Color.GRAY));
                                }
                            // 模式2：网格展示图片
                            }else if(DaPengApplication.appMode ==2){
                                mRollViewPager.setVisibility(View.VISIBLE);
                                vidoLayout.setVisibility(View.GONE);
                                rollViewPager.setVisibility(View.GONE);
                                mRollViewPager.setLayoutManager(new GridLayoutManager(this, 3));
                                ViewGroup.LayoutParams layoutParams = mRollViewPager.getLayoutParams();
                                // size is the image count capped at 6 and is used only for the
                                // height calculation. Seven images give size 6, and four give 4.
                                int size = 6;
                                if (imgs.size() < 6) {
                                    size = imgs.size();
                                }
                                // A single image gets a vertical list with a fixed 250dp height
                                // instead of the grid.
                                if(imgs.size()==1){
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    mRollViewPager.setLayoutManager(layoutManager);
                                    layoutParams.height = DensityUtils.dip2px(this,250.0F);
                                    mRollViewPager.setLayoutParams(layoutParams);
                                }else{
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                                    mRollViewPager.setLayoutManager(gridLayoutManager);
                                    int rowCount;
                                    // Rounds up to whole rows: size 4 with spanCount 3 gives 4 % 3
                                    // = 1, so rowCount = 1 + 1 = 2, while size 6 gives exactly 2.
                                    if (size % spanCount == 0) {
                                        rowCount = size / spanCount;
                                    } else {
                                        rowCount = size / spanCount + 1;
                                    }
                                    // Height is rows times screenDensity / 3, plus a 5dp gap
                                    // between each pair of rows, plus 1dp. For rowCount 2 that is
                                    // 2 × (screenDensity / 3) + 1 × 5dp + 1dp.
                                    layoutParams.height=(int) (rowCount * (DaPengApplication.screenDensity / 3.0F) + (rowCount - 1) * DensityUtils.dip2px(this, 5.0F) + DensityUtils.dip2px(this, 1.0F));
                                    mRollViewPager.setLayoutParams(layoutParams);
                                }
                                // The grid adapter gets both URL lists and this activity as
                                // listener, so taps arrive in onImageClick.
                                PhotoGridAdapter sightAdapter = new PhotoGridAdapter(this, this, imgs, imgsbig,false);
                                mRollViewPager.setAdapter(sightAdapter);
                            }
                        }

                        String name = bean.getUser().getNickname();
                        senderNametxt.setText(name);
                        long submitTime = bean.getJobcompletionE().getSubmit();
                        // Stored for the "more" button, which pages comments by this id.
                        jobcompletionId = bean.getJobcompletionE().getJobcompletionId();
                        String timeStr = TimeFormatUtils.formatDateTime(submitTime);
                        senderTime.setText(timeStr);
                        GlideUtil.loadCircleImage(JobInfoActivity.this, StringUtils.toAbsoluteUrl(bean.getUser().getAvatar()), avatarimg);
                        //评论
                        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        r_lay.setLayoutManager(layoutManager);
                        r_lay.setHasFixedSize(true);
                        // The first page of comments comes with the entry itself. Later pages are
                        // appended to this adapter in onInfoLoaded.
                        commentAdapter = new CommentAdapter(this, bean.getCommentEList());
                        commentAdapter.refresh();
                        r_lay.setAdapter(commentAdapter);
                        StringBuffer sb = new StringBuffer();
                        // Joins the praising users' nicknames with "、" and leaves none after the
                        // last. For example, A, B and C give "A、B、C", and a single name stays
                        // bare.
                        for (int i = 0; i < bean.getJobcompletionPraiseList().size(); i++) {
                            //截取赞的学生的名字
                            String showName = bean.getJobcompletionPraiseList().get(i).getUser().getNickname();
                            if (bean.getJobcompletionPraiseList().size() > 1) {
                                //名字之间用顿号分隔，最后一个不加
                                if (i != bean.getJobcompletionPraiseList().size() - 1) {
                                    sb.append(showName + "、");
                                } else {
                                    sb.append(showName);
                                }
                            } else {
                                sb.append(showName);
                            }
                        }
                        if (bean.getJobcompletionPraiseList().size() > 0) {
                            //展示赞的学生
                            tvPriseList.setTextColor(getResources().getColor(R.color.black_93));
                            // startIndex and endIndex are both the length of the joined names, so
                            // the span from startIndex to endIndex + 1 colours one character, the
                            // first one appended next.
                            int startIndex = sb.toString().length();
                            int endIndex = sb.toString().length();
                            if(bean.getJobcompletionE()!= null){
                                bean.getJobcompletionE().getPraiseNumber();
                            }
                            // The number shown comes from praiseNumber, not the list size, so the
                            // text can name a total larger than the listed users.
                            sb.append("等" + bean.getJobcompletionE().getPraiseNumber() + "人赞");
                            int color = getResources().getColor(R.color.grey_85879A);
                            SpannableString builder = new SpannableString(sb.toString());
                            builder.setSpan(new ForegroundColorSpan(color), startIndex, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvPriseList.setText(builder);
                        } else {
                            tvPriseList.setVisibility(View.GONE);
                        }
                        if(null == bean){
                            nameinfolay1.setVisibility(View.GONE);
                        }else{
                            // The praise-and-comment container is hidden only when both lists are
                            // null or empty.
                            if ((bean.getJobcompletionPraiseList()==null||bean.getJobcompletionPraiseList().size()<=0)&&
                                    (bean.getCommentEList()==null||bean.getCommentEList().size()<=0)){
                                nameinfolay1.setVisibility(View.GONE);
                            }else{
                                nameinfolay1.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Receives each page requested by the "more" button. On success it appends the page to the
     * current adapter's list and refreshes it.
     */
    @Override
    public void onInfoLoaded(Object res, boolean success) {
        if(success){
            InfoMoreBean bean = (InfoMoreBean) res;
            commentAdapter.getCommentList().addAll(bean.getData().getList());
            commentAdapter.notifyDataSetChanged();
            if(bean.getData().getList()!=null&&bean.getData().getList().size()!=0){
                // A full page (at least pageSize items) shows the collapse button. A shorter or
                // empty page hides it and leaves the "more" button as it was.
                if(bean.getData().getList().size()>=pageSize){
                    tvShowMoreUp.setVisibility(View.VISIBLE);
                }else{
                    tvShowMoreUp.setVisibility(View.GONE);
                }
            }else{
                tvShowMoreUp.setVisibility(View.GONE);
            }
        }else{
            // A failed request replaces the "more" button with the "no more" label.
            tvShowMore.setVisibility(View.GONE);
            tvNotMore.setVisibility(View.VISIBLE);
        }

    }
}
