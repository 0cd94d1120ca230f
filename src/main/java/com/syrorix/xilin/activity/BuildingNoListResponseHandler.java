/*
 * Handles the HTTP response for the building-number list. A successful body is parsed into the
 * activity's community field. When its ret code is "200", the buildings are shown through a
 * BuildingNoListAdapter whose item clicks go to a BuildingItemClickListener holding this handler.
 * Network failures and malformed JSON only show a toast, and onFinish ends the list's
 * pull-to-refresh state.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.BuildingNoListAdapter;
import com.syrorix.xilin.bean.BuildingListBean;

import org.json.JSONException;

class BuildingNoListResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final BuildingNoListActivity activity;

    BuildingNoListResponseHandler(BuildingNoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(this.activity, activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // Runs after success and failure alike, so the refresh indicator stops whatever the
        // outcome.
        activity.neighberList.refreshComplete();
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            // The parsed bean is stored before the ret check, so the activity keeps it even when
            // the server reports an error.
            activity.community = new BuildingListBean(responseString);
            if (!TextUtils.equals("200", activity.community.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.error_happen) + activity.community.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                activity.neighberList.setAdapter(new BuildingNoListAdapter(activity.community.getBuildings(), new BuildingItemClickListener(this)));
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.data_format_error), Toast.LENGTH_SHORT).show();
        }
    }
}
