/*
 * Handles the reply to a group list request, showing a "正在发送" progress dialog when the request
 * starts. The parsed GroupListBean is stored on the activity. An empty list dismisses the
 * progress, closes the screen and shows a toast; a non-"200" ret or bad JSON dismisses it and
 * shows a toast; a "200" reply with groups returns without further action here.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.bean.GroupListBean;

import org.json.JSONException;
import com.syrorix.xilin.R;

class YeweihuiTixingAdminCallback extends com.loopj.android.http.TextHttpResponseHandler
{

    final YeweihuiTixingGuanliyuanActivity activity;

    YeweihuiTixingAdminCallback(YeweihuiTixingGuanliyuanActivity yeweihuitixingguanliyuanactivity)
    {
        activity = yeweihuitixingguanliyuanactivity;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header ahttpheader[], String s, Throwable throwable)
    {
        // Network failure dismisses the progress before the toast.
        activity.dismissProgress();
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header ahttpheader[], String s)
    {
        try
        {
            // Stored before ret is checked, so the activity keeps the bean even for a rejected
            // reply.
            activity.groupListBean = new GroupListBean(s);
            if (TextUtils.equals("200", activity.groupListBean.getRet()))
            {
                // Only an empty list is handled; with one or more groups the method ends without
                // touching the views or the progress dialog.
                if (activity.groupListBean.getList().size() == 0)
                {
                    // The progress shown in onStart() is dismissed before the activity finishes.
                    activity.dismissProgress();
                    activity.finish();
                    Toast.makeText(activity, "没有管理员！", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else
            {
                activity.dismissProgress();
                YeweihuiTixingGuanliyuanActivity yeweihuitixingguanliyuanactivity = activity;
                // Rejected reply: failure prefix plus the server's msg.
                Toast.makeText(yeweihuitixingguanliyuanactivity, (new StringBuilder()).append(yeweihuitixingguanliyuanactivity.getResources().getString(R.string.fail_with_reason)).append(activity.groupListBean.getMsg()).toString(), 0).show();
                return;
            }
        }
        catch (JSONException jsonexception)
        {
            jsonexception.printStackTrace();
            activity.dismissProgress();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFinish() {
        // Only delegates to the base class; nothing is dismissed here.
        super.onFinish();
    }

    @Override
    public void onStart()
    {
        // The progress dialog appears before the base onStart() runs.
        activity.showProgress("正在发送");
        super.onStart();
    }
}
