/*
 * Handles the reply to deleting a message, started from MessageDeleteDialogListener, whose
 * activity field is the detail screen. A 200 ret sends a local broadcast and then closes the
 * screen. Other rets, bad JSON and network failures only show a toast and keep the screen open. No
 * progress display is touched here.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class MessageDeleteResponseHandler extends TextHttpResponseHandler {
    final MessageDeleteDialogListener outer;

    MessageDeleteResponseHandler(MessageDeleteDialogListener outer) {
        this.outer = outer;
    }

    @Override
    public void onFailure(int i, Header[] httpHeaders, String s, Throwable throwable) {
        // The toast appends the HTTP status code to the connect_failed text.
        Toast.makeText(outer.activity, outer.activity.getResources().getString(R.string.connect_failed)+i, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(int i, Header[] httpHeaders, String s) {
        try {
            // A parse error jumps to the data_error toast.
            IdResponse response = new IdResponse(s);
            // On a non-"200" ret the server msg is shown and the activity stays open.
            if(!TextUtils.equals("200", response.getRet())){
                Toast.makeText(outer.activity, response.getMsg(), Toast.LENGTH_SHORT).show();
                return;
            }
            // On success the PUBLISHED_MESSAGE intent is passed on and "删除成功！" ("Deleted!") is
            // toasted. Finishing the activity comes last, after both have used it.
            Intent intent = new Intent("android.intent.action.PUBLISHED_MESSAGE");
            // LocalBroadcastManager delivers only to receivers registered within this app.
            LocalBroadcastManager.getInstance(outer.activity).sendBroadcast(intent);
            Toast.makeText(outer.activity, "删除成功！", Toast.LENGTH_SHORT).show();
            outer.activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(outer.activity, outer.activity.getResources().getString(R.string.data_error), Toast.LENGTH_SHORT).show();
        }
    }
}
