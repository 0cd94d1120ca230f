/*
 * Turns the text reply of a request sent from MyResponseOrderListAdapter into toasts. Only a
 * parsed IdResponse whose ret is "200" counts as success; that path also broadcasts a local
 * refresh intent. A reply that cannot be parsed shows a parse-error toast and is not rethrown.
 */
package com.syrorix.xilin.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class OperationResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
   final MyResponseOrderListAdapter adapter;
   final Context context;

   OperationResponseHandler(MyResponseOrderListAdapter adapter, Context context) {
      this.adapter = adapter;
      this.context = context;
   }

   /**
    * Called for transport or HTTP errors; the status, body and error are ignored and only the
    * fixed failure toast is shown.
    */
   public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable error) {
      Context context = this.context;
      Toast.makeText(context, context.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
   }

   public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
      Log.d("nfnf", response);

      try {
         IdResponse result = new IdResponse(response);
         // ret is compared as text, so a null ret or any value such as "0" shows the failure toast
         // with the server's msg appended.
         if (!TextUtils.equals("200", result.getRet())) {
            Toast.makeText(this.context, this.context.getResources().getString(R.string.fail_with_reason) + result.getMsg(), Toast.LENGTH_SHORT).show();
         } else {
            Toast.makeText(this.context, "操作成功!", Toast.LENGTH_SHORT).show();
            // On success, this intent is sent through LocalBroadcastManager so that receivers of
            // REFRESH_MY_SEEK_HELP can reload.
            Intent intent = new Intent("android.intent.action.REFRESH_MY_SEEK_HELP");
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
         }
      } catch (JSONException e) {
         e.printStackTrace();
         Context context = this.context;
         Toast.makeText(context, context.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
      }
   }
}
