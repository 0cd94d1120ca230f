/*
 * Loads the list of communities for the position screen and shows them for selection. Progress is
 * shown in onStart and hidden in onFinish, which follows both success and failure. A parsed reply
 * is kept on the activity as communityResponse. A ret of "200" fills courtList with a
 * CourtSelectAdapter whose clicks go to a CommunityItemClickListener built from this handler,
 * while other ret values and bad JSON show error toasts.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.CourtSelectAdapter;
import com.syrorix.xilin.bean.CommunityListResponse;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

/**
 * 获取小区列表
 */
class PositionSearchResponseHandler extends TextHttpResponseHandler {
    final PositionActivity activity;

    PositionSearchResponseHandler(PositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onFinish() {
        super.onFinish();
        activity.hideProgress();
    }

    @Override
    public void onStart() {
        activity.showProgress("");
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("", responseString);

        try {
            // The parsed reply is stored on the activity rather than in a local variable, so it is
            // still there after this callback. It is replaced even when ret reports an error.
            activity.communityResponse = new CommunityListResponse(responseString);
            if (!TextUtils.equals("200", activity.communityResponse.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.internal_error) + activity.communityResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                //显示所有的小区供用户选择
                if (activity.communityResponse.getCommunities() == null || activity.communityResponse.getCommunities().size() == 0) {
                    activity.courtList.setVisibility(View.GONE);
                } else {
                    activity.courtList.setVisibility(View.VISIBLE);
                }
                // The adapter is set in both cases, so an empty reply also replaces the
                // communities shown before.
                activity.courtList.setAdapter(new CourtSelectAdapter(activity.communityResponse.getCommunities(), new CommunityItemClickListener(this)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_error), Toast.LENGTH_SHORT).show();
        }

    }
}
