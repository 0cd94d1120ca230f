/*
 * Handles the server reply to an add-vehicle request made from AddCarsActivity. onStart shows a
 * progress indicator, and onFinish hides it and re-enables the title bar's right button on every
 * outcome. On a "200" reply the returned vehicle gets the activity's photoUrl and is appended to
 * the User singleton. The whole user is then written to the "userinfo" file as JSON, a local
 * REFRESH_CAR_LIST broadcast is sent, and the screen closes.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.CarResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;

import org.json.JSONException;

class AddCarCallback2 extends com.loopj.android.http.TextHttpResponseHandler {

    final AddCarsActivity activity;

    AddCarCallback2(AddCarsActivity activity) {
        this.activity = activity;
    }

    /**
     * The failure path only shows a toast; the right title button is re-enabled in onFinish().
     */
    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.network_disable),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgress();
        // Re-enabling the button here, rather than in each branch, covers success, server error,
        // parse error and network failure alike.
        activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart() {
        activity.showProgress("提交中");
        super.onStart();
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] headers, String s) {
        Log.d("nfnf", "addPet:" + s);
        try {
            CarResponse addPetResponse = new CarResponse(s);
            // A non-200 ret shows the op_failed text followed by the server's message and leaves
            // the screen open.
            if (!TextUtils.equals("200", addPetResponse.getRet())) {
                Toast.makeText(activity,
                        activity.getResources().getString(R.string.op_failed) + addPetResponse.getMsg(),
                        Toast.LENGTH_SHORT).show();
            } else {
                // 插入数据
                addPetResponse.getVehicle().setPhoto(activity.photoUrl);
                // The in-memory user is updated before it is serialized, so the file written next
                // already contains the new vehicle.
                User.getInstance().getVehicles().add(addPetResponse.getVehicle());
                // The entire User object is re-serialized with fastjson and overwrites the
                // "userinfo" text file in the application context.
                AppUtils.writeTextFile(
                        SyrorixApplication.getInstance().getApplicationContext(),
                        "userinfo",
                        JSON.toJSONString(User.getInstance()));

                Intent intent = new Intent("android.intent.action.REFRESH_CAR_LIST");
                // LocalBroadcastManager delivers only inside this app, to receivers registered for
                // this action, so car list screens can reload.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                activity.finish();
            }
        } catch (JSONException e) {
            // An unparsable reply is reported as a network error and leaves the screen open.
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.network_error),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
