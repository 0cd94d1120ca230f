/*
 * Parses the message-statistics reply into the home fragment's headerData and copies each
 * statistics item into the shared ConversationListManager singleton. It then announces the new
 * unread total with a local PUSH_MESSAGE_DATA_CHANGED broadcast. clearBeforeSave decides whether
 * the manager is emptied first, errorMode controls the parse-error toast, and network failures are
 * ignored.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.MessageStatisticsResponse;

import org.json.JSONException;
import com.syrorix.xilin.R;

class PushMessageCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final boolean clearBeforeSave;
    /**
     * A value of 1 keeps parse errors silent, and any other value shows a toast.
     */
    final int errorMode;
    final HomeNewFrg homeFrg;

    PushMessageCallback(HomeNewFrg homeFrg, boolean clearBeforeSave, int errorMode) {
        this.homeFrg = homeFrg;
        this.clearBeforeSave = clearBeforeSave;
        this.errorMode = errorMode;
    }

    @Override // TextHttpResponseHandler
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseBody) {
        Log.d("nfnf:getpushmessage", responseBody);
        try {
            this.homeFrg.headerData = new MessageStatisticsResponse(responseBody);
            // Only a ret of "200" updates the manager; any other ret is dropped without a message.
            if (TextUtils.equals("200", this.homeFrg.headerData.getRet())) {
                // Without clearing, the new items are added to whatever the manager already holds.
                if (this.clearBeforeSave) {
                    ConversationListManager.getInstance().clearAll();
                }
                for (int i = 0; i < this.homeFrg.headerData.getStatistics().size(); i++) {
                    ConversationListManager.getInstance().addItem(this.homeFrg.headerData.getStatistics().get(i), this.homeFrg.getActivity());
                }
                Intent intent = new Intent("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
                // The unread count is read after all items have been added, so receivers get the
                // total for the whole merged list.
                intent.putExtra("unreadCount", ConversationListManager.getInstance().getUnreadCount());
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.homeFrg.getActivity()).sendBroadcast(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (this.errorMode != 1) {
                Toast.makeText(this.homeFrg.getActivity(), this.homeFrg.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override // TextHttpResponseHandler
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
    }

    @Override // TextHttpResponseHandler
    public void onFinish() {
        super.onFinish();
    }
}
