/*
 * Fetches the building list and shows it in a MyNeigberListActivity by writing straight into that
 * activity's shared state. currentRequest holds the parsed reply, buildings is rebuilt from it,
 * and a type-3 MemberItem is appended to items before buildDisplayItems runs and the adapter is
 * refreshed. onFinish always ends the list's pull-to-refresh. A reply is applied only while the
 * activity's requestId still equals this handler's request id.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.Building;
import com.syrorix.xilin.bean.BuildingListBean;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.bean.MemberItem;

import org.json.JSONException;

/**
 * Loads buildings for the neighbour list. Responses that belong to an outdated request are dropped
 * by comparing request ids.
 */
class NeighberBuildingListCallback extends JsonResponseHandler {
    final MyNeigberListActivity activity;

    NeighberBuildingListCallback(MyNeigberListActivity owner){
        super();
        activity = owner;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // Network failures show tipNoConnection. This path has no request-id check, so the toast
        // appears for any request that fails.
        Toast.makeText(activity, activity.getResources().getString(R.string.tipNoConnection), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // This runs before super.onFinish, so the refresh indicator stops on success, on failure
        // and for a dropped stale reply alike.
        activity.neighberList.refreshComplete();
        super.onFinish();
    }

    @Override
    public void onStart() {
        // Only the base behaviour runs here; no progress dialog is shown for this request.
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        // ignore responses of outdated requests
        if(activity.requestId != getRequestId())
            return;
        // The id check comes before parsing, so a stale response neither replaces currentRequest
        // nor shows an error toast.
        try{
            // currentRequest is replaced even when ret is not "200", so the activity keeps the
            // latest parsed reply in both cases.
            activity.currentRequest = new BuildingListBean(responseString);
            if(!TextUtils.equals("200", activity.currentRequest.getRet())){
                Toast.makeText(activity, activity.getResources().getString(R.string.errorHead) + activity.currentRequest.getMsg(), Toast.LENGTH_SHORT).show();
            }else{
                // Only buildings is cleared here. The type-3 MemberItem is added to items before
                // buildDisplayItems runs.
                activity.buildings.clear();
                MemberItem memberItem = new MemberItem();
                memberItem.setType(3);
                // items is not cleared here, so the type-3 marker is appended after whatever items
                // already holds.
                activity.items.add(memberItem);
                int size = activity.currentRequest.getBuildings().size();
                for(int i=0;i<size;i++){
                    // Each BuildingItem is copied into a Building with its id, name and type. An
                    // empty list leaves buildings empty.
                    Building building = new Building();
                    building.setId(activity.currentRequest.getBuildings().get(i).getId());
                    building.setName(activity.currentRequest.getBuildings().get(i).getName());
                    building.setType(activity.currentRequest.getBuildings().get(i).getType());
                    activity.buildings.add(building);
                }
                activity.buildDisplayItems(activity.buildings);
                // The adapter gets items only after buildDisplayItems has used the fresh
                // buildings.
                activity.adapter.setMembers(activity.items);
                activity.adapter.notifyDataSetChanged();
            }
        }catch(JSONException e){
            e.printStackTrace();
            // When the constructor throws, the assignment never happens, so currentRequest,
            // buildings and the adapter all keep their previous contents.
            Toast.makeText(activity, activity.getResources().getString(R.string.strangeError), Toast.LENGTH_SHORT).show();
        }
    }
}
