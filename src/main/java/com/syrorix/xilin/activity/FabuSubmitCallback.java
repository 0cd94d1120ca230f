/*
 * Handles the reply to a publish request started from FabuYwhSubmitListener, reaching the screen
 * through that listener's activity field. onStart shows progress and onFinish hides it. onSuccess
 * parses the body into a UserResponse keyed by "id". A "200" ret sends two local broadcasts,
 * closes the activity and confirms with a toast. Any other ret, a request failure or a parse error
 * only shows a toast, and the screen stays open.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.UserResponse;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import com.syrorix.xilin.R;

class FabuSubmitCallback extends com.syrorix.xilin.bean.JsonResponseHandler {
  final FabuYwhSubmitListener listener;

  FabuSubmitCallback(FabuYwhSubmitListener listener1) {
    super();
    listener = listener1;
  }

  @Override
  public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
    // Unlike the non-200 path, this toast shows no status code, body or server message.
    Toast.makeText(listener.activity, listener.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onFinish() {
    super.onFinish();
    // Dismisses the progress shown in onStart() and enables the right title text again, so publishing
    // can be retried.
    listener.activity.dismissProgress();
    listener.activity.title.setRightTextViewEnable(true);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Shown before the request result arrives and dismissed in onFinish().
    listener.activity.showProgress("正在发布");
  }

  @Override
  public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
    Log.d("nfnf", responseString);
    try {
      // Parsed with key "id". getValue() on this response becomes the "id" extra of the second
      // broadcast.
      UserResponse userInfo = new UserResponse(responseString, "id");
      if (!TextUtils.equals("200", userInfo.getRet())) {
        // The server message is appended to the localized failure prefix. The activity stays open,
        // with the form as the user left it.
        Toast.makeText(listener.activity, listener.activity.getResources().getString(R.string.fail_with_reason)+userInfo.getMsg(), Toast.LENGTH_SHORT).show();
      } else {

        // Success sends two intents through LocalBroadcastManager before the screen closes.
        Intent intent = new Intent("android.intent.action.PUBLISHED_YEWEIHUI_NOTIFICATION");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(listener.activity).sendBroadcast(intent);

        Intent detailReceiver = new Intent("android.intent.action.PUBLISHED_YEWEIHUI_CHOUBEI_NOTIFICATION");
        detailReceiver.putExtra("title", listener.activity.messageTitle.getText().toString());
        // The date is the current local date as a four-digit year, month and day joined by
        // hyphens. Together with the typed title and the returned id, it lets receivers show the
        // new item.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String time = format.format(System.currentTimeMillis());
        detailReceiver.putExtra("date", time);
        detailReceiver.putExtra("id", userInfo.getValue());

        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(listener.activity).sendBroadcast(detailReceiver);

        listener.activity.finish();
        Toast.makeText(listener.activity, "发布成功！", Toast.LENGTH_SHORT).show();
      }
    } catch (JSONException e) {
      e.printStackTrace();
      // A parse failure only shows a toast. Neither broadcast is sent and the screen stays open.
      Toast.makeText(listener.activity, listener.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
    }
  }
}
