/*
 * Handles the text response of a message-list request for CommitMessageListActivity, either
 * replacing the shown list or appending a further page. The response is parsed into the activity's
 * messageBeanA; on a "200" result it clears unread counts for the screen's type, broadcasts the
 * new total, records the last message id for paging, and then updates messageBeanB and the
 * adapter. Every outcome ends by stopping the list's refresh and load-more indicators.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.CommitMessageListAdapter;
import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.MessageListResponse2;

import org.json.JSONException;

class CommitMessageListResponseHandler extends com.loopj.android.http.TextHttpResponseHandler {
    final CommitMessageListActivity activity;
    /**
     * True when the new page is appended to messageBeanB; false when the page replaces the list
     * and a new adapter is built.
     */
    final boolean loadMore;

    CommitMessageListResponseHandler(CommitMessageListActivity commitMessageListActivity, boolean loadMore) {
        this.activity = commitMessageListActivity;
        this.loadMore = loadMore;
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headerArr, String str, Throwable th) {
        Toast.makeText(this.activity, this.activity.getResources().getString(R.string.canot_connect_to_server), Toast.LENGTH_SHORT).show();
        this.activity.recommandList.refreshComplete();
        this.activity.recommandList.loadMoreComplete();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headerArr, String str) {
        Log.d("nfnf", str);
        try {
            this.activity.messageBeanA = new MessageListResponse2(str);
            if (TextUtils.equals("200", this.activity.messageBeanA.getResult())) {
                // The "type" extra (0 if absent) selects which conversation type's unread count is
                // cleared; the resulting overall unread count is then sent in a local
                // PUSH_MESSAGE_DATA_CHANGED broadcast.
                int type = this.activity.getIntent().getIntExtra("type", 0);
                ConversationListManager.getInstance().clearUnreadForType(type);
                Intent intent = new Intent("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
                intent.putExtra("unreadCount", ConversationListManager.getInstance().getUnreadCount());
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.activity).sendBroadcast(intent);
                // lastId becomes the id of the last message in this page; an empty page leaves the
                // previous lastId in place.
                if (this.activity.messageBeanA.getMessages().size() >= 1) {
                    this.activity.lastId = this.activity.messageBeanA.getMessages().get(this.activity.messageBeanA.getMessages().size() - 1).getId();
                }
                if (this.loadMore) {
                    this.activity.messageBeanB.getMessages().addAll(this.activity.messageBeanA.getMessages());
                    this.activity.adapter.notifyDataSetChanged();
                    // A page shorter than 30 is taken as the last one and load-more is turned off;
                    // e.g. 12 new items disables it, while 30 leaves it on.
                    if (this.activity.messageBeanA.getMessages().size() < 30) {
                        this.activity.recommandList.setLoadingMoreEnabled(false);
                    }
                } else {
                    // On refresh the new page becomes the whole list and a fresh adapter is built
                    // over it, with item-click and item listeners that refer back to this handler.
                    this.activity.messageBeanB = this.activity.messageBeanA;
                    this.activity.adapter = new CommitMessageListAdapter(this.activity.messageBeanB.getMessages(), new ListItemClickNavigator(this), new CommitMessageItemListener(this));
                    this.activity.recommandList.setAdapter(this.activity.adapter);
                }
            } else {
                Toast.makeText(this.activity, this.activity.messageBeanA.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.data_error), Toast.LENGTH_SHORT).show();
        }
        // Runs after the 200 path, the non-200 toast and the parse-error toast alike, because none
        // of them returns early.
        this.activity.recommandList.refreshComplete();
        this.activity.recommandList.loadMoreComplete();
    }
}
