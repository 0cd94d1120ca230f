/*
 * Handles replies to neighbor searches started by NeighborSearchWatcher and shows the matches in
 * the activity's member list. A reply is used only if its request index equals the activity's
 * current requestId, so a late reply to an older search cannot overwrite newer results. On ret
 * 200, buildSearchItems turns the parsed community list into searchResults, which memberAdapter
 * then displays. Other outcomes only show a toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.Community;
import com.syrorix.xilin.bean.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

class NeighborListResponseHandler extends JsonResponseHandler {

    final NeighborSearchWatcher owner;

    NeighborListResponseHandler(NeighborSearchWatcher owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        Log.d("nfnf", response);
        // ignore responses of outdated requests
        if (owner.activity.requestId != getRequestIndex()) {
            return;
        }
        try {
            // communityInfo is replaced before ret is checked, so the activity keeps the latest
            // parsed reply even when the server reports an error.
            owner.activity.communityInfo = new Community(response);
            Log.d("nfnf", "count:" + owner.activity.communityInfo.getList().size());
            if (!(TextUtils.equals("200", owner.activity.communityInfo.getRet()))) {
                Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.server_error) + owner.activity.communityInfo.getMsg(), Toast.LENGTH_SHORT).show();

            } else {
                // Pull-to-refresh is switched off once search results are displayed.
                owner.activity.neighberList.setPullRefreshEnabled(false);
                owner.activity.buildSearchItems(owner.activity.communityInfo.getList());
                owner.activity.memberAdapter.setMembers(owner.activity.searchResults);
                owner.activity.memberAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(owner.activity,
                    owner.activity.getResources().getString(R.string.data_format_error),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
