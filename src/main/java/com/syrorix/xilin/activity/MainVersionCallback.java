/*
 * Handles the reply to a version request for MainActivity. The parsed reply is kept on the
 * activity as updateInfo and may open the privacy dialog; a failed request is ignored.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;

import com.syrorix.xilin.bean.VersionResponse;
import com.syrorix.xilin.util.SpUtil;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class MainVersionCallback extends TextHttpResponseHandler {
   final MainActivity activity;

   MainVersionCallback(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(int statusCode, Header[] headers, String response, Throwable error) {
   }

   @Override
   public void onSuccess(int statusCode, Header[] headers, String response) {
      Log.d("nfnf", response);

      try {
         this.activity.updateInfo = new VersionResponse(response);
         // The dialog shows only when ret is "200" and the stored "privateprotocol" number, 0 if
         // never saved, is below the server's privacy version. For example, stored 1 against "2"
         // shows it, while stored 2 does not.
         if(TextUtils.equals("200", this.activity.updateInfo.getRet()) && SpUtil.getString(this.activity, "privateprotocol", Integer.valueOf(0)).intValue() < Integer.parseInt(this.activity.updateInfo.getVersion().getPrivacyVersion())) {
            this.activity.privacyDialog.show();
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }

   }
}
