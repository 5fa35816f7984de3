package com.soltelor.dapeng.data;

import com.soltelor.dapeng.http.client.HttpHelper;
import com.soltelor.dapeng.http.client.ResponseCallback;
import com.soltelor.dapeng.model.SimpleBaseData;
import com.soltelor.dapeng.model.base.ApiRuestPort;
import com.soltelor.dapeng.model.user.ReviewCompletedBean;
import com.soltelor.dapeng.sign.SignUtil;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.view.baseview.DataCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 发表文字点评(话术). The result goes to the DataCallback given at construction, marked with
 * type true so list screens do not take it for a grade, and a ReviewCompletedBean is posted on
 * EventBus for the screen whose messageEventBusTag started the review.
 */
public final class PublishPresenterImpl implements JobReviewListener {
    DataCallback view;

    public PublishPresenterImpl(DataCallback view) {
        this.view = view;
    }

    /**
     * @param correctionId jobcompletionId of the job
     * @param uachievId    review text
     * @param jobType      level (90/80/70/60)
     * @param flag         list position of the job
     * @param feedback     messageEventBusTag of the calling screen
     */
    @Override
    public final void submitReview(String correctionId, String uachievId, String jobType, final int flag, final String feedback) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", StringUtils.getCurrentUser().getUser().getUserId());
        params.put("jobcompletionId", correctionId);
        params.put("content", uachievId);
        params.put("level", jobType);
        params.put("timestamp", System.currentTimeMillis() + "");
        params.put("sign", SignUtil.getSign(params));
        HttpHelper.postApi("", ApiRuestPort.getCorrectionJobByInstructor(), params, new ResponseCallback<SimpleBaseData>() {
            @Override
            public void onSuccess(SimpleBaseData simpleBaseData) {
                simpleBaseData.setPotison(flag);
                simpleBaseData.setType(true);
                view.onResult(true, simpleBaseData);
                ReviewCompletedBean bean = new ReviewCompletedBean();
                bean.setPostion(flag);
                bean.setMessageEventBusTag(feedback);
                // Published when data.success is not empty; otherwise data.error is the message.
                if (simpleBaseData.getData() != null && StringUtils.isNotEmpty(simpleBaseData.getData().getSuccess())) {
                    bean.setCompleted(true);
                } else if (simpleBaseData.getData() != null) {
                    bean.setMess(simpleBaseData.getData().getError());
                }
                EventBus.getDefault().post(bean);
            }

            @Override
            public void onError(String error) {
                view.onResult(false, false);
                ReviewCompletedBean bean = new ReviewCompletedBean();
                bean.setPostion(flag);
                bean.setMessageEventBusTag(feedback);
                EventBus.getDefault().post(bean);
            }
        });
    }

    /**
     * No caller in the app.
     */
    @Override
    public final void cancelReview(String correctionId, String uachievId, String jobType, int flag, String feedback) {
    }
}
