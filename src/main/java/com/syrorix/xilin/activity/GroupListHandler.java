/*
 * Async HTTP text handler for GroupOwnerListActivity's group owner request. The response is parsed
 * into a GroupListBean stored on the activity. A ret of "200" fills neighberList with a new
 * AdminListAdapter; any other ret shows a toast with the server message. A network failure or a
 * JSON error also shows a toast, and onFinish ends the list's refresh state in every case.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.AdminListAdapter;
import com.syrorix.xilin.bean.GroupListBean;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class GroupListHandler extends com.loopj.android.http.TextHttpResponseHandler {
    GroupListHandler(GroupOwnerListActivity groupOwnerListActivity) {
        this.activity = groupOwnerListActivity;
    }

    final GroupOwnerListActivity activity;

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.network_failed), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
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
        try {
            // The bean replaces activity.adminList before ret is checked, so an error response
            // also overwrites the previous data.
            activity.adminList = new GroupListBean(responseString);
            if (!TextUtils.equals("200", activity.adminList.getRet())) {
                Toast.makeText(activity, activity.getResources().getString(R.string.serverError) + activity.adminList.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // The adapter is also saved in activity.adapter. Item clicks go to a
                // ContactItemClickListener that holds this handler.
                activity.neighberList.setAdapter(activity.adapter = new AdminListAdapter(activity.adminList.getList(),
                        new ContactItemClickListener(GroupListHandler.this)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.dataError), Toast.LENGTH_SHORT).show();
        }
    }
}
