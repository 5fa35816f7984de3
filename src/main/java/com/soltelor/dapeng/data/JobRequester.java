/*
 * Sends signed requests for the current user's job list, correction lists and details, grade and
 * alert actions, deletion and audio feedback. It reports outcomes to the DataCallback given at
 * construction, or to a per-call callback for alerts, uploads and audio submission. Each request
 * adds a millisecond timestamp, and userId where needed, then a sign computed from the map as it
 * stands, so sign is always put last. Replies arrive in ResponseCallback methods, which tag the
 * returned object with the caller's list position, level or flags before passing it on. An audio
 * upload first fetches new OSS credentials when AppUtils reports them expired.
 */
package com.soltelor.dapeng.data;

import android.util.Log;

import com.soltelor.dapeng.app.DaPengApplication;
import com.soltelor.dapeng.callback.RecordCallback;
import com.soltelor.dapeng.callback.RefreshCallback;
import com.soltelor.dapeng.callback.UploadListener;
import com.soltelor.dapeng.http.HttpUrls;
import com.soltelor.dapeng.http.client.HttpHelper;
import com.soltelor.dapeng.http.client.ResponseCallback;
import com.soltelor.dapeng.http.oss.UploadUtils;
import com.soltelor.dapeng.model.SimpleAlertData;
import com.soltelor.dapeng.model.SimpleBaseData;
import com.soltelor.dapeng.model.base.ApiRuestPort;
import com.soltelor.dapeng.model.home.JobListBean;
import com.soltelor.dapeng.model.system.OssStsBean;
import com.soltelor.dapeng.sign.SignUtil;
import com.soltelor.dapeng.util.AppUtils;
import com.soltelor.dapeng.util.StringUtils;
import com.soltelor.dapeng.util.TimeFormatUtils;
import com.soltelor.dapeng.util.ToastUtils;
import com.soltelor.dapeng.view.baseview.DataCallback;
import com.c.a.a_2;

import java.util.HashMap;
import java.util.Map;

public final class JobRequester implements JobRequestApi {
    /**
     * Receives every result that is not routed to a per-call callback; it is set once in the
     * constructor.
     */
    DataCallback view;

    public JobRequester(DataCallback view) {
        this.view = view;
    }

    @Override
    public final void loadJobList(final Map<String, String> params) {
        // The caller's map is filled in place, so keys added here stay in it after the call.
        // pageSize is fixed at 5 whatever the caller sent.
        params.put("userId", StringUtils.getCurrentUser().getUser().getUserId());
        params.put("timestamp", System.currentTimeMillis() + "");
        params.put("pageSize", "5");
        // Sign is put after all other keys because it is computed from the map's contents at this
        // point.
        params.put("sign", SignUtil.getSign(params));
        HttpHelper.postApi("", ApiRuestPort.getJobListByInstructorPort(), params, new ResponseCallback<JobListBean>() {
            @Override
            public void onSuccess(JobListBean jobListBean) {
                long total = jobListBean.getData().getTotal();
                // A name or identification code in the request flags the result as a search; a
                // plain page request leaves the flag unset.
                if (params.containsKey("stuNickName") || params.containsKey("identCode")) {
                    jobListBean.setSearch(true);
                }
                // The total is also kept as text; for example, a total of 42 becomes "42".
                jobListBean.setNum(String.valueOf(total));
                view.onResult(true, jobListBean);
            }

            @Override
            public void onError(String error) {
                // Failure sends the Boolean false as data rather than a bean.
                view.onResult(false, false);
            }
        });
    }

