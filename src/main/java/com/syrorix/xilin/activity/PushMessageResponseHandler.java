/*
 * Handles the reply to a push-message statistics request. On ret "200", it optionally clears the
 * singleton ConversationListManager and adds each statistics item to it. It then broadcasts the
 * new unread count locally. onFinish always ends the message list's refresh.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.MessageItem;
import com.syrorix.xilin.bean.MessageStatisticsResponse;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;

class PushMessageResponseHandler extends TextHttpResponseHandler {

    final XiaoxiActivity activity;
    /**
     * When true, all stored conversations are removed before this reply's items are added; when
     * false, the items are added to what the manager already holds.
     */
    final boolean clearBeforeSave;
    /**
     * A type of 1 hides the parse-error toast; network failures still show their toast for any
     * type.
     */
    final int type;

    PushMessageResponseHandler(XiaoxiActivity activity, boolean clearBeforeSave, int type) {
        super();
        this.activity = activity;
        this.clearBeforeSave = clearBeforeSave;
        this.type = type;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Toast.makeText(activity, activity.getResources().getString(R.string.common_network_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // The superclass's onFinish() runs before B() on the message list.
        super.onFinish();
        activity.xiaoxiList.refreshComplete();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        Log.d("nfnf:getpushmessage", responseString);
        try {
            activity.messageBean = new MessageStatisticsResponse(responseString);
            // A non-"200" ret changes nothing and shows nothing.
            if (TextUtils.equals("200", activity.messageBean.getRet())) {
                if (clearBeforeSave)
                    ConversationListManager.getInstance().clearAll();

                for (int i = 0; i < activity.messageBean.getStatistics().size(); i++)
                    ConversationListManager.getInstance().addItem(activity.messageBean.getStatistics().get(i), activity);
                Intent intent = new Intent("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
                // The unread count is read after every item has been added, so it reflects the
                // updated manager.
                intent.putExtra("unreadCount", ConversationListManager.getInstance().getUnreadCount());
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (type != 1)
                Toast.makeText(activity, activity.getResources().getString(R.string.common_parse_error), Toast.LENGTH_SHORT).show();
        }
    }
}
