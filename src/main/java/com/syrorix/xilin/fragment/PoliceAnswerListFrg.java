/*
 * Shows one tab of police answer items from data, wrapped for load-more; the parent fragment fills
 * data and calls refreshAdapter, and ScrollableLayout reads the list through getScrollableView.
 * loadList requests a page of 30 using the lastId and lastReplyId cursors and the tab's type, and
 * PoliceAnswerResponseHandler receives the reply.
 */
package com.syrorix.xilin.fragment;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cpoopc.scrollablelayoutlib.ScrollableHelper;
import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.PoliceAnswerListAdapter;
import com.syrorix.xilin.bean.MessageListResponse;
import com.syrorix.xilin.bean.PoliceListResponse;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.loopj.android.http.RequestParams;

public class PoliceAnswerListFrg extends Fragment implements ScrollableHelper.ScrollableContainer {
    RecyclerView policeAnswerList;
    /**
     * Paging cursors, taken from the last item when the view is created and sent by loadList; 0
     * asks from the start.
     */
    int lastId = 0;
    int lastReplyId = 0;
    PoliceAnswerListAdapter adapter;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 1 by default; the parent sets 1 or 2 per tab and loadList sends it as "type".
     */
    int type = 1;
    MessageListResponse data = new MessageListResponse();
    MessageListResponse pendingData = new MessageListResponse();

    @Override
    public View getScrollableView() {
        return policeAnswerList;
    }

    public MessageListResponse getData() {
        return data;
    }

    public void refreshAdapter() {
        // The parent swaps in a new list through setMessageList, so the adapter is handed the
        // current list before notifying; adapter is set in onCreateView, which must have run.
        adapter.setItems(data.getMessageList());
        adapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_police_answer_list, container, false);
        ButterKnife.bind(this, root);
        // E.g. if the last item has postId 120 and lastReplyId 45, the next loadList sends id=120
        // and lastReplyId=45.
        if (data.getMessageList().size() > 0) {
            lastId = data.getMessageList().get(data.getMessageList().size() - 1).getPostId();
            lastReplyId = data.getMessageList().get(data.getMessageList().size() - 1).getLastReplyId();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        policeAnswerList.setLayoutManager(layoutManager);
        adapter = new PoliceAnswerListAdapter(data.getMessageList(), 1, new AnswerItemClickListener(this));
        policeAnswerList.setAdapter(adapter);
        // The wrapper adds a load-more footer that can show a no-more state;
        // PoliceAnswerRefreshListener is called when the end of the list is reached.
        com.github.nukc.LoadMoreWrapper.LoadMoreWrapper loadMoreWrapper = com.github.nukc.LoadMoreWrapper.LoadMoreWrapper.with(adapter);
        loadMoreWrapper.setShowNoMoreEnabled(true);
        loadMoreWrapper.setListener(new PoliceAnswerRefreshListener(this));
        loadMoreWrapper.into(policeAnswerList);
        return root;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void loadList(boolean isLoadMore, boolean isRefresh, int requestType, com.github.nukc.LoadMoreWrapper.LoadMoreAdapter.Enabled callback) {
        RequestParams params = new RequestParams();
        params.put("id", "" + lastId);

        params.put("type", "" + type);
        params.put("lastReplyId", "" + lastReplyId);
        params.put("pageSize", "30");
        Log.d("nfnf", params.toString());
        SyrorixHttpClient client = new SyrorixHttpClient();
        // getCached receives requestType along with the params; the handler gets both flags, the
        // callback and requestType too.
        client.getCached(getActivity(), ServerConfig.apiBase + "/xilin/complaintsAndSuggestions/list/", params, requestType,
                new PoliceAnswerResponseHandler(this, isRefresh, isLoadMore, callback, requestType));
    }
}