    @Override
    public final void loadCorrectionList(Map<String, String> params, final int position) {
        params.put("userId", StringUtils.getCurrentUser().getUser().getUserId());
        params.put("timestamp", System.currentTimeMillis() + "");
        params.put("sign", SignUtil.getSign(params));
        // level is read before sending so both callbacks can attach it. It is null when the caller
        // sent none.
        final String level = params.get("level");
        HttpHelper.postForm("", ApiRuestPort.getCorrectionJobByInstructor(), params, new ResponseCallback<SimpleBaseData>() {
            @Override
            public void onSuccess(SimpleBaseData simpleBaseData) {
                simpleBaseData.setPotison(position);
                simpleBaseData.setLevel(level);
                simpleBaseData.setSuccess("true");
                // Success is passed with false as the first argument, just like failure. The
                // "true" marker set above is what separates it from the failure path's "false".
                view.onResult(false, simpleBaseData);
            }

            @Override
            public void onError(String error) {
                // On failure a fresh bean carries only the "false" marker, with no position or
                // level.
                SimpleBaseData simpleBaseData = new SimpleBaseData();
                simpleBaseData.setSuccess("false");
                view.onResult(false, simpleBaseData);
            }
        });
    }

    @Override
    public final void setGradeCounselor(final Map<String, String> params, final int position) {
        params.put("userId", StringUtils.getCurrentUser().getUser().getUserId());
        params.put("timestamp", System.currentTimeMillis() + "");
        params.put("sign", SignUtil.getSign(params));
        final String level = params.get("level");
        HttpHelper.postForm("", ApiRuestPort.setGradeCounselor, params, new ResponseCallback<SimpleBaseData>() {
            @Override
            public void onSuccess(SimpleBaseData simpleBaseData) {
                simpleBaseData.setPotison(position);
                simpleBaseData.setLevel(level);
                // As with the correction list, success is passed with false first. Unlike it, no
                // success marker is set, and failure sends a bare false.
                view.onResult(false, simpleBaseData);

            }

            @Override
            public void onError(String error) {
                view.onResult(false, false);
            }
        });
    }

    /**
     * 预警
     */
    @Override
    public final void loadAlert(Map<String, String> params, final int position, final RefreshCallback callback) {
        params.put("timestamp", System.currentTimeMillis() + "");
        params.put("sign", SignUtil.getSign(params));
        HttpHelper.postApi("", ApiRuestPort.getAlert, params, new ResponseCallback<SimpleAlertData>() {
            @Override
            public void onSuccess(SimpleAlertData alertData) {
                // When the server marks the reply unsuccessful, its message is shown and failure
                // is reported for the row. The return keeps the success call below from also
                // firing.
                if (!alertData.isSuccess()) {
                    ToastUtils.showLongToast(alertData.getMsg());
                    callback.onRefresh(false, position);
                    return;
                }
                callback.onRefresh(true, position);
            }

            @Override
            public void onError(String error) {
                callback.onRefresh(false, position);
            }
        });
    }

    @Override
    public final void loadCorrectionDetail(Map<String, String> params, final int position) {
        params.put("timestamp", System.currentTimeMillis() + "");
        params.put("sign", SignUtil.getSign(params));
        // Posts to the field form of the correction endpoint, not the method form used by
        // loadCorrectionList. It stores that same field as the tag on the result.
        HttpHelper.postApi("", ApiRuestPort.getCorrectionJobByInstructor, params, new ResponseCallback<SimpleBaseData>() {
            @Override
            public void onSuccess(SimpleBaseData simpleBaseData) {
                simpleBaseData.setPotison(position);
                simpleBaseData.setTag(ApiRuestPort.getCorrectionJobByInstructor);
                view.onResult(true, simpleBaseData);
            }

            @Override
            public void onError(String error) {
                view.onResult(false, false);
            }
        });
    }

    /**
     * 删除 点评
     */
    @Override
    public final void deleteCorrection(String jobCompletionId, final int position) {
        // Builds its own map, so the caller supplies only the id; the server key is spelled
        // jobcompletionId.
        Map<String, String> params = new HashMap<>();
        params.put("userId", StringUtils.getCurrentUser().getUser().getUserId());
        params.put("jobcompletionId", jobCompletionId);
        params.put("timestamp", System.currentTimeMillis() + "");
        params.put("sign", SignUtil.getSign(params));
        HttpHelper.postApi("", ApiRuestPort.getDeleteCorrection, params, new ResponseCallback<SimpleBaseData>() {
            @Override
            public void onSuccess(SimpleBaseData simpleBaseData) {
                simpleBaseData.setPotison(position);
                // The del flag marks the returned bean as a deletion result, alongside the row
                // position.
                simpleBaseData.setDel(true);
                view.onResult(true, simpleBaseData);
                Log.i("LD", "删除评论 成功:" + simpleBaseData);
            }

            @Override
            public void onError(String error) {
                view.onResult(false, false);
            }
        });
    }

