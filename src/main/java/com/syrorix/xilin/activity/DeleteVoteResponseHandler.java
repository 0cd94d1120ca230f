/*
 * Handles the server reply to deleting a vote started from a ToupiaoDeleteConfirmListener, whose
 * activity it reports to. A network failure shows the maintenance message with the status code
 * appended, and a body that cannot be parsed shows a parse error. With a ret of "200" it sends a
 * local PUBLISHED_TOUPIAO broadcast, shows a success toast and finishes the activity. Any other
 * ret shows the server's message and leaves the screen open.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class DeleteVoteResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {

    final ToupiaoDeleteConfirmListener owner;

    DeleteVoteResponseHandler(ToupiaoDeleteConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable t) {
        Toast.makeText(this.owner.activity, this.owner.activity.getResources().getString(R.string.server_maintain) + statusCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseBody) {
        try {
            IdResponse response = new IdResponse(responseBody);
            if (!TextUtils.equals("200", response.getRet())) {
                Toast.makeText(this.owner.activity, response.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            // The broadcast goes out before finish(), so receivers registered for it learn of the
            // deletion as this screen closes.
            Intent intent = new Intent("android.intent.action.PUBLISHED_TOUPIAO");
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.owner.activity).sendBroadcast(intent);
            Toast.makeText(this.owner.activity, "删除成功！", Toast.LENGTH_SHORT).show();
            this.owner.activity.finish();
            return;
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.owner.activity, this.owner.activity.getResources().getString(R.string.data_parse_exception), Toast.LENGTH_SHORT).show();
        }
    }

}
