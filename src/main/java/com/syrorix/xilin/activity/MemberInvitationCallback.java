/*
 * Loads the building list for the member invitation screen and turns it into that screen's member
 * items. Only the reply whose request id matches activity.requestId is applied: it replaces
 * activity.currentBuilding, rebuilds activity.buildings, has the activity build memberItems and
 * hands them to memberAdapter. onFinish stops the list's refresh for every request.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.Building;
import com.syrorix.xilin.bean.BuildingListBean;
import com.syrorix.xilin.bean.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class MemberInvitationCallback extends JsonResponseHandler {

    final YeweihuiMemberInvitationActivity activity;
    MemberInvitationCallback(YeweihuiMemberInvitationActivity activity){
        this.activity=activity;
    }
    /**
     * The failure toast is shown for any request, including one a newer request has superseded.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity,activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFinish() {
        // Runs before super.onFinish and also for replies skipped as outdated, so the refresh
        // indicator stops even then.
        activity.neighberList.refreshComplete();


        super.onFinish();
    }

    @Override
    public void onStart() {


        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        // ignore responses of outdated requests
        if (activity.requestId != getRequestId()) {
            return;
        }

        try {
            // currentBuilding is replaced before the ret check, so a failed reply still overwrites
            // the previous one.
            activity.currentBuilding = new BuildingListBean(responseString);
            if (!TextUtils.equals("200", activity.currentBuilding.getRet())) {

                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason) + activity.currentBuilding.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // Clearing first keeps buildings free of entries from earlier loads; each new
                // entry copies only the id and name from the reply.
                activity.buildings.clear();

                for (int i = 0; i < activity.currentBuilding.getBuildings().size(); i++) {
                    Building building = new Building();
                    building.setId(activity.currentBuilding.getBuildings().get(i).getId());
                    building.setName(activity.currentBuilding.getBuildings().get(i).getName());
                    activity.buildings.add(building);
                }
                activity.buildMemberItems(activity.buildings);
                activity.memberAdapter.setMembers(activity.memberItems);
                activity.memberAdapter.notifyDataSetChanged();

            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();

        }

    }
}
