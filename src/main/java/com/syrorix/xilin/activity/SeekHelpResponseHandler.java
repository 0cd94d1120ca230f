/*
 * Handles the reply to the publish request sent from RealNameSubmitListener. onStart shows a
 * progress message while publishing. onFinish runs after both success and failure, hiding the
 * progress and re-enabling the title's right button, so the button is usable again whatever the
 * outcome. A ret of 200 passes the parsed response to onApplySuccess; other rets and malformed
 * JSON show a toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.UserResponse;

import cz.msebera.android.httpclient.Header;

class SeekHelpResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {

    final RealNameSubmitListener owner;

    SeekHelpResponseHandler(RealNameSubmitListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String body, Throwable error) {
        Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Placing this cleanup in onFinish, not in onSuccess or onFailure, makes it run exactly
        // once on every path.
        owner.activity.dismissProgress();
        owner.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        owner.activity.showProgress("正在发布");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        Log.d("nfnf", response);
        try {
            UserResponse resp = new UserResponse(response, "seekHelpMessageId");
            if (!TextUtils.equals("200", resp.getRet())) {
                Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.server_error) + resp.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                owner.activity.onApplySuccess(resp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.data_format_error), Toast.LENGTH_SHORT).show();
        }
    }
}
