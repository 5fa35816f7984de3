package com.soltelor.dapeng.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.soltelor.dapeng.R;
import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.callback.DeleteListener;
import com.soltelor.dapeng.data.LoginApi;
import com.soltelor.dapeng.data.LoginRequester;
import com.soltelor.dapeng.model.loading.LodingUserBean;
import com.soltelor.dapeng.model.user.ReviewNotifyTaskBean;
import com.soltelor.dapeng.model.user.UserBean;
import com.soltelor.dapeng.util.ToastUtils;
import com.soltelor.dapeng.util.data.DataStore;
import com.soltelor.dapeng.view.baseview.BaseFragmentActivity;
import com.soltelor.dapeng.view.baseview.DataCallback;
import com.soltelor.dapeng.view.fragment.main.CourseFragment;
import com.soltelor.dapeng.view.fragment.main.HomeFragment;
import com.soltelor.dapeng.view.fragment.main.MeFragment;
import com.common.log.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Timer;

/**
 * 首页: 底部三个标签(首页 / 课程 / 我的)切换 Fragment.
 * 启动页带着保存的账号密码进来时(isLoding=true)先在这里登录; 登录页进来时用户已存好.
 */
public class HomeActivity extends BaseFragmentActivity implements DataCallback, DeleteListener, RadioGroup.OnCheckedChangeListener {
    // 再按一次退出: 2秒内由 HomeResetTimerTask 复位
    public static boolean exitPending = false;
    // 录音等进行中时为 false, 不能切换标签
    public boolean radioEnabled = true;

    LoginApi presenter;
    RadioGroup radioGroup;
    HomeFragment homeFragment;
    CourseFragment courseFragment;
    MeFragment meFragment;
    Fragment currentFragment;
    int currentTabId = R.id.rb_home;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        radioGroup = (RadioGroup) findViewById(R.id.home_tabs);
        EventBus.getDefault().register(this);
        if (getIntent().getBooleanExtra("isLoding", false)) {
            // 自动登录
            showLoading();
            presenter = new LoginRequester(this);
            presenter.login(getIntent().getStringExtra("phone"), getIntent().getStringExtra("pwd"), true);
        } else {
            List<LodingUserBean> users = DataStore.getInstance().loadLoadingUsers();
            if (users.size() > 0) {
                setUser(users.get(users.size() - 1));
            }
            initTabs();
        }
    }

    /**
     * 自动登录的结果
     */
    @Override
    public final void onResult(boolean success, Object data) {
        stopLoading();
        if (!success) {
            startActivity(new Intent(this, LoadingActivity.class));
            finish();
            return;
        }
        LodingUserBean user = (LodingUserBean) data;
        UserBean userBean = user.getData();
        String userId = userBean.getUser().getUserId();
        DataStore.getInstance().insertLoadingUser(user);
        DataStore.getInstance().insertUser(userBean);
        DataStore.getInstance().insertUserData(userBean.getUser());
        if ("Y".equals(userBean.getOpenStatu())) {
            if (DaPengApplication.getPushService() == null) {
                PushServiceFactory.init(DaPengApplication.getAppContext());
                DaPengApplication.setPushService(PushServiceFactory.getCloudPushService());
            }
            Logger.i("LD", "注册 消息推送-----------------" + userId);
            DaPengApplication.getPushService().bindAccount(userId, new HomePushCallback(this));
        }
        setUser(user);
        initTabs();
    }

    /**
     * 登录用户与角色: instructor 为 1(点评师), 其他为 2(顾问)
     */
    private void setUser(LodingUserBean user) {
        DaPengApplication.setLoginUser(user);
        if (user.getData() != null) {
            DaPengApplication.appMode = "instructor".equals(user.getData().getUserRole()) ? 1 : 2;
        }
    }

    private void initTabs() {
        List<Fragment> restored = getSupportFragmentManager().getFragments();
        if (restored != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (Fragment f : restored) {
                if (f instanceof HomeFragment || f instanceof CourseFragment || f instanceof MeFragment) {
                    ft.remove(f);
                }
            }
            ft.commitNow();
        }
        homeFragment = new HomeFragment();
        courseFragment = new CourseFragment();
        meFragment = new MeFragment();
        showTab(homeFragment);
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == currentTabId) {
            return;
        }
        if (!radioEnabled) {
            group.check(currentTabId);
            return;
        }
        currentTabId = checkedId;
        switch (checkedId) {
            case R.id.rb_home:
                showTab(homeFragment);
                break;
            case R.id.rb_course:
                showTab(courseFragment);
                break;
            case R.id.rb_me:
                showTab(meFragment);
                break;
        }
    }

    private void showTab(Fragment target) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            currentFragment.setUserVisibleHint(false);
            ft.hide(currentFragment);
        }
        if (target.isAdded()) {
            ft.show(target);
        } else {
            ft.add(R.id.home_content, target);
        }
        target.setUserVisibleHint(true);
        ft.commitNow();
        currentFragment = target;
    }

    /**
     * 剪贴板识别码跳转: 打开该识别码的作业详情
     */
    @Override
    public final void onJump(boolean isNumber, Object code) {
        startActivity(new Intent(this, TaskCodeActivity.class).putExtra("tag", "taskCode").putExtra("taskCode", (String) code));
    }

    @Override
    public final void onBack() {
    }

    /**
     * 推送打开的作业详情页关闭时的提示, 如"该作业已删除"
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotify(ReviewNotifyTaskBean bean) {
        if (bean.getContent() != null) {
            ToastUtils.showLongToast(bean.getContent());
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!exitPending) {
                exitPending = true;
                ToastUtils.showShortToast("再按一次退出程序");
                new Timer().schedule(new HomeResetTimerTask(this), 2000);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
