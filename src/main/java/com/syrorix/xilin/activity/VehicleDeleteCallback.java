/*
 * Handles the reply to deleting one vehicle, identified by carId, from NewCarListActivity. A
 * progress dialog covers the request from start to finish. On a reply the car list is refreshed
 * and the vehicle is removed from the cached User vehicle list, and a ret other than "200" shows
 * the server message.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.User;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class VehicleDeleteCallback extends TextHttpResponseHandler {
    final NewCarListActivity activity;
    final int carId;

    VehicleDeleteCallback(NewCarListActivity newCarListActivity, int i) {
        activity = newCarListActivity;
        carId = i;
    }

    @Override
    public void onFailure(int i, Header[] headers, String str, Throwable th) {
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast) + i, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgress();
    }

    @Override
    public void onStart() {
        // The progress dialog is shown before super.onStart() and dismissed after super.onFinish().
        activity.showProgress("正在删除");
        super.onStart();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String str) {
        Log.d("nfnf", str);
        try {
            // The refresh and the local removal happen before the reply is parsed, so they take
            // place even when ret is not "200" or the body fails to parse.
            activity.carsList.refresh();
            int size = User.getInstance().getVehicles().size();
            for (int index = 0; index < size; index++) {
                if (carId == User.getInstance().getVehicles().get(index).getId()) {
                    // Only the first vehicle with a matching id is removed, and the break ends the
                    // loop so that index never runs past the shortened list.
                    User.getInstance().getVehicles().remove(User.getInstance().getVehicles().get(index));
                    break;
                }
            }
            IdResponse idResponse = new IdResponse(str);
            if (!TextUtils.equals("200", idResponse.getRet())) {
                Toast.makeText(activity, idResponse.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
