/*
 * Handles the reply to deleting one visitor from MyVisitorsListActivity, with progress shown while
 * the request runs. On ret "200" it broadcasts DELETE_VISITOR with the visitor id and reloads the
 * activity's list; otherwise it shows the server message or a failure toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrorix.xilin.bean.IdResponse;
import com.loopj.android.http.TextHttpResponseHandler;

import org.json.JSONException;

import cz.msebera.android.httpclient.Header;
import com.syrorix.xilin.R;

class VisitorDeleteResponseHandler extends TextHttpResponseHandler {
    final MyVisitorsListActivity activity;
    final int visitorId;

    VisitorDeleteResponseHandler(MyVisitorsListActivity activity, int visitorId) {
        this.activity = activity;
        this.visitorId = visitorId;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        // The HTTP status code is appended to the failure text, so a 404 ends the message with
        // "404".
        Toast.makeText(activity,activity.getResources().getString(R.string.request_failed_toast)+i,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgress();
    }

    @Override
    public void onStart() {
        activity.showProgress("正在删除...");
        super.onStart();
    }

    @Override
    public void onSuccess(int i, Header[] headers, String response) {
        try {
            IdResponse res = new IdResponse(response);
            if(TextUtils.equals("200",res.getRet())){
                Intent intent = new Intent("android.intent.action.DELETE_VISITOR");
                // visitorId is fixed when the handler is built, so each delete needs its own
                // handler for the broadcast to name the right visitor.
                intent.putExtra("visitorId",visitorId);
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                // The broadcast is local to the app; this screen's list is reloaded directly here.
                activity.neighberList.refresh();
            }else{
                Toast.makeText(activity, res.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity,activity.getResources().getString(R.string.parse_reply_failed),Toast.LENGTH_SHORT).show();
        }
    }
}
