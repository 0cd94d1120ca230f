/*
 * Handles the server reply to a save-vehicle request made from AddCarsActivity. On a "200" result
 * it copies the photo URL, plate number and parking space from the activity's fields into its
 * vehicle object, broadcasts a car-list refresh and closes the screen; any other result, or a
 * reply that fails to parse, only shows a toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.BaseResponse;

import org.json.JSONException;

class AddCarCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final AddCarsActivity activity;

    AddCarCallback(AddCarsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", "addPet:" + responseString);
        try {
            BaseResponse response = new BaseResponse(responseString);
            // The result is compared as the string "200", so any other value, including null,
            // takes the failure branch, whose toast appends the server message to a localized
            // prefix.
            if (TextUtils.equals("200", response.getResult())) {
                // The local vehicle object is updated only after the server accepts, and it reads
                // the input fields as they are when the reply arrives.
                activity.vehicle.setPhoto(activity.photoUrl);
                activity.vehicle.setVehicleNumber(activity.num.getText().toString());
                activity.vehicle.setParkingSpace(activity.parkingSpace.getText().toString());
                // The refresh is sent through LocalBroadcastManager, so only receivers registered
                // in this app's process for this action get it.
                Intent intent = new Intent("android.intent.action.REFRESH_CAR_LIST");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                activity.finish();
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.your_operation_fail)+response.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.analysis_error), Toast.LENGTH_SHORT).show();
        }
    }
}
