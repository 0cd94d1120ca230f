/*
 * Screen with two tabs of help orders, shown by SeekHelpOrderFrg and MyResponseOrderFrg in a
 * ViewPager that is linked to a TabLayout. While the screen exists it listens on the local
 * broadcast bus for the push-message data-changed action through MultiHelpReceiver. The receiver
 * is registered in onCreate and unregistered in onDestroy, so it does not outlive the activity.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.syrorix.xilin.fragment.MyResponseOrderFrg;
import com.syrorix.xilin.fragment.SeekHelpOrderFrg;
import com.syrorix.xilin.R;

public class MultiHelpNewActivity extends AuthBaseActivity {
    ImageView backImg;
    ViewPager content;
    private FragmentPagerAdapter pagerAdapter;
    Fragment[] fragments = new Fragment[]{new SeekHelpOrderFrg(), new MyResponseOrderFrg()};
    String[] titles = new String[]{"我求助的", "我帮助的"};
    LocalBroadcastManager broadcastManager;
    TabLayout huzhuTabs;
    IntentFilter intentFilter;
    BroadcastReceiver receiver;
    LinearLayout outerContainer;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_multi_help_new);
        ButterKnife.bind(this);
        this.backImg.setOnClickListener(new MultiHelpCloseListener(this));
        this.pagerAdapter = new MultiHelpPagerAdapter(this, getSupportFragmentManager());
        // A limit of 2 keeps up to two pages on each side of the current one alive, so with two
        // tabs neither fragment's view is torn down when switching.
        this.content.setOffscreenPageLimit(2);
        this.content.setAdapter(this.pagerAdapter);
        this.huzhuTabs.setupWithViewPager(this.content);
        adjustTabIndicator(this.huzhuTabs);
        this.broadcastManager = LocalBroadcastManager.getInstance(this);
        this.intentFilter = new IntentFilter();
        this.intentFilter.addAction("android.intent.action.PUSH_MESSAGE_DATA_CHANGED");
        this.receiver = new MultiHelpReceiver(this);
        this.broadcastManager.registerReceiver(this.receiver, this.intentFilter);
    }

    @Override
    protected void onDestroy() {
        this.broadcastManager.unregisterReceiver(this.receiver);
        super.onDestroy();
    }

    public void adjustTabIndicator(TabLayout tabLayout) {
        // The padder is posted to the tab layout's message queue, so it runs after the current
        // pass, once setupWithViewPager has created the tabs.
        tabLayout.post(new TabLayoutIndicatorPadder(this, tabLayout));
    }
}
