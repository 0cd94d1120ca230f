/*
 * Shows a list of conversation items taken from the shared conversation list manager; pulling down
 * refetches the message counts. While its view exists, it listens to local broadcasts for three
 * actions and to conversation changes from the IM client. Both are registered in onCreateView and
 * removed in onDestroyView, so each view registers exactly once. Count results go to
 * PushMessageHandler and rename results go to NicknameModifyHandler.
 */
package com.syrorix.xilin.fragment;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.syrorix.im.logic.LTConversationManager;
import com.syrorix.im.logic.LTIMClient;
import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.PushMessageAdapter;
import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.MessageStatisticsResponse;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

public class XiaoxiNewFrg extends Fragment {
    TextView courtName;

    RelativeLayout titlebarContainer;


    XRecyclerView xiaoxiList;

    LinearLayout outerContainer;

    MessageStatisticsResponse messageCount;

    androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager;

    IntentFilter intentFilter;

    BroadcastReceiver receiver;

    PushMessageAdapter adapter;

    LTConversationManager.LTConversationListener conversationListener;

    /**
     * Sixteen names at indices 0 to 15. Entries 0, 8, 10, 13 and 14 are empty strings.
     */
    String[] messageTypeNames = new String[]{
            "",
            "赞和评论",
            "回复和评论",
            "售出订单",
            "买入订单",//4
            "我的求助",
            "我的响应",//6
            "业委会通知",
            "",
            "系统通知",
            "",//10
            "物业答复",
            "民警答复",
            "",
            "",
            "报修通知"
    };

    /**
     * Sends an empty parameter set. requireReFetch and cacheType pass through unchanged to the
     * handler that receives the counts.
     */
    public void loadMessageCount(boolean requireReFetch, int cacheType) {

        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        new SyrorixHttpClient().getCached(getActivity(), ServerConfig.apiBase + "/xilin/message/count/list/", params, cacheType, new PushMessageHandler(this, requireReFetch, cacheType));
    }

    public void modifyName(String name) {
        JSONObject jsonObject = new JSONObject();
        // The request body is a single name field, and the handler is given the same name.
        try {
            jsonObject.put("name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new SyrorixHttpClient().postJson(getActivity(), "/xilin/user/modify/", jsonObject, new NicknameModifyHandler(this, name));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View rootView = layoutInflater.inflate(R.layout.frg_xiaoxi, container, false);
        ButterKnife.bind(this, rootView);

        // On API 23 and above, the outer container gets top padding equal to the status bar
        // height; older versions get none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            outerContainer.setPadding(0, AppUtils.getStatusBarHeight(getActivity()), 0, 0);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        xiaoxiList.setLayoutManager(layoutManager);
        xiaoxiList.setLoadingListener(new XiaoxiNewFrgLoadingListener(this));
        // Loading more stays off, which is why the loading listener's load-more handler is empty;
        // only pull-to-refresh triggers a load.
        xiaoxiList.setLoadingMoreEnabled(false);

        xiaoxiList.setAdapter(adapter = new PushMessageAdapter(ConversationListManager.getInstance().getAllItems(), new XiaoxiItemClickListener(this), xiaoxiList));
        localBroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity());
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
        intentFilter.addAction("android.intent.action.CHANGE_COMMUNITY");
        intentFilter.addAction("android.intent.action.GROUP_INFOMATION_UPDATED");
        receiver = new XiaoxiNewReceiver(this);
        localBroadcastManager.registerReceiver(receiver, intentFilter);


        conversationListener = new XiaoxiConversationListener(this);
        LTIMClient.getConversionManager().addConversationListener(conversationListener);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Undoes both registrations made in onCreateView. Without this, each recreated view would
        // add another receiver and another conversation listener.
        localBroadcastManager.unregisterReceiver(receiver);
        LTIMClient.getConversionManager().removeConversationListener(conversationListener);
        super.onDestroyView();
    }

}
