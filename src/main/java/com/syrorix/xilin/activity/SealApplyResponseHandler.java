/*
 * Handles the reply to a seal application upload and reaches the activity through
 * owner.outer.parent.activity. onStart shows progress. onFinish runs after success or failure,
 * hides the progress and turns the title's right text view back on so the form can be sent again.
 * If the reply parses and ret is "200", a local REFRESH_SEAL_APPLY broadcast lets listening
 * screens reload, the detail screen for the new id opens and this screen finishes. Other ret
 * values, bad JSON and HTTP failures only show toasts and leave the screen open.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ComplaintResponse;

import org.json.JSONException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class SealApplyResponseHandler extends TextHttpResponseHandler {
    final SealApplyUploadCallback owner;

    SealApplyResponseHandler(SealApplyUploadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(owner.outer.parent.activity, owner.outer.parent.activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onFinish() {
        super.onFinish();
        owner.outer.parent.activity.hideProgress();
        // Turning the button back on here rather than in onSuccess keeps it usable after every
        // outcome, errors included.
        owner.outer.parent.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        owner.outer.parent.activity.showProgress("");
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("", responseString);

        try {
            // The reply is parsed with ComplaintResponse, and its getId supplies the id passed to
            // the detail screen.
            ComplaintResponse response = new ComplaintResponse(responseString);

            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(owner.outer.parent.activity, owner.outer.parent.activity.getResources().getString(R.string.internal_error) + response.getMsg(), Toast.LENGTH_SHORT).show();

            } else {
                Intent intent = new Intent("android.intent.action.REFRESH_SEAL_APPLY");
                // The broadcast goes through LocalBroadcastManager, so only receivers registered
                // inside this app get it.
                LocalBroadcastManager.getInstance(owner.outer.parent.activity).sendBroadcast(intent);
                Intent intent2 = new Intent(owner.outer.parent.activity, SealApplyDetailActivity.class);
                intent2.putExtra("", response.getId());
                owner.outer.parent.activity.startActivity(intent2);
                // The detail screen is started before finish, which takes this form off the back
                // stack, so going back does not return to it.
                owner.outer.parent.activity.finish();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(owner.outer.parent.activity, owner.outer.parent.activity.getResources().getString(R.string.json_error), Toast.LENGTH_SHORT).show();
        }
    }
}
