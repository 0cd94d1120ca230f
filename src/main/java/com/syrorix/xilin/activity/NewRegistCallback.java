/*
 * Handles the server reply to a registration request from NewRegistActivity. While the request
 * runs, onStart shows a progress message and onFinish removes it for success and failure alike. A
 * "200" reply saves the returned token, opens one of two screens and closes the registration
 * screen. Any other reply, an HTTP failure or an unparsable body only shows a toast and leaves the
 * screen open.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.PersonnelListResponse;
import com.syrorix.xilin.util.SpUtil;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.syrorix.xilin.R;

class NewRegistCallback extends TextHttpResponseHandler {
   final NewRegistActivity activity;

   NewRegistCallback(NewRegistActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(int statusCode, Header[] headers, String response, Throwable error) {
      StringBuilder message = new StringBuilder();
      message.append("fail:");
      message.append(response);
      // The status code is appended right after the body with no separator, so body "err" with
      // status 500 logs "fail:err500".
      message.append(statusCode);
      Log.d("nfnf", message.toString());
      NewRegistActivity context = this.activity;
      Toast.makeText(context, context.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
   }

   @Override
   public void onFinish() {
      super.onFinish();
      this.activity.dismissProgress();
   }

   @Override
   public void onStart() {
      super.onStart();
      this.activity.showProgress("注册中...");
   }

   @Override
   public void onSuccess(int statusCode, Header[] headers, String response) {
      // the response carries the login token, so its body is not logged
      Log.d("nfnf", "successs");

      try {
         PersonnelListResponse result = new PersonnelListResponse(response);
         if(TextUtils.equals("200", result.getRet())) {
            Intent intent;
            // The token is stored under the key "tocken" before either next screen is started.
            SpUtil.putString(this.activity, "tocken", result.getToken());
            // A non-empty personnel list goes as the "data" extra to RegistTipsActivity; an empty
            // one leads straight to PositionActivity.
            if(result.getPersonnelList().size() > 0) {
               intent = new Intent(this.activity, RegistTipsActivity.class);
               intent.putExtra("data", result.getPersonnelList());
               this.activity.startActivity(intent);
            } else {
               intent = new Intent(this.activity, PositionActivity.class);
               this.activity.startActivity(intent);
            }

            this.activity.finish();
         } else {
            NewRegistActivity context = this.activity;
            StringBuilder message = new StringBuilder();
            message.append(this.activity.getResources().getString(R.string.fail_with_reason));
            message.append(result.getMsg());
            Toast.makeText(context, message.toString(), Toast.LENGTH_SHORT).show();
         }
      } catch (JSONException e) {
         // A body that cannot be parsed shows the parse-failure toast and keeps the screen open.
         e.printStackTrace();
         NewRegistActivity context = this.activity;
         Toast.makeText(context, context.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
      }

   }
}
