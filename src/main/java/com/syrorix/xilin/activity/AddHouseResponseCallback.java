/*
 * Handles the server reply to a request that adds a house number, reaching the activity through
 * owner.owner.owner. A progress indicator is shown when the request starts and dismissed when it
 * finishes, whatever the outcome. A reply whose ret is "200" either inserts the new house number
 * into the activity's list or returns it to the caller. Any other ret shows the server's message,
 * and a reply that cannot be parsed shows a parse-failure toast. The input dialog is dismissed
 * only after a successful add, so the user can correct the number and retry after any failure.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.BuildingInfo;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;

class AddHouseResponseCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final RoomNumberInputCallback owner;
    final JSONObject params;
    final MaterialDialog dialog;

    AddHouseResponseCallback(RoomNumberInputCallback owner, JSONObject params, MaterialDialog dialog) {
        this.owner = owner;
        this.params = params;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // The HTTP status code is appended directly after the localized failure text.
        Toast.makeText(owner.owner.owner.activity, owner.owner.owner.activity.getResources().getString(R.string.request_failed_toast) + statusCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        owner.owner.owner.activity.dismissProgress();
    }

    @Override
    public void onStart() {
        owner.owner.owner.activity.showProgress("正在添加...");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            IdResponse resp = new IdResponse(responseString);
            if (TextUtils.equals("200", resp.getRet())) {
                // An intent extra "type" of 1 means the added number is shown in this screen's own
                // list; any other value, including a missing extra (default 0), sends the result
                // back to the caller.
                if (owner.owner.owner.activity.getIntent().getIntExtra("type", 0) == 1) {
                    BuildingInfo.HouseNoItem item = new BuildingInfo.HouseNoItem();
                    item.setHouseNo(params.optString("houseNo"));
                    item.setId(resp.getId());
                    // Inserts at size() - 1, so the new item lands just before the current last
                    // entry; with 3 entries it goes to index 2 and the old last entry moves to
                    // index 3. The list must hold at least one entry, or add throws
                    // IndexOutOfBoundsException.
                    owner.owner.owner.activity.buildingInfo.getHouseNos().add(owner.owner.owner.activity.buildingInfo.getHouseNos().size() - 1, item);
                    owner.owner.owner.activity.adapter.notifyDataSetChanged();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("houseNoId", resp.getId());
                    intent.putExtra("houseNo", params.optString("houseNo"));
                    // The new id and the number from the request body are returned as RESULT_OK
                    // before the activity closes.
                    owner.owner.owner.activity.setResult(Activity.RESULT_OK, intent);
                    owner.owner.owner.activity.finish();
                }
                dialog.dismiss();
            } else {
                Toast.makeText(owner.owner.owner.activity, resp.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(owner.owner.owner.activity, owner.owner.owner.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
