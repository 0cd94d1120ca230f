package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.GroupResponse2;

import org.json.JSONException;

/**
 * Callback for the group-creation request from the complaint detail screen.
 */
class ComplaintDetailRequestCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final YeweihuiTousujianyiDetailActivity activity;

    ComplaintDetailRequestCallback(YeweihuiTousujianyiDetailActivity yeweihuiTousujianyiDetailActivity) {
        this.activity = yeweihuiTousujianyiDetailActivity;
    }

    @Override // TextHttpResponseHandler
    public void a(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable throwable) {
        YeweihuiTousujianyiDetailActivity yeweihuiTousujianyiDetailActivity = this.activity;
        Toast.makeText(yeweihuiTousujianyiDetailActivity, yeweihuiTousujianyiDetailActivity.getResources().getString(R.string.http_failure) + statusCode, 0).show();
    }

    @Override // TextHttpResponseHandler
    public void i() {
        super.i();
        this.activity.dismissProgress();
    }

    @Override // TextHttpResponseHandler
    public void j() {
        this.activity.showProgress("正在创建群组...");
        super.j();
    }

    @Override // TextHttpResponseHandler
    public void a(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        Log.d("nfnf", response);
        try {
            GroupResponse2 groupResponse2 = new GroupResponse2(response);
            // A non-200 code shows the server message alone, with no prefix.
            if (!TextUtils.equals("200", groupResponse2.getCode())) {
                Toast.makeText(this.activity, groupResponse2.getMessage(), 0).show();
            } else {
                // Called only when the server returns code "200".
                this.activity.detailContent.A();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            YeweihuiTousujianyiDetailActivity yeweihuiTousujianyiDetailActivity = this.activity;
            Toast.makeText(yeweihuiTousujianyiDetailActivity, yeweihuiTousujianyiDetailActivity.getResources().getString(R.string.network_error), 0).show();
        }
    }
}
