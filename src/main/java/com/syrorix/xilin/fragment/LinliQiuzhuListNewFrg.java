/*
 * Shows seek-help posts in a vertical list with pull-to-refresh, fetched from the seekHelpMessage
 * list endpoint. onCreateView binds views, wires LinliQiuzhuRefreshListener and prepares an
 * empty-state header with a horizontal list and two click targets. It then requests page 1, starts
 * the refresh layout and registers LinliQiuzhuRefreshReceiver for published-help and
 * community-change actions, which onDestroyView unregisters. loadList builds a request paged by
 * lastId and passes it to QiuzhuListResponseHandler along with the refresh and cache flags.
 */
package com.syrorix.xilin.fragment;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.QiuzhuListAdapter;
import com.syrorix.xilin.bean.MessageListData;
import com.syrorix.xilin.customview.NFRefreshLayout;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.loopj.android.http.RequestParams;

//求助和助人的列表
public class LinliQiuzhuListNewFrg extends Fragment {

    RecyclerView messageList;
    ImageView emptyImage;

    QiuzhuListAdapter adapter;
    int lastId = 0;
    MessageListData dataList;
    MessageListData recommendData;
    MessageListData pageData;
    QiuzhuListAdapter listAdapter;
    /**
     * Public flag that loadList sends as the isFinished parameter, as true or false.
     */
    public boolean isFinished = false;

    private int listType = 0;

    LocalBroadcastManager localBroadcastManager;
    IntentFilter intentFilter;
    BroadcastReceiver receiver;

    public LinliQiuzhuListNewFrg() {
    }


    int userId;
    /**
     * Bound by the binding class; loadList uses it to turn load-more back on during a forced load.
     */
    NFRefreshLayout refreshLayout;

    RecyclerView emptyList;
    View emptyView;
    RelativeLayout emptyLayout;
    TextView emptyText;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater lif = LayoutInflater.from(getActivity());
        View view = lif.inflate(R.layout.fragment_linli_qiuzhu_list_new, container, false);
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        messageList.setLayoutManager(layoutManager);
        refreshLayout.setOnRefreshListener(new LinliQiuzhuRefreshListener(LinliQiuzhuListNewFrg.this));
        // Inflated with messageList as the parent for its layout params but not attached here. The
        // view and its children are kept in fragment fields, and those fields are reachable
        // through the fragment that the listeners and handler receive.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_message_list_header, messageList, false);
        emptyList = emptyView.findViewById(R.id.empty_list);
        emptyLayout = emptyView.findViewById(R.id.empty_layout);
        emptyText = emptyView.findViewById(R.id.empty_text);
        // The bound emptyImage and the header's emptyText each get their own click listener, and
        // both listeners are given this fragment.
        emptyImage.setOnClickListener(new XunqiuBangzhuClickListener(LinliQiuzhuListNewFrg.this));
        emptyText.setOnClickListener(new OthersSeekHelpClickListener(LinliQiuzhuListNewFrg.this));

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        emptyList.setLayoutManager(layoutManager2);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) emptyList.getLayoutParams();
        // The horizontal list needs a definite height, so it is set to the measured height of one
        // inflated item_new_qiuzhu row.
        layoutParams.height = AppUtils.measureHeight(LayoutInflater.from(getActivity()).inflate(R.layout.item_new_qiuzhu, emptyList, false));
        emptyList.setLayoutParams(layoutParams);

        // The horizontal list and the empty layout start hidden.
        emptyList.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);



        // Page 1 is requested directly with foreRefresh true, and only then is the refresh layout
        // started.
        loadList(false, true, 1);
        refreshLayout.startRefresh();

        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PUBLISHED_QIUZHU");
        intentFilter.addAction("android.intent.action.CHANGE_COMMUNITY");
        receiver = new LinliQiuzhuRefreshReceiver(LinliQiuzhuListNewFrg.this);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        return view;
    }

    @Override
    public void onDestroyView() {
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }

    /**
     * A forced load sets lastId back to 0 and turns load-more on again.
     */
    public void loadList(boolean fromCache, boolean foreRefresh, int page) {
        if (foreRefresh) {
            lastId = 0;
            refreshLayout.setEnableLoadmore(true);
        }
        RequestParams params = new RequestParams();
        if (listType == 1) {//只显示该用户发的消息
            params.put("userId", "" + userId);
        }
        params.put("isFinished", isFinished ? "true" : "false");
        // lastId 0 requests the first page with id 0 and direction 2. Otherwise the last id goes
        // out with direction 1, for example lastId 88 sends id=88, direction=1. No orderNum is
        // sent.
        if (lastId == 0) {
            params.put("id", "0");
            params.put("direction", "2");
        } else {
            params.put("id", "" + lastId);
            params.put("direction", "1");
        }
        // Up to 30 posts per request.
        params.put("pageSize", "30");
        SyrorixHttpClient gClient = new SyrorixHttpClient();

        String url = ServerConfig.apiBase + "/xilin/seekHelpMessage/list/";
        // Unlike LinliQiuzhuListFrg, this always uses the plain list endpoint, and the handler
        // also receives foreRefresh.
        gClient.getCached(getActivity(), url, params, page, new QiuzhuListResponseHandler(LinliQiuzhuListNewFrg.this, foreRefresh, fromCache, page));
    }
}
