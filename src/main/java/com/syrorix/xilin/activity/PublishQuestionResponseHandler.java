/*
 * Handles the reply to publishing a question, reaching its activity through
 * outer.parent.owner.activity. onStart shows a progress dialog. onFinish hides it and turns the
 * title bar's right text button back on. On ret "200" it sends a local broadcast, opens
 * MyPoliceQuestionListActivity and closes the form. Other rets and failures show a toast and keep
 * the form open.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ComplaintResponse;

import org.json.JSONException;

class PublishQuestionResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    PublishQuestionResponseHandler(PublishMessageResponseHandler owner) {
        super();
        this.outer = owner;
    }
    final PublishMessageResponseHandler outer;

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content, Throwable error) {
        Toast.makeText(outer.parent.owner.activity, outer.parent.owner.activity.getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        outer.parent.owner.activity.hideProgressDialog();
        // Re-enabling here rather than in onSuccess or onFailure means every outcome unlocks the
        // button, a parse error included.
        outer.parent.owner.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        outer.parent.owner.activity.showProgressDialog("正在发布");
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String content) {
        Log.d("nfnf", content);
        try {
            ComplaintResponse response = new ComplaintResponse(content);
            if(TextUtils.equals("200", response.getRet())) {
                // The broadcast goes out before the list screen opens. The list receives
                // clueType under "type".
                Intent intent = new Intent("android.intent.action.PUBLISHED_POLICE_AND_PEOPLE_INTERACTION");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(outer.parent.owner.activity).sendBroadcast(intent);
                Intent intent2 = new Intent(outer.parent.owner.activity, MyPoliceQuestionListActivity.class);
                intent2.putExtra("type", outer.parent.owner.activity.clueType);
                outer.parent.owner.activity.startActivity(intent2);
                // Finishing after startActivity removes the form from the back stack, so pressing
                // Back from the list does not return to it.
                outer.parent.owner.activity.finish();
            } else {
                // The server's msg is appended directly after the fixed failure text, with no
                // separator.
                Toast.makeText(outer.parent.owner.activity, outer.parent.owner.activity.getResources().getString(R.string.publish_fail) + response.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // An unparseable body lands here, and the form stays open so the user can try again.
            Toast.makeText(outer.parent.owner.activity, outer.parent.owner.activity.getResources().getString(R.string.json_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
