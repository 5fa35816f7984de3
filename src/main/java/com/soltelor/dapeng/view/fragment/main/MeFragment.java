package com.soltelor.dapeng.view.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.data.OpenStatusRequester;
import com.soltelor.dapeng.model.user.UserBean;
import com.soltelor.dapeng.util.ConfirmDialog;
import com.soltelor.dapeng.util.DoubleClickListener;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.view.activity.AudioActivity;
import com.soltelor.dapeng.view.activity.MessAlertActivity;
import com.soltelor.dapeng.view.baseview.BaseFragment;
import com.soltelor.dapeng.view.baseview.DataCallback;
import com.suke.widget.SwitchButton;

/**
 * 我的: 消息提醒开关, 消息提醒规则, 录音, 版本号(双击显示), 退出登录
 */
public class MeFragment extends BaseFragment implements View.OnClickListener, DataCallback {
    OpenStatusRequester presenter;
    TextView tvName;
    SwitchButton switchButton;
    TextView tvVersionCode;
    OpenStatusSwitchListener switchListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_me, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new OpenStatusRequester(this);
        tvName = (TextView) view.findViewById(R.id.tv_me_name);
        switchButton = (SwitchButton) view.findViewById(R.id.sb_open_status);
        tvVersionCode = (TextView) view.findViewById(R.id.tv_version_code);
        UserBean user = StringUtils.getCurrentUser();
        if (user != null && user.getUser() != null) {
            tvName.setText(user.getUser().getNickname());
        }
        switchButton.setChecked(user != null && "Y".equals(user.getOpenStatu()));
        switchListener = new OpenStatusSwitchListener(this);
        switchButton.setOnCheckedChangeListener(switchListener);
        view.findViewById(R.id.rl_mess_alert).setOnClickListener(this);
        view.findViewById(R.id.btn_logout).setOnClickListener(this);
        view.findViewById(R.id.tv_recorder).setOnClickListener(this);
        view.findViewById(R.id.rl_version).setOnTouchListener(new DoubleClickListener(new VersionDisplayCallback(this)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 消息提醒规则
            case R.id.rl_mess_alert:
                startActivity(new Intent(getActivity(), MessAlertActivity.class));
                break;
            // 录音
            case R.id.tv_recorder:
                startActivity(new Intent(getActivity(), AudioActivity.class));
                break;
            // 退出登录
            case R.id.btn_logout:
                new ConfirmDialog(getActivity(), new LogoutListener(this)).show();
                break;
        }
    }

    /**
     * 消息提醒开关的结果: 成功时绑定或解绑推送, 失败时开关回到原来的状态
     */
    @Override
    public final void onResult(boolean success, Object openStatu) {
        if (success) {
            if ("Y".equals(openStatu)) {
                String userId = DaPengApplication.getLoginUser().getData().getUser().getUserId();
                DaPengApplication.getPushService().register(DaPengApplication.getInstance(), new BindDeviceCallback(this));
                DaPengApplication.getPushService().bindAccount(userId, new BindLogCallback(this));
            } else {
                DaPengApplication.getPushService().unbindAccount(new PushExitUnbindCallback(this));
            }
        } else {
            switchButton.setOnCheckedChangeListener(null);
            switchButton.setChecked("Y".equals(DaPengApplication.getLoginUser().getData().getOpenStatu()));
            switchButton.setOnCheckedChangeListener(switchListener);
        }
    }
}
