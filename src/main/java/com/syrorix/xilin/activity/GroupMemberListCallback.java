/*
 * Handles the reply to the building list request on the group member selection screen. A reply
 * with ret "200" rebuilds the activity's buildings list from the parsed bean, turns it into member
 * items and gives them to the adapter. Other ret values, parse errors and transport failures only
 * show a toast. The pull-to-refresh indicator is stopped in onFinish.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.Building;
import com.syrorix.xilin.bean.BuildingListBean;
import com.syrorix.xilin.bean.JsonResponseHandler;

import org.json.JSONException;
import com.syrorix.xilin.R;

class GroupMemberListCallback extends JsonResponseHandler {
    final GroupMemberSelectActivity activity;

    GroupMemberListCallback(GroupMemberSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] headers, String s, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // onFinish runs after success, failure and discarded stale replies alike, so the refresh
        // indicator stops in every case.
        activity.neighberList.refreshComplete();
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] headers, String s) {
        Log.d("nfnf", s);
        // Drop responses of requests that are no longer the latest one
        if(activity.requestSeq != getRequestId()) {return;}
        try {
            // The parsed bean is stored on the activity, so it stays set even when ret is not
            // "200".
            activity.buildingListBean = new BuildingListBean(s);
            if (!TextUtils.equals("200", activity.buildingListBean.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason) + activity.buildingListBean.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // Clearing first makes a refresh replace the buildings instead of appending. An
                // empty server list leaves buildings empty.
                activity.buildings.clear();
                int count = activity.buildingListBean.getBuildingList().size();
                for (int i1 = 0; i1 < count; i1++) {
                    Building building = new Building();
                    building.setName(activity.buildingListBean.getBuildingList().get(i1).getName());
                    building.setId(activity.buildingListBean.getBuildingList().get(i1).getId());
                    activity.buildings.add(building);
                }
                // listItems is handed to the adapter only after buildMemberItems has run with the
                // new buildings.
                activity.buildMemberItems(activity.buildings);
                activity.memberSelectAdapter.setData(activity.listItems);
                activity.memberSelectAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
