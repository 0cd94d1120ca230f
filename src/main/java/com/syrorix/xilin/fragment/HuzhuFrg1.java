/*
 * Shows the same two-tab service and request screen as HuzhuFrg, using its own pager adapter,
 * receiver and listener classes. It also shows a back button and an add button handled by
 * HuzhuPublishClickListener, and applies no status-bar padding. Registrations made in onCreateView
 * are undone in onDestroyView.
 */
package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.syrorix.im.logic.LTConversationManager;
import com.syrorix.im.logic.LTIMClient;
import com.syrorix.xilin.bean.ConversationListManager;
import com.syrorix.xilin.R;

public class HuzhuFrg1 extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_huzhu_frg1, container, false);
        ButterKnife.bind(this, rootView);

        // Both title-bar buttons are made visible in code instead of relying on the layout's
        // initial visibility.
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new Huzhu1BackClickListener(HuzhuFrg1.this));

        add.setVisibility(View.VISIBLE);
        add.setOnClickListener(new HuzhuPublishClickListener(HuzhuFrg1.this));
        ConversationListManager.getInstance().refreshImItems(getActivity());
        pagerAdapter = new HuzhuPagerAdapter2(HuzhuFrg1.this, getChildFragmentManager());
        // Keeps up to two pages beyond the visible one alive, so switching tabs does not recreate
        // either page.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        huzhuTabs.setupWithViewPager(viewPager);
        setupTabs(huzhuTabs);

        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        actionFilter = new IntentFilter();
        actionFilter.addAction("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
        actionReceiver = new HuzhuPushReceiver(HuzhuFrg1.this);
        localBroadcastManager.registerReceiver(actionReceiver, actionFilter);
        // Stored so that onDestroyView can remove this exact listener.
        LTIMClient.getConversionManager().addConversationListener(conversationListener = new HuzhuConversationListener2(HuzhuFrg1.this));
        return rootView;
    }

    ImageView add;
    ImageView back;
    private androidx.fragment.app.FragmentPagerAdapter pagerAdapter;
    LinearLayout outerContainer;
    TabLayout huzhuTabs;
    LocalBroadcastManager localBroadcastManager;
    IntentFilter actionFilter;
    BroadcastReceiver actionReceiver;

    @Override
    public void onDestroyView() {
        // Pairs with the registrations in onCreateView; each new view registers fresh instances,
        // so this must run every time the view is destroyed.
        localBroadcastManager.unregisterReceiver(actionReceiver);
        LTIMClient.getConversionManager().removeConversationListener(conversationListener);
        super.onDestroyView();
    }

    LTConversationManager.LTConversationListener conversationListener;

    /**
     * The indicator task is posted so it runs after the tab views have been created.
     */
    public void setupTabs(TabLayout layout) {
        layout.post(new HuzhuTabPaddingTask(HuzhuFrg1.this, layout));
    }


    /**
     * Each instance builds its own page fragments; tabTitles labels them in the same order.
     */
    Fragment[] pages = new Fragment[]{new LinliFuwuNewFrg(), new LinliQiuzhuListNewFrg()};
    String[] tabTitles = new String[]{"服务", "求助"};
    ViewPager viewPager;
}
