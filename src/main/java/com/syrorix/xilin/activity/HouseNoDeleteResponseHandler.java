/*
 * Callback for the HTTP request that deletes one house number. It reaches the screen and the row
 * index through the dialog listener owner. The library calls onStart, then onSuccess or onFailure,
 * then onFinish, so the progress dialog opened in onStart is closed on every outcome. Only
 * onSuccess changes the list, and it works on the activity's buildingInfo and adapter, which other
 * code also uses.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

/**
 * Handles the reply to deleting the row at owner.position. owner.outer.outer.activity is the
 * screen holding that list.
 */
class HouseNoDeleteResponseHandler extends TextHttpResponseHandler {
    final BuildingDeleteDialogListener owner;

    HouseNoDeleteResponseHandler(BuildingDeleteDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // The HTTP status code is appended to the error text.
        Toast.makeText(owner.outer.outer.activity, owner.outer.outer.activity.getResources().getString(R.string.http_error) + statusCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after success and failure alike, so the dialog never stays open.
        owner.outer.outer.activity.dismissProgress();
    }

    @Override
    public void onStart() {
        // Progress is shown before the superclass step runs.
        owner.outer.outer.activity.showProgress("正在删除...");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            // A malformed body throws JSONException here, which is caught below, so no row is
            // removed.
            IdResponse idResponse = new IdResponse(responseString);
            // Only ret "200" counts as success. Any other value shows the server message and
            // leaves the list untouched.
            if (!TextUtils.equals("200", idResponse.getRet())) {
                Toast.makeText(owner.outer.outer.activity, idResponse.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            // Removing by index needs the list unchanged since the delete started. The whole
            // adapter is then redrawn.
            owner.outer.outer.activity.buildingInfo.getHouseNos().remove(owner.position);
            // Example: with four house numbers and position 2, the third entry is dropped and the
            // remaining three are redrawn.
            owner.outer.outer.activity.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(owner.outer.outer.activity, owner.outer.outer.activity.getResources().getString(R.string.json_parse_error), Toast.LENGTH_SHORT).show();
        }
    }
}
