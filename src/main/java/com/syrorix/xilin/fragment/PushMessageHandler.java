/*
 * Loads message statistics for XiaoxiNewFrg into the shared ConversationListManager. The parsed
 * reply is kept in the fragment's messageCount. On ret "200" each statistics entry is added to the
 * manager, which is cleared first when refresh is set. A local PUSH_MESSAGE_DATA_CHANGED broadcast
 * then carries the resulting unread count, and HuzhuPushReceiver reacts to that action. onFinish
 * ends the list's refresh indicator for every outcome.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.MessageStatisticsResponse;

import org.json.JSONException;

class PushMessageHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final XiaoxiNewFrg fragment;
    final boolean refresh;
    /**
     * A value of 1 hides the JSON-format error toast.
     */
    final int requestType;

    PushMessageHandler(XiaoxiNewFrg fragment, boolean refresh, int type) {
        this.fragment = fragment;
        this.refresh = refresh;
        this.requestType = type;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response, Throwable throwable) {
        if (fragment.isAdded())
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.text_network_fail), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.xiaoxiList.refreshComplete();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String response) {
        Log.d("nfnf:getpushmessage", response);
        try {
            fragment.messageCount = new MessageStatisticsResponse(response);
            // A non-200 ret is dropped silently; no toast is shown and the manager is left
            // unchanged.
            if (!TextUtils.equals("200", fragment.messageCount.getRet())) {
            } else {
                // Clearing only on refresh lets other calls add onto the items already held.
                if (refresh) {
                    ConversationListManager.getInstance().clearAll();
                }
                for (int i = 0; i < fragment.messageCount.getStatistics().size(); i++) {
                    ConversationListManager.getInstance().addItem(fragment.messageCount.getStatistics().get(i), fragment.getActivity());
                }

                Intent publicIntent = new Intent("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
                // Read after every add, so the count covers the whole batch.
                publicIntent.putExtra("unreadCount", ConversationListManager.getInstance().getUnreadCount());
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(fragment.getActivity()).sendBroadcast(publicIntent);

            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (requestType != 1) {
                Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.text_request_json_format_error), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
