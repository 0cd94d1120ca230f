/*
 * Handles the reply listing a community's items for one building in the vote-sharing member
 * picker. Replies to older requests are dropped by comparing sequence numbers. A successful reply
 * fills the Building passed in, rebuilds the activity's list from its buildings and refreshes the
 * adapter. A non-200 ret shows a toast with the server message, and a reply that cannot be parsed
 * shows a parse-failure toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.Building;
import com.syrorix.xilin.bean.Community;
import com.syrorix.xilin.bean.JsonResponseHandler;

import org.json.JSONException;
import com.syrorix.xilin.R;

class ToupiaoMemberSelectCallback extends JsonResponseHandler {
    final ToupiaoFenxiangMemberSelectActivity.InvitationItemClickListener owner;

    ToupiaoMemberSelectCallback(ToupiaoFenxiangMemberSelectActivity.InvitationItemClickListener owner, Building refreshState) {
        this.owner = owner;
        this.refreshState = refreshState;
    }

    /**
     * The Building whose refreshing flag, loaded flag and items this reply fills in.
     */
    final Building refreshState;

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        // Ignore responses of outdated requests
        if (owner.activity.requestSeq != getRequestSeq()) return;
        try {
            // The parsed Community is stored on the activity before ret is checked, so even a
            // non-200 reply replaces the previous value.
            owner.activity.community = new Community(responseString);
            Log.d("nfnf", "count:" + owner.activity.community.getItems().size());
            if (!TextUtils.equals("200", owner.activity.community.getRet())) {
                Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.fail_with_reason) + owner.activity.community.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                refreshState.setRefreshing(true);
                // The building is marked as loaded and given the new items before buildItems runs,
                // so the rebuilt list includes them.
                refreshState.setLoaded(true);
                refreshState.setItems(owner.activity.community.getItems());
                owner.activity.buildItems(owner.activity.buildings);
                owner.activity.adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
