/*
 * Reacts to a community's privacy switch by posting a request to that community's privacy setting
 * path. It then hands the response to PublicStatusResponseHandler along with the switch.
 */
package com.syrorix.xilin.adapter;

import android.widget.CompoundButton;

import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

class CommunityPrivacyListener implements CompoundButton.OnCheckedChangeListener {
    final CommunityAddressAdapter adapter;
    final int position;
    final User.CommunitiesBean community;

    CommunityPrivacyListener(final CommunityAddressAdapter _adapter, int _position, User.CommunitiesBean cc) {
        adapter = _adapter;
        position = _position;
        community = cc;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {

        // isChecked is ignored. A stored "0" requests "1", and any other value, null included,
        // requests "0".
        JSONObject obj = new JSONObject();
        try {
            // request the opposite of the current public flag
            obj.put("isPublic", "0".equals(adapter.communities.get(position).getIsPublic()) ? "1" : "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The path id comes from the community given at construction, while the flag is read from
        // adapter.communities at position, so both must refer to the same entry.
        new SyrorixHttpClient().postJson(
                buttonView.getContext(),
                "/xilin/user/community/{userCommunityId}/privacy/setting/".replace("{userCommunityId}", "" + community.getUserCommunityId()),
                obj,
                new PublicStatusResponseHandler(this, buttonView));
    }
}
