/*
 * Handles the HTTP reply to a group-list request sent from YeweihuiTongzhiGuanliyuanActivity. It
 * shows the activity's progress indicator from start to finish and stores the parsed GroupListBean
 * in the activity's uploadConfig field. A ret other than "200" is shown as a toast with the server
 * message, and an empty list closes the activity.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.GroupListBean;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class AdminListCallback extends TextHttpResponseHandler {

    final YeweihuiTongzhiGuanliyuanActivity activity;

    AdminListCallback(YeweihuiTongzhiGuanliyuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.dismissProgress();
        super.onFinish();
    }

    @Override
    public void onStart() {
        activity.showProgress("正在发送");
        super.onStart();
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.network_exception), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        try {
            // The bean is assigned before the ret check, so uploadConfig holds the parsed reply
            // even when the server reports an error.
            activity.uploadConfig = new GroupListBean(s);
            if (!TextUtils.equals("200", activity.uploadConfig.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.error_prefix)
                                + activity.uploadConfig.getMsg(),
                        Toast.LENGTH_SHORT).show();

            } else {
                // Only the empty-list case acts here: it hides progress, finishes the activity and
                // shows a toast; a non-empty list leads to no further action in this handler.
                if (activity.uploadConfig.getList().size()==0) {
                    activity.dismissProgress();
                    activity.finish();
                    Toast.makeText(activity, "没有管理员！", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_format_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
