/*
 * Handles the response to a request sent from the complaint detail screen. onStart shows the
 * screen's progress dialog with a "creating group" message, and onFinish closes it. On success the
 * body is parsed as a GroupResponse2: a ret of "200" refreshes detailContent, and any other ret
 * shows the server's msg. A JSON error or an HTTP failure each shows a string resource as a toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.GroupResponse2;

import org.json.JSONException;

class ComplaintDetailRequestCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final YeweihuiTousujianyiDetailActivity activity;

    ComplaintDetailRequestCallback(YeweihuiTousujianyiDetailActivity yeweihuiTousujianyiDetailActivity) {
        this.activity = yeweihuiTousujianyiDetailActivity;
    }

    @Override // TextHttpResponseHandler
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable throwable) {
        YeweihuiTousujianyiDetailActivity yeweihuiTousujianyiDetailActivity = this.activity;
        // The status code is added to the end of the failure text, so a 500 reply shows the
        // http_failure text followed by "500".
        Toast.makeText(yeweihuiTousujianyiDetailActivity, yeweihuiTousujianyiDetailActivity.getResources().getString(R.string.http_failure) + statusCode, Toast.LENGTH_SHORT).show();
    }

    @Override // TextHttpResponseHandler
    public void onFinish() {
        super.onFinish();
        // onFinish follows both success and failure, so the progress dialog closes either way.
        this.activity.dismissProgress();
    }

    @Override // TextHttpResponseHandler
    public void onStart() {
        this.activity.showProgress("正在创建群组...");
        super.onStart();
    }

    @Override // TextHttpResponseHandler
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        Log.d("nfnf", response);
        try {
            GroupResponse2 groupResponse2 = new GroupResponse2(response);
            // ret is compared as text. TextUtils.equals accepts null, so a missing ret counts as
            // failure and shows msg.
            if (!TextUtils.equals("200", groupResponse2.getRet())) {
                Toast.makeText(this.activity, groupResponse2.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                this.activity.detailContent.refresh();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            YeweihuiTousujianyiDetailActivity yeweihuiTousujianyiDetailActivity = this.activity;
            Toast.makeText(yeweihuiTousujianyiDetailActivity, yeweihuiTousujianyiDetailActivity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }
}
