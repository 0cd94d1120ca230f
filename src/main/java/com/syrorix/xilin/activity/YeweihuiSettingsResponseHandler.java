/*
 * Renders the owners' committee settings for YeweihuiSettingsActivity from a committee-info
 * response. The parsed OwnersCommitteeResponse is kept in activity.ownersCommitteeInfo, and on a
 * "200" ret the two option buttons are put into one of three states: no committee yet, status 1,
 * or any other status. The footer is revealed after one of those states is applied; a non-200 ret
 * or a parse error only toasts.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.OwnersCommitteeResponse;

import org.json.JSONException;

class YeweihuiSettingsResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final YeweihuiSettingsActivity activity;

    YeweihuiSettingsResponseHandler(YeweihuiSettingsActivity yeweihuiSettingsActivity) {
        this.activity = yeweihuiSettingsActivity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headerArr, String str, Throwable th) {
        this.activity.detailContent.refreshComplete();
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.canot_connect_to_server), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headerArr, String str) {
        Log.d("nfnf2323", str);
        // detailContent.refreshComplete() runs first on both the success and the failure path.
        this.activity.detailContent.refreshComplete();
        try {
            this.activity.ownersCommitteeInfo = new OwnersCommitteeResponse(str);
            if (TextUtils.equals("200", this.activity.ownersCommitteeInfo.getRet())) {
                // No committee: both buttons are enabled, white text (-1 is opaque white as an
                // ARGB int) on the round green background, each reading 开启.
                if (this.activity.ownersCommitteeInfo.getOwnersCommittee() == null) {
                    this.activity.firstOption.setEnabled(true);
                    this.activity.secondOption.setEnabled(true);
                    this.activity.firstOption.setTextColor(-1);
                    this.activity.firstOption.setBackgroundResource(R.drawable.round_green_button);
                    this.activity.secondOption.setTextColor(-1);
                    this.activity.secondOption.setBackgroundResource(R.drawable.round_green_button);
                    this.activity.secondOption.setText("开启");
                    this.activity.firstOption.setText("开启");
                } else if (1 == this.activity.ownersCommitteeInfo.getOwnersCommittee().getStatus()) {
                    this.activity.firstOption.setEnabled(false);
                    this.activity.secondOption.setEnabled(false);
                    this.activity.firstOption.setTextColor(this.activity.getResources().getColor(R.color.item_timestamp));
                    this.activity.firstOption.setBackgroundColor(-1);
                    this.activity.secondOption.setTextColor(this.activity.getResources().getColor(R.color.item_timestamp));
                    this.activity.secondOption.setBackgroundColor(-1);
                    this.activity.secondOption.setText(this.activity.ownersCommitteeInfo.getOwnersCommittee().isPrepared() ? "已筹备" : "未筹备");
                    this.activity.firstOption.setText("已开启");
                } else {
                    // Any other status, e.g. 0 or 2, also disables both buttons in the same
                    // grey-on-white style, showing 待开启 and 筹备中.
                    this.activity.firstOption.setEnabled(false);
                    this.activity.secondOption.setEnabled(false);
                    this.activity.firstOption.setText("待开启");
                    this.activity.secondOption.setText("筹备中");
                    this.activity.firstOption.setTextColor(this.activity.getResources().getColor(R.color.item_timestamp));
                    this.activity.firstOption.setBackgroundColor(-1);
                    this.activity.secondOption.setTextColor(this.activity.getResources().getColor(R.color.item_timestamp));
                    this.activity.secondOption.setBackgroundColor(-1);
                }
                // Reached from all three states, so the footer is made visible only after a 200
                // reply has been rendered.
                this.activity.footerView.setVisibility(View.VISIBLE);
            } else {
                // The toast joins query_failed with the server's msg, with no separator added.
                Toast.makeText(this.activity, this.activity.getResources().getString(R.string.query_failed) + this.activity.ownersCommitteeInfo.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.data_error), Toast.LENGTH_SHORT).show();
        }
    }
}
