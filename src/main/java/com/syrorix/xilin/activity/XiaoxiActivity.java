/*
 * Message screen that lists ConversationListManager's items in an XRecyclerView with
 * pull-to-refresh and load-more turned off. Creation registers an IM conversation listener and a
 * local receiver for PUSH_MESSAGE_DATA_CHANGED, and onDestroy removes both. Each resume refreshes
 * the IM items and redraws the list. loadMessageCount fetches message counts through a cached GET
 * whose reply goes to PushMessageResponseHandler.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.im.logic.LTConversationManager;
import com.syrorix.im.logic.LTIMClient;
import com.syrorix.xilin.adapter.PushMessageAdapter;
import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.MessageStatisticsResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syrorix.xilin.R;

public class XiaoxiActivity extends AuthBaseActivity
{
    PushMessageAdapter adapter;
    androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager;
    MessageStatisticsResponse messageBean;
    String[] messageTypeNames;
    IntentFilter intentFilter;
    BroadcastReceiver receiver;
    LTConversationManager.LTConversationListener conversationListener;
    CustTitle title;
    XRecyclerView xiaoxiList;
    
    public XiaoxiActivity() {
        // The array has 13 entries, indices 0 through 12; reordering it shifts every later label
        // to a different index.
        this.messageTypeNames = new String[] { "", "\u6536\u5230\u7684\u8d5e", "\u56de\u590d\u548c\u8bc4\u8bba", "\u552e\u51fa\u8ba2\u5355", "\u4e70\u5165\u8ba2\u5355", "\u6211\u7684\u6c42\u52a9", "\u6211\u7684\u54cd\u5e94", "\u4e1a\u59d4\u4f1a\u901a\u77e5", "", "\u7cfb\u7edf\u901a\u77e5", "", "\u7269\u4e1a\u7b54\u590d", "\u6c11\u8b66\u7b54\u590d" };
    }
    
    /**
     * Both arguments are handed to PushMessageResponseHandler along with this activity, and n is
     * also passed to getCached; the request itself carries no parameters.
     */
    public void loadMessageCount(final boolean b, final int n) {
        final com.loopj.android.http.RequestParams requestParams = new com.loopj.android.http.RequestParams();
        new SyrorixHttpClient().getCached(this, ServerConfig.apiBase + "/xilin/message/count/list/", requestParams, n, new PushMessageResponseHandler(this, b, n));
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_xiaoxi);
        ButterKnife.bind(this);
        this.title.setLeftImage(2131230937);
        this.title.setCenterText("\u6d88\u606f");
        this.title.setOnClickLeftListener(new XiaoxiCloseListener(this));
        // The listener is kept in a field so onDestroy can remove the same instance; otherwise the
        // IM client would keep referring to the destroyed activity.
        LTIMClient.getConversionManager().addConversationListener(conversationListener = new XiaoxiConversationsListener(this));
        final LinearLayoutManager layout = new LinearLayoutManager(this);
        this.xiaoxiList.setLayoutManager(layout);
        this.xiaoxiList.setLoadingListener(new XiaoxiRefreshListener(this));
        this.xiaoxiList.setLoadingMoreEnabled(false);
        this.adapter = new PushMessageAdapter(ConversationListManager.getInstance().getAllItems(), new XiaoxiItemClickListener(this), this.xiaoxiList);
        this.xiaoxiList.setAdapter(this.adapter);
        this.broadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
        (this.intentFilter = new IntentFilter()).addAction("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
        this.receiver = new XiaoxiPushReceiver(this);
        // Registering through LocalBroadcastManager means only broadcasts sent inside this app
        // reach XiaoxiPushReceiver, and onDestroy unregisters it with the same manager.
        this.broadcastManager.registerReceiver(this.receiver, this.intentFilter);
    }
    
    @Override
    protected void onDestroy() {
        this.broadcastManager.unregisterReceiver(this.receiver);
        LTIMClient.getConversionManager().removeConversationListener(conversationListener);
        super.onDestroy();
    }
    
    @Override
    protected void onResume() {
        // Refreshing before notifyDataSetChanged makes the redraw show current IM conversations
        // each time the screen comes back to the foreground.
        ConversationListManager.getInstance().refreshImItems(this);
        this.adapter.notifyDataSetChanged();
        super.onResume();
    }
}
