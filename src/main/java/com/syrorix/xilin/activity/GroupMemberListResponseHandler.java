/*
 * Handles the reply to GroupMemberListActivity's member list request. A parsed reply with ret
 * "200" replaces the adapter's data and redraws the list. Any other ret shows the server's
 * message, and a parse or network failure shows a toast. onFinish ends the refresh animation after
 * every outcome.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.GroupMembersResponse;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

class GroupMemberListResponseHandler extends TextHttpResponseHandler {
    final GroupMemberListActivity activity;

    GroupMemberListResponseHandler(GroupMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String errorResponse, Throwable t) {
        Toast.makeText(activity,activity.getResources().getString(R.string.request_failed_toast),Toast.LENGTH_SHORT).show();
    }

    // called when the request has finished
    @Override
    public void onFinish() {
        super.onFinish();
        activity.refreshLayout.finishRefreshing();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String response) {
        Log.d("",response);
        try {
            // memberData is replaced before ret is checked, so it holds this reply even when the
            // list is left unchanged.
            activity.memberData = new GroupMembersResponse(response);
            if(!TextUtils.equals("200",activity.memberData.getRet())){
                Toast.makeText(activity,activity.memberData.getMsg(),Toast.LENGTH_SHORT).show();
                return;
            }
            activity.adapter.setData(activity.memberData.getMembers());
            // notifyDataSetChanged must follow setData for the list to redraw with the new
            // members.
            activity.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity,activity.getResources().getString(R.string.parse_reply_failed),Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
