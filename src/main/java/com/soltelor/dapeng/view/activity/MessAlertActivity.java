package com.soltelor.dapeng.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.data.MessageAlertCallback;
import com.soltelor.dapeng.data.MessageAlertPresenter;
import com.soltelor.dapeng.http.client.HttpHelper;
import com.soltelor.dapeng.model.base.ApiRuestPort;
import com.soltelor.dapeng.model.user.MessageAlertBean;
import com.soltelor.dapeng.model.user.MessageAlertData;
import com.soltelor.dapeng.sign.SignUtil;
import com.soltelor.dapeng.view.baseview.BaseActivity;
import com.soltelor.dapeng.view.baseview.DataCallback;

import java.util.HashMap;
import java.util.Map;

public class MessAlertActivity extends BaseActivity implements View.OnClickListener, DataCallback {
    @BindView(R.id.btn_title_left)
    ImageButton buttonTitleLeft;
    @BindView(R.id.btn_img_right)
    ImageView buttonImgRight;
    @BindView(R.id.tv_title)
    TextView textTitle;
    @BindView(R.id.title)
    FrameLayout title;
    @BindView(R.id.mindrate)
    TextView mindrate;
    @BindView(R.id.mindrateinfo)
    TextView mindrateinfo;
    @BindView(R.id.minddate)
    TextView minddate;
    @BindView(R.id.mindtime)
    TextView mindtime;
    @BindView(R.id.mindtimeinfo)
    TextView mindtimeinfo;
    @BindView(R.id.tvyc)
    TextView tvyc;
    @BindView(R.id.infolay)
    LinearLayout infolay;

    MessageAlertPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mindrule);
        ButterKnife.bind(this);
        textTitle.setText("消息提醒规则");
        presenter = new MessageAlertPresenter(this);
        //显示弹层
        showLoading();
        /**
         * HTTP +获取消息提醒规则+getMessageAlert
         * 参数 userRole
         * 返回值 MessageAlertData
         */
        Map<String, String> map = new HashMap<>();
        map.put("userRole", DaPengApplication.getLoginUser().getData().getUserRole());
        map.put("timestamp", "" + System.currentTimeMillis());
        map.put("sign", SignUtil.getSign(map));
        HttpHelper.getApi("", ApiRuestPort.getMessageAlert, map, new MessageAlertCallback(presenter));
        buttonTitleLeft.setOnClickListener(this);
        if(DaPengApplication.appMode==1){
            mindrateinfo.setText("开启后，学员提交作业以后会及时收到提醒消息");
        }else if(DaPengApplication.appMode==2){
            mindrateinfo.setText("讲师批改作业以后会延时收到提醒");
        }
        mindtimeinfo.setText("在该时间范围内会收到消息提醒,包括顾问加急推送给讲师的提醒。");
    }

    /**
     * 获取消息提醒规则
     */
    @Override
    public final void onResult(boolean type,Object o) {
        stopLoading();
        if(!type){
            return;
        }
        MessageAlertData alertData=(MessageAlertData)o;
        MessageAlertBean data=alertData.getData();
        String startTime = data.getStartTime();
        String endTime = data.getEndTime();
        mindtime.setText(startTime + "-" + endTime);
        if (data.getWeek() != null && data.getWeek().size() > 1) {
            minddate.setText(toWeekdayName(data.getWeek().get(0)) + "到" + toWeekdayName(data.getWeek().get(data.getWeek().size() - 1)));
        } else if (data.getWeek() != null && !data.getWeek().isEmpty()) {
            minddate.setText(toWeekdayName(data.getWeek().get(0)));
        }
        int inter = data.getInterval();
        if (inter == 0) {
            tvyc.setText("提醒时间");
            mindrate.setText("及时提醒");
        } else {
            tvyc.setText("提醒时间");
            mindrate.setText(inter + "分钟");

        }
    }

    private static String toWeekdayName(String week) {
        switch (week) {
            case "1":
                return "周一";
            case "2":
                return "周二";
            case "3":
                return "周三";
            case "4":
                return "周四";
            case "5":
                return "周五";
            case "6":
                return "周六";
            case "7":
                return "周日";

        }
        return "";
    }

    @Override
    public void onClick(View arg0) {
        finish();
    }
}
