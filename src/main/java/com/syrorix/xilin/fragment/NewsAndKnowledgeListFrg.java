/*
 * Lists news and knowledge items for one category in a refreshable, pageable list from the
 * knowledge list endpoint. Views are bound through ButterKnife, and a refresh starts as soon as
 * the view is built. loadKnowledgeList builds each request from lastItemId and categoryId and
 * hands the reply to NewsAndKnowledgeHandler with this fragment and the flags.
 */
package com.syrorix.xilin.fragment;

import com.syrorix.xilin.util.ServerConfig;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.adapter.NewsAndKnowledgeAdapter;
import com.syrorix.xilin.bean.KnowledgeListBean;
import com.syrorix.xilin.customview.NFRefreshLayout;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.loopj.android.http.RequestParams;

public class NewsAndKnowledgeListFrg extends Fragment {
    //category id
    private int categoryId = 0;
    private int pageType = 1;
    int lastItemId = 0;
    RecyclerView linliFuwuList;
    KnowledgeListBean knowledgeBeanCache;
    NewsAndKnowledgeAdapter knowledgeAdapter;
    NFRefreshLayout refreshLayout;
    KnowledgeListBean knowledgeBean;
    /**
     * Returns this for chaining. categoryId is read each time a request is built, so set it before
     * the view is created to cover the first refresh.
     */
    public NewsAndKnowledgeListFrg setCategoryId(int cid) {
        categoryId = cid;
        return this;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_linli_fuwu_list, container, false);
        ButterKnife.bind(this, view);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        linliFuwuList.setLayoutManager(manager);
        refreshLayout.setOnRefreshListener(new NewsRefreshListener(this));
        refreshLayout.startRefresh();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void loadKnowledgeList(final boolean loadMore, final boolean refresh, final int requestType){
        // A refresh restarts paging: lastItemId goes back to 0 and load-more is re-enabled in case
        // it had been switched off.
        if (refresh) {
            lastItemId = 0;
            refreshLayout.setEnableLoadmore(true);
        }
        RequestParams requestParams = new RequestParams();
        // Pages are keyed by the last item id rather than a page number. For example, a refresh
        // sends id 0, the categoryId and pageSize 30.
        requestParams.put("id", "" + lastItemId);
        requestParams.put("categoryId", ""+categoryId);
        requestParams.put("pageSize", "30");
        new SyrorixHttpClient().getCached(getActivity(), ServerConfig.apiBase + "/xilin/knowledge/list/", requestParams, requestType, new NewsAndKnowledgeHandler(this, refresh, loadMore, requestType));
    }
}
