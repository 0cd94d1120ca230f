/*
 * Handles the server reply after OrderServiceCommitActivity submits an evaluation. A "200" reply
 * announces the change through a local broadcast and closes the screen. A non-"200" reply, an HTTP
 * failure or an unparsable body keeps the screen open and shows a toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.syrorix.xilin.R;

class OrderEvaluateCallback extends TextHttpResponseHandler {
   final OrderServiceCommitActivity activity;

   OrderEvaluateCallback(OrderServiceCommitActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(int statusCode, Header[] headers, String response, Throwable error) {
      // HTTP or network failures show only the generic request-failed toast; the response body is
      // not used.
      OrderServiceCommitActivity context = this.activity;
      Toast.makeText(context, context.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
   }

   @Override
   public void onSuccess(int statusCode, Header[] headers, String response) {
      StringBuilder logMessage = new StringBuilder();
      logMessage.append("evaluate:");
      logMessage.append(response);
      Log.d("nfnf", logMessage.toString());

      try {
         IdResponse result = new IdResponse(response);
         if(TextUtils.equals("200", result.getRet())) {
            // The REFRESH_MY_SEEK_HELP broadcast goes out before finish, and only inside this app
            // through LocalBroadcastManager, so any receiver registered there for that action is
            // told of the new evaluation.
            Intent intent = new Intent("android.intent.action.REFRESH_MY_SEEK_HELP");
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.activity).sendBroadcast(intent);
            this.activity.finish();
         } else {
            // The server's msg is appended to the localized failure prefix, so the toast carries
            // the server's reason.
            OrderServiceCommitActivity context = this.activity;
            StringBuilder message = new StringBuilder();
            message.append(this.activity.getResources().getString(R.string.fail_with_reason));
            message.append(result.getMsg());
            Toast.makeText(context, message.toString(), Toast.LENGTH_SHORT).show();
         }
      } catch (JSONException e) {
         e.printStackTrace();
         OrderServiceCommitActivity context = this.activity;
         Toast.makeText(context, context.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
      }

   }
}
