/*
 * Shows a two-tab screen whose pages are held by a ViewPager and labelled by a TabLayout linked to
 * it. onCreateView wires the back button, the pager adapter and the tabs, then registers a local
 * receiver for push-message changes and an IM conversation listener; onDestroyView removes both.
 * Adjustments to the tab indicator run in a task posted to the TabLayout, after the tabs exist.
 */
package com.syrorix.xilin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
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
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.R;

public class HuzhuFrg extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_huzhu_frg1, container, false);
        ButterKnife.bind(this, rootView);
        back.setOnClickListener(new FinishActivityClickListener(this));
        // On API 23 and later the outer container is padded by the status bar height so the tabs
        // start below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            outerContainer.setPadding(0, AppUtils.getStatusBarHeight((Context) getActivity()), 0, 0);
        }

        ConversationListManager.getInstance().refreshImItems(getActivity());
        pagerAdapter = new HuzhuPagerAdapter(HuzhuFrg.this, getChildFragmentManager());
        // Keeps up to two pages beyond the visible one alive, so switching between the two tabs
        // does not recreate them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        huzhuTabs.setupWithViewPager(viewPager);
        setupTabs(huzhuTabs);

        localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        actionFilter = new IntentFilter();
        actionFilter.addAction("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
        actionReceiver = new PushMessageDataReceiver(HuzhuFrg.this);
        localBroadcastManager.registerReceiver(actionReceiver, actionFilter);
        // Stored in conversationListener so that onDestroyView removes the same instance.
        LTIMClient.getConversionManager().addConversationListener(conversationListener = new HuzhuConversationListener(HuzhuFrg.this));
        return rootView;
    }

    ImageView back;
    private androidx.fragment.app.FragmentPagerAdapter pagerAdapter;
    LinearLayout outerContainer;
    TabLayout huzhuTabs;
    LocalBroadcastManager localBroadcastManager;
    IntentFilter actionFilter;
    BroadcastReceiver actionReceiver;

    @Override
    public void onDestroyView() {
        localBroadcastManager.unregisterReceiver(actionReceiver);
        LTIMClient.getConversionManager().removeConversationListener(conversationListener);
        super.onDestroyView();
    }

    LTConversationManager.LTConversationListener conversationListener;

    /**
     * Posting runs the task after the current layout pass, once the TabLayout has created its tab
     * views.
     */
    public void setupTabs(TabLayout layout) {
        layout.post(new TabIndicatorPaddingTask(HuzhuFrg.this, layout));
    }


    /**
     * Page fragments are created along with each HuzhuFrg instance; tabTitles holds their labels
     * in the same order.
     */
    Fragment[] pages = new Fragment[]{new LinliFuwuNewFrg(), new LinliQiuzhuListNewFrg()};
    String[] tabTitles = new String[]{"服务", "求助"};
    ViewPager viewPager;
}
