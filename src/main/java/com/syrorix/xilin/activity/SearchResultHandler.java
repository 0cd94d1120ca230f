/*
 * Applies the reply of a vehicle search started by SearchCarTextWatcher to the search screen. Each
 * outcome sets the adapter's data and toggles between searchResultList and emptyTips. A network
 * failure, a non-"200" status or an unparseable reply clears the adapter and shows the empty tips.
 * A "200" reply shows the vehicles, or shows the tips when there are none. Successful replies
 * whose request id differs from the activity's pageIndex are dropped.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.bean.VehicleListResponse;

import java.util.List;

import org.json.JSONException;

class SearchResultHandler extends JsonResponseHandler {
    SearchCarTextWatcher owner;

    SearchResultHandler(SearchCarTextWatcher owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
        // Setting null data and notifying makes the adapter drop any earlier results before the
        // empty tips appear.
        owner.activity.adapter.setData((List) null);
        owner.activity.adapter.notifyDataSetChanged();
        owner.activity.searchResultList.setVisibility(View.GONE);
        owner.activity.emptyTips.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        // Logging happens before the pageIndex check, so replies that are later dropped are logged
        // too.
        Log.d("nfnf", response);
        // ignore responses to outdated searches
        if (owner.activity.pageIndex != getRequestId())
            return;
        try {
            // The parsed reply is kept on the activity as vehicleResponse and replaces the
            // previous one, even when its status turns out not to be "200".
            owner.activity.vehicleResponse = new VehicleListResponse(response);
            if (!TextUtils.equals("200", owner.activity.vehicleResponse.getStatus()))
            {
                owner.activity.adapter.setData((List) null);
                owner.activity.adapter.notifyDataSetChanged();
                owner.activity.searchResultList.setVisibility(View.GONE);
                owner.activity.emptyTips.setVisibility(View.VISIBLE);
            }
            else {
                // For example, 3 vehicles show the list and hide the tips, while 0 vehicles hide
                // the list and show the tips. The empty list is still set on the adapter.
                if (owner.activity.vehicleResponse.getVehicles().size() > 0) {
                    owner.activity.searchResultList.setVisibility(View.VISIBLE);
                    owner.activity.emptyTips.setVisibility(View.GONE);
                } else {
                    owner.activity.searchResultList.setVisibility(View.GONE);
                    owner.activity.emptyTips.setVisibility(View.VISIBLE);
                }
                owner.activity.adapter.setData(owner.activity.vehicleResponse.getVehicles());
                owner.activity.adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            owner.activity.adapter.setData((List) null);
            owner.activity.adapter.notifyDataSetChanged();
            owner.activity.searchResultList.setVisibility(View.GONE);
            owner.activity.emptyTips.setVisibility(View.VISIBLE);
        }
        return;
    }
}
