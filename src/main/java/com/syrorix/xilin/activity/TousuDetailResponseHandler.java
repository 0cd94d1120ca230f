/*
 * Handles the server's reply after the user sets an attitude on a complaint. When ret is "200", it
 * updates the agree, disagree and neutral counts and myAttitude in activity.detailBean, then
 * redraws through updateAttitudeViews(). tabIndex is the attitude just sent, 1 to 3, and
 * myAttitude is the one held before, where 0 means none. An HTTP failure, a non-200 ret or
 * unparsable JSON each end in a toast and leave the counts unchanged.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class TousuDetailResponseHandler extends TextHttpResponseHandler {

    final YeweihuiTousujianyiDetailNewActivity activity;
    /**
     * The attitude this request sent: 1 adjusts agreeCount, 2 disagreeCount and 3 neutralCount, as
     * in the switches below.
     */
    final int tabIndex;

    TousuDetailResponseHandler(
            YeweihuiTousujianyiDetailNewActivity activity,
            int tabIndex) {
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                  String responseString, Throwable throwable) {
        // The toast appends the HTTP status code to the connection-failed text.
        Toast.makeText(activity,
                activity.getResources().getString(R.string.connect_failed)
                        + statusCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                  String content) {
        Log.d("nfnf", content);
        try {
            // IdResponse parses the body; a parse error jumps to the JSONException branch below.
            IdResponse res = new IdResponse(content);
            // ret is compared as text, so only the exact string "200" counts as success; any other
            // value shows the server's msg.
            if (!TextUtils.equals("200", res.getRet())) {
                Toast.makeText(activity,
                        activity.getResources().getString(R.string.request_failed)
                                + res.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // Same attitude chosen again withdraws it; otherwise the old count drops and the new one rises.
                if (tabIndex == activity.detailBean.getComplaint().getMyAttitude()) {
                    // For example, myAttitude 1 with tabIndex 1 and agreeCount 5 gives agreeCount
                    // 4 and myAttitude 0.
                    switch (activity.detailBean.getComplaint().getMyAttitude()) {
                        case 1:
                            activity.detailBean.getComplaint().setAgreeCount(
                                    activity.detailBean.getComplaint().getAgreeCount() - 1);
                            break;
                        case 2:
                            activity.detailBean.getComplaint().setDisagreeCount(
                                    activity.detailBean.getComplaint().getDisagreeCount() - 1);
                            break;
                        case 3:
                            activity.detailBean.getComplaint().setNeutralCount(activity.detailBean.getComplaint().getNeutralCount() - 1);
                            break;
                    }
                    activity.detailBean.getComplaint().setMyAttitude(0);
                } else {
                    // Takes back the previous attitude's vote; when myAttitude is 0, no case
                    // matches and nothing is subtracted.
                    switch (activity.detailBean.getComplaint().getMyAttitude()) {
                        case 1:
                            activity.detailBean.getComplaint().setAgreeCount(
                                    activity.detailBean.getComplaint().getAgreeCount() - 1);
                            break;
                        case 2:
                            activity.detailBean.getComplaint().setDisagreeCount(
                                    activity.detailBean.getComplaint().getDisagreeCount() - 1);
                            break;
                        case 3:
                            activity.detailBean.getComplaint().setNeutralCount(activity.detailBean.getComplaint().getNeutralCount() - 1);
                            break;
                    }
                    // For example, myAttitude 2 and tabIndex 3, with disagree 4 and neutral 1,
                    // become disagree 3, neutral 2 and myAttitude 3.
                    switch (tabIndex) {
                        case 1:
                            activity.detailBean.getComplaint().setAgreeCount(
                                    activity.detailBean.getComplaint().getAgreeCount() + 1);
                            break;
                        case 2:
                            activity.detailBean.getComplaint().setDisagreeCount(
                                    activity.detailBean.getComplaint().getDisagreeCount() + 1);
                            break;
                        case 3:
                            activity.detailBean.getComplaint().setNeutralCount(activity.detailBean.getComplaint().getNeutralCount() + 1);
                            break;
                    }
                    activity.detailBean.getComplaint().setMyAttitude(tabIndex);
                }
                // Reached only after a successful ret, so the views show the counts just changed.
                activity.updateAttitudeViews();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A body that is not valid JSON shows the general request-failed toast instead of a
            // server message.
            Toast.makeText(activity,
                    activity.getResources().getString(
                            R.string.toast_request_fail), Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
