/*
 * Sends two signed requests. A list request goes by GET and its result goes to the DataCallback
 * given at construction. A more-entries request goes by POST and its result goes to an
 * InfoListener passed with each call. Each request puts a timestamp into the caller's map and then
 * a sign computed over it.
 */
package com.soltelor.dapeng.data;

import com.soltelor.dapeng.callback.InfoListener;
import com.soltelor.dapeng.model.base.ApiRuestPort;
import com.soltelor.dapeng.model.job.InfoMoreBean;
import com.soltelor.dapeng.model.job.PraiseInfoBean;
import com.soltelor.dapeng.http.client.HttpHelper;
import com.soltelor.dapeng.http.client.ResponseCallback;
import com.soltelor.dapeng.sign.SignUtil;
import com.soltelor.dapeng.view.baseview.DataCallback;

import java.util.Map;

public final class JobMoreRequester implements JobMoreApi {
    /**
     * Receives the list results; it is set once in the constructor.
     */
    DataCallback view;

    public JobMoreRequester(DataCallback view) {
        this.view = view;
    }

    /**
     * 加载点赞信息
     */
    @Override
    public final void loadJobsList(Map<String, String> params) {
        // The caller's map is changed in place. Sign goes in last because it is computed from the
        // keys present at that moment.
        params.put("timestamp", System.currentTimeMillis() + "");
        params.put("sign", SignUtil.getSign(params));
        HttpHelper.getApi("", ApiRuestPort.getjobsList, params, new ResponseCallback<PraiseInfoBean>() {
            @Override
            public void onSuccess(PraiseInfoBean praiseInfoBean) {
                view.onResult(true, praiseInfoBean);
            }

            @Override
            public void onError(String error) {
                // On failure the data passed is the Boolean false, not a bean.
                view.onResult(false, false);
            }
        });
    }

    /**
     * 加载更多信息
     */
    @Override
    public final void loadMoreJobs(Map<String, String> params, final InfoListener infoListener, final int position) {
        params.put("timestamp", System.currentTimeMillis() + "");
        params.put("sign", SignUtil.getSign(params));
        HttpHelper.postApi("", ApiRuestPort.getMoreList, params, new ResponseCallback<InfoMoreBean>() {
            @Override
            public void onSuccess(InfoMoreBean infoMoreBean) {
                // A null reply leaves the listener uncalled.
                if (infoMoreBean != null) {
                    // Only a non-empty list counts as loaded. An empty or null list is reported
                    // like an error, with null data and false.
                    if (infoMoreBean.getData().getList() != null && infoMoreBean.getData().getList().size() > 0) {
                        infoListener.onInfoLoaded(infoMoreBean, true);
                    } else {
                        infoListener.onInfoLoaded(null, false);
                    }
                }
            }

            @Override
            public void onError(String error) {
                infoListener.onInfoLoaded(null, false);
            }
        });
    }
}
