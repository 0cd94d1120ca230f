/*
 * Switches the user's current community on click. It shows a progress indicator on the hosting
 * AddressListActivity, then posts an empty JSON body to the switch endpoint for the clicked entry.
 * SwitchCommunityHandler handles the reply and hides the progress indicator.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrorix.xilin.activity.AddressListActivity;
import com.syrorix.xilin.util.ApiClient;

import org.json.JSONObject;

class SwitchCommunityClickListener implements View.OnClickListener {
    final int position;

    SwitchCommunityClickListener(CommunityAddressAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    final CommunityAddressAdapter adapter;
    final RecyclerView.ViewHolder holder;

    @Override
    public void onClick(View v) {
        ((AddressListActivity) holder.itemView.getContext()).showProgress("正在切换小区");
        JSONObject jsonObject = new JSONObject();
        ApiClient client = new ApiClient();
        // The {userCommunityId} in the path is filled from the entry at the stored position; for
        // example, id 42 gives "/xilin/user/community/42/switch/".
        client.postJson(v.getContext(), "/xilin/user/community/{userCommunityId}/switch/".replace("{userCommunityId}", adapter.communities.get(position).getUserCommunityId() + ""), jsonObject, new SwitchCommunityHandler(this, v));
    }
}
