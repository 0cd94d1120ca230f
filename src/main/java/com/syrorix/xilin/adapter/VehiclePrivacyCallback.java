/*
 * Handles the server reply to a vehicle privacy change sent by VehiclePrivacyListener, reading the
 * adapter and row position from that owner. On success it flips the local flag to match what was
 * sent, saves the User singleton and redraws the list. On failure or a non-200 result it redraws
 * the unchanged list and shows a toast, and a reply that cannot be parsed only shows a toast.
 */
package com.syrorix.xilin.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.BaseResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;

import org.json.JSONException;

class VehiclePrivacyCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final VehiclePrivacyListener owner;
    final CompoundButton switchView;

    VehiclePrivacyCallback(final VehiclePrivacyListener _owner, CompoundButton _switchView) {
        owner = _owner;
        switchView = _switchView;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseBody, Throwable error) {
        // Rows are redrawn from items, whose flag was left unchanged.
        owner.adapter.notifyDataSetChanged();
        Toast.makeText(switchView.getContext(), switchView.getContext().getResources().getString(R.string.networkerr), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseBody) {
        Log.d("nfnf", "addPet:" + responseBody);
        try {
            BaseResponse br = new BaseResponse(responseBody);
            // The result must be exactly the string "200"; anything else, null included, takes the
            // else branch.
            if (TextUtils.equals("200", br.getResult())) {
                // mirror the toggled flag locally and persist the cached user
                owner.adapter.items.get(owner.position).setIsPublic(
                        "0".equals(owner.adapter.items.get(owner.position).getIsPublic()) ? "1" : "0"
                );
                // The whole User singleton, not just this vehicle, is serialized to JSON and
                // written to the userinfo text file.
                AppUtils.writeTextFile(SyrorixApplication.getInstance().getApplicationContext(), "userinfo", JSON.toJSONString(User.getInstance()));
                owner.adapter.notifyDataSetChanged();
            } else {
                owner.adapter.notifyDataSetChanged();
                Toast.makeText(switchView.getContext(), switchView.getContext().getResources().getString(R.string.operation_fail) + br.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(switchView.getContext(), switchView.getContext().getResources().getString(R.string.networkerr_json), Toast.LENGTH_SHORT).show();
        }
    }
}
