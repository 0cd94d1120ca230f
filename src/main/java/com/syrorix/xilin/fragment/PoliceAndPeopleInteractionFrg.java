/*
 * Hosts a two-tab screen of PoliceAnswerListFrg lists under a pull-to-refresh header, plus
 * shortcut buttons that each get their own click listener. loadHomeData asks the homeList endpoint
 * for the first page, PoliceListResponseHandler receives the reply, and refreshAnswerLists copies
 * the reply held in data into the tabs. setupTabs must have filled fragments, and data must be
 * set, before refreshAnswerLists runs. A local broadcast receiver is registered for each created
 * view and removed when that view is destroyed.
 */
package com.syrorix.xilin.fragment;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.cpoopc.scrollablelayoutlib.ScrollableLayout;
import com.google.android.material.tabs.TabLayout;
import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.PoliceListResponse;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.loopj.android.http.RequestParams;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class PoliceAndPeopleInteractionFrg extends Fragment {

    LinearLayout rlHead;
    RecyclerView tousuType;
    TabLayout tabs;
    ViewPager viewpager;
    ScrollableLayout scrollableLayout;
    PtrClassicFrameLayout refreshLayout;
    private androidx.fragment.app.FragmentPagerAdapter pagerAdapter;
    FrameLayout outerContainer;
    LinearLayout myQuestionListContainer;
    LinearLayout myReportedClueContainer;
    TextView myQuestionList;
    LinearLayout myCallPoliceContainer;
    ImageView orderKeyCallPolice;
    /**
     * One child list is created per title, so the tab count follows this array.
     */
    String[] tabTitles = new String[]{"最新答复", "最新问题"};
    List<PoliceAnswerListFrg> fragments = new ArrayList<PoliceAnswerListFrg>();

    public PoliceAndPeopleInteractionFrg() {
    }

    final void refreshAnswerLists() {
        for (int i = 0; i < fragments.size(); i++) {
            // Index 0 gets the latest-reply list with type 1 and index 1 the new list with type 2;
            // the type is what each child sends as its "type" parameter.
            List<PoliceListResponse.PostItem> list = data.getLastReplyList();
            if (i == 0) {
                list = data.getLastReplyList();
                fragments.get(i).setType(1);
            } else if (i == 1) {
                list = data.getNewList();
                fragments.get(i).setType(2);
            }
            // clone gives each tab its own shallow ArrayList, so a tab adding or removing items
            // leaves data's lists intact while the items themselves stay shared; the cast needs
            // the runtime list to be an ArrayList. refreshAdapter uses the child's adapter, so the
            // child's view must already exist.
            fragments.get(i).getData().setMessageList((ArrayList<PoliceListResponse.PostItem>) ((ArrayList<PoliceListResponse.PostItem>) list).clone());
            fragments.get(i).refreshAdapter();
        }

    }

    final void setupTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            PoliceAnswerListFrg frg = new PoliceAnswerListFrg();
            fragments.add(frg);
        }

        pagerAdapter = new PoliceTabPagerAdapter(this, getChildFragmentManager());
        // A limit of 2 covers both pages, so neither tab's list is destroyed while the other is
        // shown.
        viewpager.setOffscreenPageLimit(2);
        viewpager.setAdapter(pagerAdapter);
        tabs.setupWithViewPager(viewpager);
        //最新答复默认列表
        scrollableLayout.getHelper().setCurrentScrollableContainer(fragments.get(0));

    }

    LocalBroadcastManager localBroadcastManager;
    IntentFilter filter;
    BroadcastReceiver receiver;
    PoliceListResponse data;


    public void loadHomeData() {
        RequestParams params = new RequestParams();
        // id and lastReplyId of 0 ask for the first page, 30 items long.
        params.put("id", "0");
        params.put("lastReplyId", "0");
        params.put("pageSize", "30");
        new SyrorixHttpClient().request(getActivity(), ServerConfig.apiBase + "/xilin/p2p/message/homeList/", params,
                new PoliceListResponseHandler(this));

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_police_and_people_interaction, container, false);
        ButterKnife.bind(this, root);
        myQuestionListContainer.setOnClickListener(new PoliceQuestionButtonClick(this));
        myReportedClueContainer.setOnClickListener(new PoliceQuestionListClickListener(this));
        myCallPoliceContainer.setOnClickListener(new PoliceCallListClickListener(this));
        orderKeyCallPolice.setOnClickListener(new PublishOneKeyCallPoliceClickListener(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tousuType.setLayoutManager(layoutManager);
        refreshLayout.setLastUpdateTimeRelateObject(this);
        viewpager.setOnPageChangeListener(new PoliceInteractionPageChangeListener(this));
        refreshLayout.setPtrHandler(new PullRefreshHandler(this));

        refreshLayout.setResistance(1.7f);
        refreshLayout.setRatioOfHeaderHeightToRefresh(1.2f);
        refreshLayout.setDurationToClose(200);
        refreshLayout.setDurationToCloseHeader(1000);
        // With pull-to-refresh off, the refresh starts on release once the pull passes 1.2 times
        // the header height.
        refreshLayout.setPullToRefresh(false);
        refreshLayout.setKeepHeaderWhenRefresh(true);
        // PoliceRefreshRunnable runs from the view's message queue about 10 ms later, after
        // onCreateView has returned.
        refreshLayout.postDelayed(new PoliceRefreshRunnable(this), 10);

        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        filter = new IntentFilter();
        filter.addAction("android.intent.action.PUBLISHED_POLICE_AND_PEOPLE_INTERACTION");
        receiver = new PoliceInteractionReceiver(this);
        // A new receiver is made on each onCreateView and unregistered in onDestroyView, so each
        // view's own registration is the one removed.
        localBroadcastManager.registerReceiver(receiver, filter);
        return root;
    }

    @Override
    public void onDestroyView() {
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroyView();
    }
}
