/*
 * Refreshes the main screen's message statistics from the push message reply. On a ret of "200",
 * it can first empty the shared ConversationListManager, then adds every statistics entry. It then
 * sends a local broadcast carrying the manager's unread count. A network failure does nothing, and
 * a parse error shows a toast unless type is 1.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.MessageStatisticsResponse;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class PushMessageCallback extends TextHttpResponseHandler {
  /**
   * When true, the conversation list is emptied before entries are added; otherwise the new
   * entries go in on top of the existing ones.
   */
  final boolean clearExisting;
  final MainActivity activity;
  final int type;

  PushMessageCallback(final MainActivity mainActivity, final boolean clear, final int type) {
    this.activity = mainActivity;
    this.clearExisting = clear;
    this.type = type;
  }

  @Override public void onSuccess(final int statusCode, final Header[] headers, final String responseString) {
    Log.d("nfnf:getpushmessage", responseString);
    try {
      // homeInfo is overwritten before ret is checked, so a refused reply still replaces the
      // earlier statistics.
      activity.homeInfo = new MessageStatisticsResponse(responseString);
      if (TextUtils.equals("200", activity.homeInfo.getRet())) {

        if (clearExisting) ConversationListManager.getInstance().clearAll();
        for (int i = 0; i < activity.homeInfo.getStatistics().size(); i++) {
          ConversationListManager.getInstance()
              .addItem(activity.homeInfo.getStatistics().get(i), activity);
        }
        Intent intent = new Intent("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");

        // The count is read after every entry is added, so it includes this reply's entries.
        intent.putExtra("unreadCount",
            ConversationListManager.getInstance().getUnreadCount());
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);

      }
    } catch (JSONException e) {
      e.printStackTrace();
      // With type 1, a parse error is only logged.
      if (type != 1)
        Toast.makeText(activity, activity.getResources().getString(R.string.network_error2),
            Toast.LENGTH_SHORT).show();
    }
  }

  @Override public void onFailure(final int statusCode, final Header[] headers, final String responseString,
      final Throwable throwable) {
  }

  @Override public void onFinish() {
    super.onFinish();
  }
}
