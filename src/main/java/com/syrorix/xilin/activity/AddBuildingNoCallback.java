/*
 * Handles the server reply to an add-building-number request, reaching the screen through
 * holder.parent.listener.activity. onStart shows a progress indicator and onFinish hides it. A
 * reply whose ret is "200" either inserts the new building into the on-screen community list (when
 * the launching intent's "type" extra is 1) or returns the new id and number to the caller and
 * closes the screen. Any other ret, or an unparsable body, only shows a toast.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.BuildingListBean;
import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;
import org.json.JSONObject;

class AddBuildingNoCallback extends com.loopj.android.http.TextHttpResponseHandler {

    final AddBuildingInputCallback holder;
    final JSONObject params;
    final MaterialDialog dialog;

    AddBuildingNoCallback(AddBuildingInputCallback holder, JSONObject params, MaterialDialog dialog) {
        this.holder = holder;
        this.params = params;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
        // The HTTP status code i is appended to the network-unavailable text, so a 500 reply shows
        // that message followed by "500".
        Toast.makeText(holder.parent.listener.activity,
                holder.parent.listener.activity.getResources().getString(R.string.network_disable)
                + i, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // onFinish runs after either onSuccess or onFailure, so the progress shown in onStart is
        // dismissed on every outcome.
        super.onFinish();
        holder.parent.listener.activity.dismissProgress();
    }

    @Override
    public void onStart() {
        holder.parent.listener.activity.showProgress("正在添加...");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String s) {
        Log.d("nfnf", s);
        try {
            IdResponse response = new IdResponse(s);
            // ret is compared as a string, and TextUtils.equals treats a null ret as unequal,
            // which sends it to the error toast.
            if (TextUtils.equals("200", response.getRet())) {
                // A missing "type" extra reads as 0, so only an explicit 1 takes the in-place list
                // update; every other value hands the result back to the caller.
                if (holder.parent.listener.activity.getIntent().getIntExtra("type", 0) == 1) {
                    BuildingListBean.BuildingItem b = new BuildingListBean.BuildingItem();
                    // The building number comes from the request params rather than the reply;
                    // optString gives an empty string if the key is absent.
                    b.setBuildingNo(params.optString("buildingNo"));
                    b.setId(response.getId());
                    // Inserting at size() - 1 keeps the list's existing last entry at the end;
                    // with four entries the new item lands at index 3 and the old last moves to 4.
                    // The list must hold at least one entry for this index to be valid.
                    holder.parent.listener.activity.community.getList()
                            .add(holder.parent.listener.activity.community.getList().size() - 1, b);
                    holder.parent.listener.activity.adapter.notifyDataSetChanged();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("buildingNoId", response.getId());
                    intent.putExtra("buildingNo", params.optString("buildingNo"));
                    holder.parent.listener.activity.setResult(Activity.RESULT_OK, intent);
                    holder.parent.listener.activity.finish();
                }
                // The dialog is dismissed only after a "200" reply; on a server error it stays
                // open.
                dialog.dismiss();
            } else {
                Toast.makeText(holder.parent.listener.activity, response.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(holder.parent.listener.activity,
                    holder.parent.listener.activity.getResources().getString(R.string.network_error),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
