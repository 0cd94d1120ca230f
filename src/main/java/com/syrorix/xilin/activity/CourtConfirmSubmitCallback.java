/*
 * Handles the reply to CourtConfirmActivity's submit and routes the user by the activity's
 * channelFlag. With 3 it finishes on success. With 10 it walks the "steps" integer list from the
 * launching intent, starting the screen named by its head and passing the rest on. With any other
 * flag, a "200" reply that contains a "user" object is parsed as a login, which sends refresh
 * broadcasts and moves to the main or complete-info screen; without that object it opens the QR
 * code screen. Progress is shown in onStart and hidden in onFinish for every outcome.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.LoginResponse;
import com.syrorix.xilin.bean.User;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;
import com.syrorix.xilin.R;

/**
 * Handles the submit reply for CourtConfirmActivity. What happens next depends on the activity's
 * channelFlag: 3, 10, or any other value.
 */
class CourtConfirmSubmitCallback extends TextHttpResponseHandler {
   /**
    * Source of channelFlag, the launching intent's steps, the progress calls and finish().
    */
   final CourtConfirmActivity courtActivity;

   CourtConfirmSubmitCallback(CourtConfirmActivity activity) {
      this.courtActivity = activity;
   }

   @Override
   public void onFailure(int statusCode, Header[] headers, String response, Throwable error) {
      // A failed request only shows a toast, and the activity stays open.
      Toast.makeText(this.courtActivity, this.courtActivity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
   }

   @Override
   public void onFinish() {
      super.onFinish();
      this.courtActivity.dismissProgress();
   }

   @Override
   public void onStart() {
      this.courtActivity.showProgress("正在提交...");
      super.onStart();
   }

   @Override
   public void onSuccess(int statusCode, Header[] headers, String response) {
      Log.d("nfnf", response);

      StringBuilder message;
      Activity context;
      try {
         // With channelFlag 3, a ret of "200" finishes the activity. Any other ret shows the
         // resource prefix plus the server message and keeps the activity open.
         if(this.courtActivity.channelFlag == 3) {
            // Each flag branch parses its own IdResponse from the same body, so a JSON error in
            // any branch falls to the catch below.
            IdResponse idResponse = new IdResponse(response);
            if(TextUtils.equals("200", idResponse.getRet())) {
               Toast.makeText(this.courtActivity, "新的信息已经提交审核，请耐心等待", Toast.LENGTH_SHORT).show();
               this.courtActivity.finish();
            } else {
               context = this.courtActivity;
               message = new StringBuilder();
               message.append(this.courtActivity.getResources().getString(R.string.fail_with_reason));
               message.append(idResponse.getMsg());
               Toast.makeText(context, message.toString(), Toast.LENGTH_SHORT).show();
            }
         } else if(this.courtActivity.channelFlag == 10) {
            IdResponse stepResponse = new IdResponse(response);
            // A non-200 ret toasts the bare server message and returns before the steps are read.
            if(!TextUtils.equals("200", stepResponse.getRet())) {
               Toast.makeText(this.courtActivity, stepResponse.getMsg(), Toast.LENGTH_SHORT).show();
               return;
            }
            Intent intent;
            // With channelFlag 10, the "steps" extra is a queue of follow-up screens read from its
            // head. A null or empty queue means nothing is left, so it toasts and finishes.
            ArrayList<Integer> steps = this.courtActivity.getIntent().getIntegerArrayListExtra("steps");
            if(steps != null && steps.size() > 0) {
               // None of these hops finishes this activity.
               if(steps.get(0).intValue() == 4) {
                  // Step 4 opens BindPhoneActivity with channelflag 2 and hands over the remaining
                  // list.
                  intent = new Intent(this.courtActivity, BindPhoneActivity.class);
                  intent.putExtra("channelflag", 2);
                  intent.putIntegerArrayListExtra("steps", steps);
                  // The head is removed from the same list that was just put in the intent, before
                  // startActivity. For example, [1, 2] starts CourtConfirmActivity with [2] left.
                  steps.remove(0);
                  this.courtActivity.startActivity(intent);
               } else if(steps.get(0).intValue() == 1) {
                  // Step 1 starts another CourtConfirmActivity with channelflag 10, so its own
                  // submit reply comes back through this same branch.
                  intent = new Intent(this.courtActivity, CourtConfirmActivity.class);
                  intent.putExtra("channelflag", 10);
                  intent.putIntegerArrayListExtra("steps", steps);
                  steps.remove(0);
                  this.courtActivity.startActivity(intent);
               } else if(steps.get(0).intValue() == 2) {
                  // Step 2 goes to RealNameConfirmActivity with flag 2.
                  intent = new Intent(this.courtActivity, RealNameConfirmActivity.class);
                  intent.putExtra("flag", 2);
                  intent.putIntegerArrayListExtra("steps", steps);
                  steps.remove(0);
                  this.courtActivity.startActivity(intent);
               } else if(steps.get(0).intValue() == 3) {
                  // Step 3 loads personnel info here and removes nothing from the queue. A head
                  // value other than 1 to 4 does nothing.
                  this.courtActivity.loadPersonnelInfo();
               }
            } else {
               Toast.makeText(this.courtActivity, "您的信息已经提交审核，请耐心等待", Toast.LENGTH_SHORT).show();
               this.courtActivity.finish();
            }
         } else {
            // The default branch covers every channelFlag other than 3 and 10, including the zero
            // and negative values tested further down.
            IdResponse result = new IdResponse(response);
            if(TextUtils.equals("200", result.getRet())) {
               // A "200" reply that carries a "user" object is parsed again as a login. Without
               // that object, the QR code screen opens instead.
               if((new JSONObject(response)).optJSONObject("user") != null) {
                  // LoginResponse parses the body again and its ret is checked separately; a
                  // non-200 there toasts its msg without finishing.
                  LoginResponse loginResponse = new LoginResponse(response);
                  if(TextUtils.equals("200", loginResponse.getRet())) {
                     // An empty name, or the literal text "null", counts as missing and leads to
                     // CompleteInfoActivity.
                     if(!TextUtils.isEmpty(User.getInstance().getName()) && !TextUtils.equals("null", User.getInstance().getName())) {
                        // The three actions are sent one after another through
                        // LocalBroadcastManager, before any navigation or finish().
                        Intent refreshAddressIntent = new Intent("android.intent.action.REFRESH_ADDRESS_LIST");
                        Intent changeCommunityIntent = new Intent("android.intent.action.CHANGE_COMMUNITY");
                        Intent refreshUserIntent = new Intent("android.intent.action.REFRESH_USER_INFO");
                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.courtActivity).sendBroadcast(refreshAddressIntent);
                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.courtActivity).sendBroadcast(changeCommunityIntent);
                        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.courtActivity).sendBroadcast(refreshUserIntent);
                        // MainActivity is started only when channelFlag is zero or negative.
                        if(this.courtActivity.channelFlag <= 0) {
                           // For example, channelFlag 0 with a named user broadcasts, starts
                           // MainActivity and finishes, while channelFlag 5 broadcasts and
                           // finishes without starting MainActivity.
                           Intent mainIntent = new Intent(this.courtActivity, MainActivity.class);
                           this.courtActivity.startActivity(mainIntent);
                        }
                     } else {
                        // A missing name goes to CompleteInfoActivity, and no broadcasts are sent.
                        Intent completeInfoIntent = new Intent(this.courtActivity, CompleteInfoActivity.class);
                        this.courtActivity.startActivity(completeInfoIntent);
                     }

                     // Every name branch ends here, after its next screen has been started.
                     this.courtActivity.finish();
                  } else {
                     context = this.courtActivity;
                     Toast.makeText(context, loginResponse.getMsg(), Toast.LENGTH_SHORT).show();
                  }
               } else {
                  // Without a "user" object the QR code screen opens and this activity closes
                  // after the pending-review toast.
                  Intent qrcodeIntent = new Intent(this.courtActivity, DynamicQRcodeActivity.class);
                  this.courtActivity.startActivity(qrcodeIntent);
                  Toast.makeText(this.courtActivity, "您的信息已经提交审核，请耐心等待", Toast.LENGTH_SHORT).show();
                  this.courtActivity.finish();
               }
            } else {
               context = this.courtActivity;
               // A non-200 ret in the default branch shows only the server message, with no
               // prefix.
               Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();
            }
         }
      } catch (JSONException e) {
         e.printStackTrace();
         Activity failedContext = this.courtActivity;
         // A body that is not valid JSON shows a toast and keeps the activity open.
         Toast.makeText(failedContext, failedContext.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
      }

   }
}
