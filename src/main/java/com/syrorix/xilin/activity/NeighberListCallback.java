/*
 * Handles a neighbour-search reply started by a SearchTextWatcher. A reply is applied only if its
 * request index equals the activity's current searchIndex. It is parsed into a Community stored on
 * the activity, and its neighbours are turned into list items for the member-select adapter. A ret
 * other than "200", a parse error or a transport failure shows a toast instead.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.Community;
import com.syrorix.xilin.bean.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class NeighberListCallback extends JsonResponseHandler {
    final SearchTextWatcher owner;

    NeighberListCallback(SearchTextWatcher searchTextWatcher) {
        owner = searchTextWatcher;
    }

    @Override
    public void onFailure(int i, Header[] headers, String str, Throwable th) {
        Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String str) {
        Log.d("nfnf", str);
        // responses whose tag differs from the activity's current one are ignored
        if (owner.activity.searchIndex != getRequestIndex()) {
            return;
        }
        try {
            // The community is replaced before the ret check, so a reply with an error ret still
            // overwrites the previous one.
            owner.activity.community = new Community(str);
            Log.d("nfnf", "count:" + owner.activity.community.getNeighbors().size());
            if (TextUtils.equals("200", owner.activity.community.getRet())) {
                owner.activity.neighberList.setPullRefreshEnabled(false);
                // neighborItems is filled from the parsed neighbours before it is handed to the
                // adapter and redrawn.
                owner.activity.fillNeighborItems(owner.activity.community.getNeighbors());
                owner.activity.memberSelectAdapter.setData(owner.activity.neighborItems);
                owner.activity.memberSelectAdapter.notifyDataSetChanged();
                return;
            }
            Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.fail_with_reason) + owner.activity.community.getMsg(), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
