/*
 * Fills one Building entry of the invite-member selection screen with data from the server. A
 * reply is used only when its request sequence still equals the activity's requestSeq. On a "200"
 * reply the Building is marked loaded and expanded, receives the returned list as its neighbors,
 * and the activity's building list and adapter are refreshed. Other ret values, parse errors and
 * failed requests each show a toast.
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

class RuzhuInviteCallback extends JsonResponseHandler {
    final YeweihuiRuzhuInviteMemberSelectActivity.MemberItemClickListener selectActivityHolder;
    final Building memberAdapter;

    RuzhuInviteCallback(final YeweihuiRuzhuInviteMemberSelectActivity.MemberItemClickListener selectActivityHolder, final Building memberAdapter) {
        this.selectActivityHolder = selectActivityHolder;
        this.memberAdapter = memberAdapter;
    }

    @Override
    public void onFailure(final int n, final cz.msebera.android.httpclient.Header[] array, final String str, final Throwable t) {
        Toast.makeText(this.selectActivityHolder.activity, this.selectActivityHolder.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(final int n, final cz.msebera.android.httpclient.Header[] array, final String str) {
        Log.d("nfnf", str);
        // ignore responses of outdated requests
        if (this.selectActivityHolder.activity.requestSeq != getRequestSeq()) {
            return;
        }
        try {
            // buildingResult is assigned before the ret check, so even a reply whose ret is not
            // "200" replaces the result the activity held before.
            this.selectActivityHolder.activity.buildingResult = new Community(str);
            Log.d("nfnf", "count:" + this.selectActivityHolder.activity.buildingResult.getData().size());
            if (!TextUtils.equals("200", this.selectActivityHolder.activity.buildingResult.getRet())) {
                Toast.makeText(this.selectActivityHolder.activity, this.selectActivityHolder.activity.getResources().getString(R.string.fail_with_reason) + this.selectActivityHolder.activity.buildingResult.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            this.memberAdapter.setLoaded(true);
            this.memberAdapter.setExpanded(true);
            this.memberAdapter.setNeighbors(this.selectActivityHolder.activity.buildingResult.getData());
            this.selectActivityHolder.activity.updateBuildingList(this.selectActivityHolder.activity.buildings);
            this.selectActivityHolder.activity.memberAdapter.notifyDataSetChanged();
        }
        catch (JSONException ex) {
            ex.printStackTrace();
            Toast.makeText(this.selectActivityHolder.activity, this.selectActivityHolder.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