    /**
     * 上传音频文件
     */
    @Override
    public final void uploadAudioFile(final UploadUtils uploadUtils, final String objectName, final String path, final UploadListener onProgressCallback) {
        //判断是否需要获取新的验证身份时间
        if (AppUtils.isTokenExpired()) {
            a_2.v("LD", "获取 鉴权时间-------------------------");
            // The credential request carries only timestamp and sign. It goes by GET to the full
            // base URL plus the OSS path.
            Map<String, String> params = new HashMap<>();
            params.put("timestamp", System.currentTimeMillis() + "");
            params.put("sign", SignUtil.getSign(params));
            HttpHelper.getUrl("", HttpUrls.ApiBaseUrl + ApiRuestPort.getOss, params, new ResponseCallback<OssStsBean>() {
                @Override
                public void onSuccess(OssStsBean stsBean) {
                    // The credential bean reaches the view before it is checked, so the view can
                    // receive a bean whose data is null.
                    view.onResult(false, stsBean);
                    //初始化 OssService对象
                    if (stsBean != null && stsBean.getData() != null) {
                        // Credentials are stored app-wide first, then the OSS client is
                        // initialised with null and the upload started, in that order.
                        DaPengApplication.setOssStsData(stsBean.getData());
                        uploadUtils.initOss(null);
                        long tokenExpire = stsBean.getData().getExpiration();
                        a_2.i("LD", "鉴权时间:" + tokenExpire + "--->" + TimeFormatUtils.formatDateTime(tokenExpire));
                        uploadUtils.startUpload(objectName, path, onProgressCallback);
                    }
                }

                @Override
                public void onError(String error) {
                    Log.e("LD", "删除评论  异常=====:" + error);
                    view.onResult(false, false);
                }
            });
            // Returning here keeps the upload below from starting before fresh credentials arrive;
            // in that case the success callback starts it.
            return;
        }
        // Credentials are still valid, so the upload starts at once.
        uploadUtils.startUpload(objectName, path, onProgressCallback);
    }

    /**
     * 对录音进行反馈
     */
    @Override
    public final void submitCorrectionAudio(String flag, String objectKey, String jobCompletionId, String audioLength, final RecordCallback recordCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", StringUtils.getCurrentUser().getUser().getUserId());
        // level carries flag and audio carries objectKey, alongside the completion id and length.
        params.put("level", flag);
        params.put("jobcompletionId", jobCompletionId);
        params.put("audioLength", audioLength);
        params.put("audio", objectKey);
        params.put("timestamp", System.currentTimeMillis() + "");
        params.put("sign", SignUtil.getSign(params));
        // Posts to the method form of the correction endpoint, as loadCorrectionList does.
        HttpHelper.postApi("", ApiRuestPort.getCorrectionJobByInstructor(), params, new ResponseCallback<SimpleBaseData>() {
            @Override
            public void onSuccess(SimpleBaseData simpleBaseData) {
                a_2.i("LD", "文件 成功 上传到服务器=================================");
                // The submission counts as accepted only when StringUtils.isNotEmpty holds for the
                // inner success value. Any other value is reported as failure.
                if (StringUtils.isNotEmpty(simpleBaseData.getData().getSuccess())) {
                    // recordCallback may be null, so each report checks it; the callbacks always
                    // receive null.
                    if (recordCallback != null) {
                        recordCallback.onRecordSubmitted(null);
                    }
                } else {
                    if (recordCallback != null) {
                        recordCallback.onRecordFailed(null);
                    }
                }
            }

            @Override
            public void onError(String error) {
                // A network or server error is reported the same way as a reply whose success
                // value is empty.
                if (recordCallback != null) {
                    recordCallback.onRecordFailed(null);
                }
            }
        });
    }
}
