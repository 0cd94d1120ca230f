/*
 * Lists the user's chat groups and keeps the list, and a login-state banner, in step with the IM
 * client. onCreate registers an IM connection listener, a conversation listener and a local
 * broadcast receiver for two actions. onDestroy removes all three, pairing each registration with
 * its removal. The adapter reads User.getInstance().getGroups(), and onResume reloads it after the
 * IM auto-login and a conversation-based group load. loadGroups and modifyName send server
 * requests whose callbacks receive this activity.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.im.listener.LTIMClientListener;
import com.syrorix.im.logic.LTConversationManager;
import com.syrorix.im.logic.LTIMClient;
import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.CommunityGroupListAdapter;
import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.GroupInfoResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import com.loopj.android.http.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunityGroupListActivity extends AuthBaseActivity {

    CustTitle title;
    XRecyclerView recommandList;
    TextView loginState;

    int page = 0;

    CommunityGroupListAdapter groupAdapter;
    GroupInfoResponse groupInfoBean;
    LTConversationManager.LTConversationListener conversationListener;
    LTIMClientListener imListener;

    /**
     * Sends {"name": name} as JSON to a path passed without ServerConfig.apiBase, unlike
     * loadGroups. The callback also receives the name.
     */
    public void modifyName(final String name) {
        JSONObject object = new JSONObject();
        try {
            object.put("name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SyrorixHttpClient httpClient = new SyrorixHttpClient();
        httpClient.postJson(CommunityGroupListActivity.this, "/xilin/user/modify/",
                object, new GroupNameUpdateCallback(this, name));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_group_list);
        ButterKnife.bind(this);
        imListener = new CommunityGroupConnectionListener(this);
        // The banner starts hidden when the IM client is already connected and visible otherwise.
        // The listener registered next is attached for later changes.
        if (LTIMClient.isIMConnected()) {
            loginState.setVisibility(View.GONE);
        } else {
            loginState.setVisibility(View.VISIBLE);
        }
        LTIMClient.addLTIMClientListener(imListener);
        conversationListener = new CommunityGroupConversationListener(this);
        LTIMClient.getConversionManager().addConversationListener(conversationListener);
        title.setLeftImage(2131230937);
        title.setCenterText("群聊");
        title.setOnClickLeftListener(new CommunityGroupCloseListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recommandList.setLayoutManager(linearLayoutManager);
        // Load-more is switched off: loadGroups sends no paging parameters, so only
        // pull-to-refresh is used.
        recommandList.setLoadingMoreEnabled(false);
        groupAdapter = new CommunityGroupListAdapter(User.getInstance().getGroups(), new CommunityGroupItemClickListener(this));
        recommandList.setAdapter(groupAdapter);
        recommandList.setLoadingListener(new CommunityRefreshListener(this));
        localBroadcastManager6 = LocalBroadcastManager.getInstance(CommunityGroupListActivity.this);
        receiverFilter = new IntentFilter();
        receiverFilter.addAction("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
        receiverFilter.addAction("android.intent.action.GROUP_INFOMATION_UPDATED");
        receiver = new CommunityGroupRefreshReceiver(this); // 创建广播处理器实例
        localBroadcastManager6.registerReceiver(receiver, receiverFilter); // 添加监听事件
    }

    BroadcastReceiver receiver;
    IntentFilter receiverFilter;
    LocalBroadcastManager localBroadcastManager6;

    @Override
    protected void onDestroy() {
        // Each removal mirrors a registration in onCreate. Skipping one would leave the broadcast
        // manager or IM client holding this finished activity.
        localBroadcastManager6.unregisterReceiver(receiver);
        LTIMClient.removeLTIMClientListener(imListener);
        LTIMClient.getConversionManager().removeConversationListener(conversationListener);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Auto-login and the group load from conversations both run before the adapter is handed
        // the user's groups and redrawn.
        LTIMClient.getUserManager().autoLogin();
        ConversationListManager.getInstance().loadGroupsFromConversations();
        if (groupAdapter != null) {
            groupAdapter.setGroups(User.getInstance().getGroups());
            groupAdapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    public void loadGroups() {
        // Empty params: the whole group list is requested in one call.
        RequestParams params = new RequestParams();
        SyrorixHttpClient httpClient = new SyrorixHttpClient();
        httpClient.requestWithParams(CommunityGroupListActivity.this, ServerConfig.apiBase + "/xilin/user/group/list/",
                params, new CommunityGroupListCallback(this));
    }

}
