/*
 * Parses a message statistics reply into the fragment's sharedBean, then refills or extends the
 * shared ConversationListManager and announces the new unread total by local broadcast. clearFirst
 * picks replace versus append, and requestMode only decides whether a parse error is shown to the
 * user.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.MessageItem;
import com.syrorix.xilin.bean.MessageStatisticsResponse;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import com.syrorix.xilin.R;

/**
 * Loads message statistics into ConversationListManager and broadcasts the new unread count.
 * Failures are ignored silently.
 */
class SharePushMessageCallback extends TextHttpResponseHandler {
  final boolean clearFirst;
  
  final ShareMessageFrg fragment;
  
  /**
   * Compared with 1 when parsing fails, and read nowhere else.
   */
  final int requestMode;
  
  SharePushMessageCallback(ShareMessageFrg paramShareMessageFrg, boolean paramBoolean, int paramInt) {
    this.fragment = paramShareMessageFrg;
    this.clearFirst = paramBoolean;
    this.requestMode = paramInt;
  }
  
  @Override
  public void onFailure(int paramInt, Header[] paramArrayOfHeader, String paramString, Throwable paramThrowable) {}
  
  @Override
  public void onFinish() {
    super.onFinish();
  }
  
  @Override
  public void onSuccess(int paramInt, Header[] paramArrayOfHeader, String paramString) {
    Log.d("nfnf:getpushmessage", paramString);
    try {
      Intent intent;
      // sharedBean is replaced before the ret check, so a reply with any other ret still
      // overwrites the previous statistics.
      this.fragment.sharedBean = new MessageStatisticsResponse(paramString);
      // Only a "200" ret updates the conversations; any other ret leaves them unchanged and sends
      // no broadcast.
      if (TextUtils.equals("200", this.fragment.sharedBean.getRet())) {
        // With clearFirst false, items are added on top of the ones already held.
        if (this.clearFirst)
          ConversationListManager.getInstance().clearAll(); 
        // paramInt is reused as the loop counter, so the status code is lost from here on;
        // getStatistics().size() is read again on every pass.
        for (paramInt = 0; paramInt < this.fragment.sharedBean.getStatistics().size(); paramInt++)
          ConversationListManager.getInstance().addItem(this.fragment.sharedBean.getStatistics().get(paramInt), this.fragment.getActivity()); 
        // Sent after all items are added, so the unread count covers the whole reply.
        intent = new Intent("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
        // With clearFirst false, the count also includes items held before this reply.
        intent.putExtra("unreadCount", ConversationListManager.getInstance().getUnreadCount());
        LocalBroadcastManager.getInstance(this.fragment.getActivity()).sendBroadcast(intent);
      } 
    } catch (JSONException jSONException) {
      // A parse failure is thrown by the constructor before the assignment, so sharedBean keeps
      // its old value.
      jSONException.printStackTrace();
      // Parse errors show a toast unless requestMode is 1.
      if (this.requestMode != 1)
        Toast.makeText(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show(); 
    } 
  }
}
