/*
 * Two-tab screen of service orders, with tabs for sold and bought orders, backed by two
 * ServiceOrderFrg instances whose states 0 and 1 are set in the constructor. onCreate connects the
 * pager to the tabs, posts a runnable to the tab layout that adjusts tab indicator padding, and
 * registers a local receiver for push-message changes. onDestroy unregisters that receiver.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.syrorix.xilin.fragment.ServiceOrderFrg;
import com.syrorix.xilin.R;

public class ServiceOrderNewActivity extends AuthBaseActivity {
    TabLayout huzhuTabs;
    ViewPager content;
    LinearLayout outerContainer;
    ImageView backImg;
    private androidx.fragment.app.FragmentPagerAdapter pagerAdapter;
    /**
     * The titles match the fragments by position: sold orders first, then bought orders.
     */
    String[] tabTitles = {"售出订单", "买入订单"};
    Fragment[] fragments = {new ServiceOrderFrg(), new ServiceOrderFrg()};

    LocalBroadcastManager localBroadcastManager;
    IntentFilter receiverFilter;
    BroadcastReceiver receiver;

    /**
     * States are set here, before onCreate hands the fragments to the pager adapter.
     */
    public ServiceOrderNewActivity() {
        ((ServiceOrderFrg) fragments[0]).setState(0);
        ((ServiceOrderFrg) fragments[1]).setState(1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_help_new);
        ButterKnife.bind(this);
        backImg.setOnClickListener(new ServiceOrderFinishListener(this));

        pagerAdapter = new ServiceOrderPagerAdapter(this, getSupportFragmentManager());
        // A limit of 2 keeps both pages alive when switching between the two tabs.
        content.setOffscreenPageLimit(2);
        content.setAdapter(pagerAdapter);
        // setupWithViewPager creates the tabs from the pager, so initTabLayout has to come after
        // it.
        huzhuTabs.setupWithViewPager(content);
        initTabLayout(huzhuTabs);

        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        receiverFilter = new IntentFilter();
        receiverFilter.addAction("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
        receiver = new ServiceOrderPushReceiver(this);
        localBroadcastManager.registerReceiver(receiver, receiverFilter);
    }

    @Override
    protected void onDestroy() {
        // Called without a check because onCreate always registers the receiver.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    public void initTabLayout(TabLayout tabLayout) {
        // Posted so the padding work runs later on the tab layout's queue rather than during
        // onCreate.
        tabLayout.post(new TabIndicatorPaddingRunnable(this, tabLayout));
    }
}
