/*
 * Handles the reply to a building delete request and reaches the activity through its owner chain.
 * A progress dialog shows while the request runs. A reply with ret 200 removes the entry from the
 * community list and refreshes the adapter. Any other outcome is shown as a toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.syrorix.xilin.R;

class DeleteCallback extends TextHttpResponseHandler {
    final BuildingDeleteConfirmListener owner;
    DeleteCallback(BuildingDeleteConfirmListener owner){

        this.owner = owner;
    }
    @Override
    public void onFailure(int i, Header[] httpHeaders, String s, Throwable throwable) {
        // The toast appends the numeric status code to the request-failed text, so a 500 reply
        // ends in 500.
        Toast.makeText(owner.owner.owner.activity,owner.owner.owner.activity.getResources().getString(R.string.request_failed_toast) + i,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // This runs after both success and failure, so the progress dialog closes in either case.
        owner.owner.owner.activity.dismissProgress();
    }

    @Override
    public void onStart() {
        // Progress is shown before super.onStart() runs.
        owner.owner.owner.activity.showProgress("正在删除...");
        super.onStart();
    }

    @Override
    public void onSuccess(int i, Header[] httpHeaders, String s) {
        Log.d("nfnf",s);
        try {
            IdResponse response = new IdResponse(s);
            if(TextUtils.equals("200",response.getRet())){
                // owner.position is the list index held by the confirm listener, and
                // notifyDataSetChanged redraws the list without that entry.
                owner.owner.owner.activity.community.getList().remove(owner.position);
                owner.owner.owner.activity.adapter.notifyDataSetChanged();
            }else{
                Toast.makeText(owner.owner.owner.activity,response.getMsg(),Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(owner.owner.owner.activity,owner.owner.owner.activity.getResources().getString(R.string.parse_reply_failed),Toast.LENGTH_SHORT).show();
        }
    }
}
