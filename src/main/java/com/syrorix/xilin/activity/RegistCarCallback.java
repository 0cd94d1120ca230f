/*
 * Handles the vehicle registration request for RegistCarListActivity, with a progress dialog shown
 * for the whole request. On a "200" result it replaces the logged-in user's cached vehicle list
 * from the activity's list, sends a CONFIRM_INFORMATION_CHANGE broadcast and closes the activity.
 * Any other result shows the server message and keeps the screen open.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.BaseResponse;
import com.syrorix.xilin.bean.User;

import org.json.JSONException;
import com.syrorix.xilin.R;

/**
 * Vehicle registration response handler. onStart() shows the progress text before calling super.onStart(), and
 * onFinish() dismisses it after calling super.onFinish().
 */
class RegistCarCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final RegistCarListActivity activity;

    RegistCarCallback(RegistCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // onFinish() still runs after this toast and dismisses the progress dialog.
        RegistCarListActivity context = this.activity;
        Toast.makeText(context, context.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        this.activity.dismissProgress();
    }

    @Override
    public void onStart() {
        this.activity.showProgress("正在登记");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", "addPet:" + responseString);

        try {
            BaseResponse response = new BaseResponse(responseString);
            if (!TextUtils.equals("200", response.getResult())) {
                Toast.makeText(this.activity, response.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // The cache is cleared first and then refilled with every entry of
                // activity.vehicles except the last: 3 entries copy the first 2, while 0 or 1
                // entries leave the cache empty.
                User.getInstance().getOwnerInformation().getVehicles().clear();
                if (this.activity.vehicles.size() >= 2) {
                    User.getInstance().getOwnerInformation().getVehicles().addAll(this.activity.vehicles.subList(0, this.activity.vehicles.size() - 1));
                }

                // Sent through LocalBroadcastManager, so only receivers registered with it inside
                // this app see the change.
                Intent intent = new Intent("android.intent.action.CONFIRM_INFORMATION_CHANGE");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.activity).sendBroadcast(intent);
                Toast.makeText(this.activity, "车辆登记成功！", Toast.LENGTH_SHORT).show();
                this.activity.finish();
            }
        } catch (JSONException e) {
            // When the reply cannot be parsed, the activity stays open and the cached vehicles are
            // left untouched.
            e.printStackTrace();
            RegistCarListActivity context = this.activity;
            Toast.makeText(context, context.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }

    }
}
