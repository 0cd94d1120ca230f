/*
 * Fragment listing posts of one type, and optionally one category, from the
 * complaintsAndSuggestions list endpoint, 30 at a time with lastItemId as the cursor. Its
 * RecyclerView gets its adapter through LoadMoreWrapper, with ComplaintRefreshLoader as the
 * load-more listener. TousujianyiListResponseHandler receives each reply along with the
 * clearFirst, refresh, pager and cache arguments. A TousujianyiRefreshReceiver is registered in
 * onActivityCreated and unregistered in onDestroy.
 */
package com.syrorix.xilin.fragment;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cpoopc.scrollablelayoutlib.ScrollableHelper;
import com.syrorix.xilin.adapter.TousujianyiNewAdapter;
import com.syrorix.xilin.bean.PostListResponse;
import com.syrorix.xilin.util.ApiClient;

import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter;
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

/**
 * Lists posts from the complaintsAndSuggestions endpoint. i() gives ScrollableHelper the scrollable list.
 */
public class TousujianyiNewListFrg extends Fragment implements ScrollableHelper.ScrollableContainer{

    RecyclerView serviceOrderList;

    public PostListResponse postResponse=new PostListResponse();
    LocalBroadcastManager localBroadcastManager;
    IntentFilter intentFilter;
    BroadcastReceiver receiver;

    int type;
    TousujianyiNewAdapter adapter;

    ImageView emptyImage;

    TextView btnToPublish;

    LinearLayout emptyInfoContainer;

    public void setType(int type){
        this.type=type;
    }

    /**
     * The list given to the adapter. As a field it outlives view recreation, which lets
     * onCreateView resume the cursor from it.
     */
    public List<PostListResponse.Post> posts=new ArrayList<>();
    /**
     * Cursor for loadItems. 0 requests the first page, and clearFirst resets it to 0.
     */
    int lastItemId=0;
    /**
     * When 0, no categoryId is sent.
     */
    private int categoryId;

    private boolean hasMore=true;
    /**
     * When true, loadItems adds mine=true.
     */
    boolean mineOnly=false;

    @Override
    public View getScrollableView() {
        return serviceOrderList;
    }

    /**
     * Builds a new adapter over the same posts list, with ComplaintItemClickListener and
     * ComplaintRefreshLoaderB, and attaches it in place of the one set up in onCreateView.
     */
    public void initAdapter(){
        adapter=new TousujianyiNewAdapter(posts,new ComplaintItemClickListener(this));
        LoadMoreWrapper decorator = LoadMoreWrapper.with(adapter);
        decorator.setShowNoMoreEnabled(true);
        decorator.setListener(new ComplaintRefreshLoaderB(this));
        decorator.into(serviceOrderList);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.REFRESH_YEWEIHUI_TOUSUJIANYI");
        // Any earlier receiver is unregistered first, so a repeated onActivityCreated does not
        // leave two receivers registered.
        if (receiver != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        receiver = new TousujianyiRefreshReceiver(this);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View dialogView=LayoutInflater.from(getActivity()).inflate(R.layout.fragment_tousujianyi_new_list, container, false);
        ButterKnife.bind(this, dialogView);

        btnToPublish.setOnClickListener(new SuggestionPublishClickListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);


        serviceOrderList.setLayoutManager(layoutManager);
        // If posts already holds items, the cursor resumes after the last one; for example, posts
        // ending at id 57 set lastItemId to 57.
        if(posts!=null&&posts.size()>=1){
            lastItemId=posts.get(posts.size()-1).getId();
        }

        adapter=new TousujianyiNewAdapter(posts,new TousujianyiNewListItemClickListener(this));
        LoadMoreWrapper decorator = LoadMoreWrapper.with(adapter);
        decorator.setShowNoMoreEnabled(true);
        decorator.setListener(new ComplaintRefreshLoader(this));
        decorator.into(serviceOrderList);
        return dialogView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is removed in onDestroy rather than onDestroyView, so it stays registered
        // while the view is gone.
        localBroadcastManager.unregisterReceiver(receiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public TousujianyiNewListFrg() {

    }


    public void setCategoryId(int categoryId) {
        this.categoryId=categoryId;
    }

    public void loadItems(final boolean refresh, final boolean clearFirst, final int saveCache, final LoadMoreAdapter.Enabled pager){
        if(clearFirst){
            lastItemId=0;
        }
        com.loopj.android.http.RequestParams params=new com.loopj.android.http.RequestParams();
        params.put("id",""+lastItemId);
        // id is always sent. direction is 1 when the cursor is 0 and 2 otherwise; for example,
        // cursor 57 sends id=57 and direction=2.
        if(lastItemId==0) {
            params.put("direction","1");
        }
        else{
            params.put("direction","2");
        }
        params.put("type",""+type);
        if(categoryId!=0){
            params.put("categoryId",""+categoryId);
        }
        params.put("pageSize","30");

        if(mineOnly){
            params.put("mine","true");
        }

        Log.d("nfnf",params.toString());
        (new ApiClient()).getCached(getActivity(), ServerConfig.apiBase + "/xilin/complaintsAndSuggestions/list/", params, saveCache
                ,new TousujianyiListResponseHandler(this, clearFirst, refresh, pager,saveCache));
    }
}
