/*
 * HTTP handler for the request sent from QiuzhuResponseActivity: it shows a progress dialog while
 * the request runs, then on a "200" reply broadcasts that a post was published, opens the order
 * detail screen for the returned id and closes the sending activity with RESULT_OK.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.UserResponse;

import org.json.JSONException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import android.app.Activity;

class QiuzhuResponseHandler extends TextHttpResponseHandler {
    final QiuzhuResponseActivity activity;

    QiuzhuResponseHandler(QiuzhuResponseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.http_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgress();
        // onFinish runs after success and failure alike, so the dialog always closes and
        // commitBooking is usable again however the request ended.
        activity.commitBooking.setEnabled(true);
    }

    @Override
    public void onStart() {
        activity.showProgress("提交响应");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            // The new record's id is read from the "responseId" key and later passed as the detail
            // screen's id extra.
            UserResponse userResponse = new UserResponse(responseString, "responseId");
            if (!TextUtils.equals("200", userResponse.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.error_code) + userResponse.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent("android.intent.action.PUBLISHED_QIUZHU");
            // Sent through LocalBroadcastManager, so only receivers registered in this app for
            // this action see it.
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            intent = new Intent(activity, MyResponseOrderDetailActivity.class);
            intent.putExtra("id", userResponse.getValue());
            activity.startActivity(intent);
            // An empty intent with RESULT_OK reports success to the caller before this screen
            // finishes.
            intent = new Intent();
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_parse_error), Toast.LENGTH_SHORT).show();
        }
    }
}
