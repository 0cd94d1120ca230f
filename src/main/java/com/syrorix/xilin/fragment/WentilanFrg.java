/*
 * Shows the complaints-and-suggestions screen: four TousujianyiNewListFrg tabs fed from one
 * PostListResponse, under a pull-to-refresh header. loadComplaints fetches the first 30 posts
 * through ApiClient with CategoryResponseHandler. setupTabs and refreshTabs both split
 * postListResponse into hot, new, completed and replied lists, so it must be set before either
 * runs. onCreateView wires the refresh layout, page listener, a local broadcast receiver and an IM
 * conversation listener, and onDestroyView removes the receiver and the listener.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.cpoopc.scrollablelayoutlib.ScrollableLayout;
import com.google.android.material.tabs.TabLayout;
import com.syrorix.im.logic.LTConversationManager;
import com.syrorix.im.logic.LTIMClient;
import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.bean.PostListResponse;
import com.syrorix.xilin.utils.ApiClient;
import com.syrorix.xilin.util.AppUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class WentilanFrg extends Fragment {
    private androidx.fragment.app.FragmentPagerAdapter pagerAdapter;
    TextView courtName;
    PostListResponse postListResponse;
    androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager;
    IntentFilter intentFilter;
    BroadcastReceiver receiver;
    LTConversationManager.LTConversationListener conversationListener;
    LinearLayout outerContainer;
    PtrClassicFrameLayout refreshLayout;
    RelativeLayout rlHead;
    ScrollableLayout scrollableLayout;
    TabLayout tabs;
    RelativeLayout titlebarContainer;
    RecyclerView tousuType;
    ViewPager viewpager;
    ImageView weeklyReport;
    /**
     * Each name's index picks its list in setupTabs and refreshTabs: 0 hot, 1 new, 2 completed, 3
     * replied.
     */
    String[] tabNames = {"热门", "最新", "已解决", "已答复"};
    /**
     * Filled in setupTabs in the same order as tabNames, and refreshTabs walks it by index.
     */
    List<TousujianyiNewListFrg> tabFragments = new ArrayList();

    /**
     * Replaces each existing tab's posts with a copy of the list matching its index, then rebuilds
     * that tab's adapter.
     */
    final void refreshTabs() {
        for (int i = 0; i < this.tabFragments.size(); i++) {
            List<PostListResponse.Post> postList;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            postList = this.postListResponse.getHotList();
                        } else {
                            postList = this.postListResponse.getRepliedList();
                        }
                    } else {
                        postList = this.postListResponse.getCompletedList();
                    }
                } else {
                    postList = this.postListResponse.getNewList();
                }
            } else {
                postList = this.postListResponse.getHotList();
            }
            // Each tab gets a shallow clone, so changes to its posts list leave postListResponse's
            // list as it was. The source list must be an ArrayList for this cast.
            this.tabFragments.get(i).posts = (ArrayList) ((ArrayList) postList).clone();
            this.tabFragments.get(i).initAdapter();
        }
    }

    /**
     * Builds one tab per name, appends each to tabFragments, then attaches the pager adapter and
     * the tab strip.
     */
    final void setupTabs() {
        for (int i = 0; i < this.tabNames.length; i++) {
            TousujianyiNewListFrg tab = new TousujianyiNewListFrg();
            List<PostListResponse.Post> postList;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            postList = this.postListResponse.getHotList();
                        } else {
                            postList = this.postListResponse.getRepliedList();
                        }
                    } else {
                        postList = this.postListResponse.getCompletedList();
                    }
                } else {
                    postList = this.postListResponse.getNewList();
                }
            } else {
                postList = this.postListResponse.getHotList();
            }
            // Unlike refreshTabs, this first fill hands over the response's own list rather than a
            // copy.
            tab.posts = postList;
            // Tab types are 1-based: tab 0 gets type 1 and tab 3 gets type 4.
            tab.setType(i + 1);
            this.tabFragments.add(tab);
        }
        // The pager adapter is created only after tabFragments is full. setupWithViewPager comes
        // last so the tab strip takes its titles from that adapter.
        this.pagerAdapter = new CategoryPagerAdapter(this, getChildFragmentManager());
        // A limit of 3 pages on each side of the current page keeps all four pages alive at once.
        this.viewpager.setOffscreenPageLimit(3);
        this.viewpager.setAdapter(this.pagerAdapter);
        this.tabs.setupWithViewPager(this.viewpager);
    }

    /**
     * tabFragments is only ever appended to in this class, so each call adds four more tabs.
     */
    final void initTabs() {
        setupTabs();
    }

    public void refreshData() {
        loadComplaints();
    }

    /**
     * Always requests from id 0 with direction 1 and a page of 30, so each call reloads the first
     * page instead of continuing from an earlier one.
     */
    public void loadComplaints() {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("id", "0");
        params.put("direction", "1");
        params.put("pageSize", "30");
        new ApiClient().request(getActivity(), ServerConfig.apiBase + "/xilin/complaintsAndSuggestions/list/", params, new CategoryResponseHandler(this));
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_wentilan, container, false);
        ButterKnife.bind(this, fragmentView);
        // On API 23 and above the container is padded by the status bar height; older versions get
        // no padding.
        if (Build.VERSION.SDK_INT >= 23) {
            this.outerContainer.setPadding(0, AppUtils.getStatusBarHeight(getActivity()), 0, 0);
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        // 0 is LinearLayoutManager.HORIZONTAL, so tousuType scrolls sideways.
        mLayoutManager.setOrientation(0);
        this.tousuType.setLayoutManager(mLayoutManager);
        // Keys the header's last-update time to this fragment.
        this.refreshLayout.setLastUpdateTimeRelateObject(this);
        this.viewpager.setOnPageChangeListener(new WentilanPageChangeListener(this));
        this.refreshLayout.setPtrHandler(new WentilanPtrHandler(this));
        // Resistance 1.7 makes the header move slower than the finger, and a refresh triggers once
        // the header is pulled to 1.2 times its height.
        this.refreshLayout.setResistance(1.7f);
        this.refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        this.refreshLayout.setDurationToClose(200);
        this.refreshLayout.setDurationToCloseHeader(1000);
        // With pull-to-refresh off, the refresh fires on release instead of mid-pull, and the
        // header stays visible while it runs.
        this.refreshLayout.setPullToRefresh(false);
        this.refreshLayout.setKeepHeaderWhenRefresh(true);
        // The first refresh is posted rather than run at once, so it starts after onCreateView has
        // returned and the view is attached.
        this.refreshLayout.postDelayed(new WentilanRefreshRunnable(this), 10);
        // Refreshes the IM items in the shared ConversationListManager each time the view is
        // created.
        ConversationListManager.getInstance().refreshImItems(getActivity());
        this.localBroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity());
        this.intentFilter = new IntentFilter();
        // Besides community changes and user-info refreshes, the receiver hears the unread-count
        // broadcast that PushMessageCallback sends.
        this.intentFilter.addAction("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
        this.intentFilter.addAction("android.intent.action.CHANGE_COMMUNITY");
        this.intentFilter.addAction("android.intent.action.REFRESH_USER_INFO");
        this.receiver = new PushReceiver(this);
        this.localBroadcastManager.registerReceiver(this.receiver, this.intentFilter);
        this.weeklyReport.setOnClickListener(new WentilanNotificationClickListener(this));
        this.conversationListener = new WentilanConversationListener(this);
        // The listener is added to the IM client's conversation manager and must be removed in
        // onDestroyView, or the manager keeps a reference to this fragment.
        LTIMClient.getConversionManager().addConversationListener(this.conversationListener);
        return fragmentView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Both removals mirror the registrations in onCreateView, so each recreated view registers
        // exactly once.
        this.localBroadcastManager.unregisterReceiver(this.receiver);
        LTIMClient.getConversionManager().removeConversationListener(this.conversationListener);
        super.onDestroyView();
    }
}
