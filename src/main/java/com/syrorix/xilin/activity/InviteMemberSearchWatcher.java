/*
 * Drives member search from the search box. An empty box restores the activity's full list, and
 * any other text queries the neighbor list endpoint with that text as the condition.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.ApiHttpClient;

class InviteMemberSearchWatcher implements TextWatcher {
    final YeweihuiRuzhuInviteMemberSelectActivity activity;

    InviteMemberSearchWatcher(YeweihuiRuzhuInviteMemberSelectActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the final text matters, so the before-change and on-change callbacks are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (TextUtils.isEmpty(editable)) {
            // Clearing the box puts displayItems back into the adapter and turns pull-to-refresh
            // back on.
            activity.memberAdapter.setData(activity.displayItems);
            activity.memberAdapter.notifyDataSetChanged();
            activity.neighberList.setPullRefreshEnabled(true);
        } else {
            com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
            params.put("condition", editable.toString());
            ApiHttpClient client = new ApiHttpClient();
            JsonResponseHandler handler = new NeighborListCallback(this);
            // requestSeq is incremented and stored on each new handler, so two quick keystrokes
            // give handlers numbered, for example, 4 and 5.
            handler.setIndex(++activity.requestSeq);
            client.get(activity, ServerConfig.apiBase + "/xilin/user/neighbor/list/", params, handler);
        }
    }
}
