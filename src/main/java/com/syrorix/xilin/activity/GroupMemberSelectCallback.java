/*
 * Applies the HTTP reply that loads one Building's neighbours in GroupMemberSelectActivity. The
 * reply is used only if the activity's requestSeq still matches this handler's request id. On ret
 * "200" it marks the building loaded and expanded and stores its neighbour list, then rebuilds the
 * member items from all buildings and refreshes the adapter. Any other ret, a network failure or a
 * JSON error shows a toast instead.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.Building;
import com.syrorix.xilin.bean.Community;
import com.syrorix.xilin.bean.JsonResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class GroupMemberSelectCallback extends JsonResponseHandler {
    final GroupMemberSelectActivity.SelectItemClickListener selectSource;
    final Building listState;

    GroupMemberSelectCallback(GroupMemberSelectActivity.SelectItemClickListener selectSource, Building listState) {
        this.selectSource = selectSource;
        this.listState = listState;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        GroupMemberSelectActivity activity = selectSource.activity;
        Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseBody) {
        GroupMemberSelectActivity activity = selectSource.activity;
        Log.d("nfnf", responseBody);

        // The check comes before parsing, so a superseded reply cannot overwrite communityInfo.
        // For example, if requestSeq is now 4 and this handler's id is 3, the method returns and
        // nothing changes.
        if (activity.requestSeq != getRequestId())
            return;

        try {
            activity.communityInfo = new Community(responseBody);
            Log.d("nfnf", "count:" + activity.communityInfo.getNeighborList().size());

            if (!TextUtils.equals("200", activity.communityInfo.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.fail_with_reason) + activity.communityInfo.getMsg(), Toast.LENGTH_SHORT).show();
            }
            else {
                listState.setLoaded(true);
                listState.setExpanded(true);

                listState.setNeighbors(activity.communityInfo.getNeighborList());
                activity.buildMemberItems(activity.buildings);
                activity.memberSelectAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
