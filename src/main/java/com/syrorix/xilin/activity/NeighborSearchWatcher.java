/*
 * Filters the invitation member list as the user types. Empty text restores the local list and
 * re-enables pull-to-refresh. Any other text is sent as "condition" in a GET to the neighbour list
 * endpoint, and NeighborListResponseHandler handles the reply.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.syrorix.xilin.utils.ApiClient;

class NeighborSearchWatcher implements TextWatcher {
    final YeweihuiMemberInvitationActivity activity;

    NeighborSearchWatcher(YeweihuiMemberInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // No request is made for empty text; the adapter is pointed back at memberItems and
        // redrawn.
        if (TextUtils.isEmpty(s)) {
            activity.memberAdapter.setMembers(activity.memberItems);
            activity.memberAdapter.notifyDataSetChanged();
            activity.neighberList.setPullRefreshEnabled(true);
        } else {
            com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
            params.put("condition", s.toString());
            ApiClient client = new ApiClient();
            NeighborListResponseHandler handler = new NeighborListResponseHandler(this);
            // The pre-increment gives each search a fresh id that is shared through the activity.
            // If requestId starts at 0, typing "a" and then "ab" tags the two handlers 1 and 2.
            handler.setRequestId(++activity.requestId);
            client.get(activity, ServerConfig.apiBase + "/xilin/user/neighbor/list/", params, handler);
        }
    }
}
