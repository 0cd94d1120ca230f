/*
 * Visitor-management screen that shows two tabs in a view pager, one for visitors coming in and
 * one for the user's own visits. onCreate builds the title bar, pairs each tab title with its
 * fragment and hands both lists to the pager. It then registers a local broadcast receiver for the
 * invite and visit-registration actions. onDestroy unregisters that receiver, so registration and
 * removal follow the activity's lifecycle.
 */
package com.syrorix.xilin.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFStableWidthViewPager;
import com.syrorix.xilin.fragment.MyVisitorsRecordListFrg;
import com.syrorix.xilin.fragment.OthersVisitorsListFrg;
import com.syrorix.xilin.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class VisitorsManagementActivity extends AuthBaseActivity {
    CustTitle title;
    NFStableWidthViewPager visitorsManageViewpager;

    /**
     * Tab titles and fragments are paired by index, so both lists must be filled in the same
     * order.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    LocalBroadcastManager broadcastManager;
    IntentFilter intentFilter15;
    BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitors_management);
        // Binding runs after setContentView, since the views must exist before the lookup.
        ButterKnife.bind(this);

        title.setLeftImage(2131230937);
        title.setCenterText("访客管理");
        // Tapping the title's left image closes this activity.
        title.setOnClickLeftListener(new FinishClickListener(this));
        titles.add("来访管理");
        titles.add("拜访管理");
        fragments.add(new OthersVisitorsListFrg());
        fragments.add(new MyVisitorsRecordListFrg());
        // Passes half the screen width and 1.5% of the screen height, so a 1080 by 1920 px screen
        // gives 540 and 28 after truncation.
        visitorsManageViewpager.setup(123, titles, fragments, getSupportFragmentManager(),
                1, AppUtils.getScreenWidth(this) / 2, (int) (AppUtils.getScreenHeight(this) * 1.5 / 100),
                Color.rgb(102, 102, 102), Color.rgb(226, 106, 106), Color.rgb(102, 102, 102),
                Color.rgb(226, 106, 106), 16);
        // Local broadcasts stay within this app's process.
        broadcastManager = LocalBroadcastManager.getInstance(this);
        intentFilter15 = new IntentFilter();
        intentFilter15.addAction("android.intent.action.INVITE_VISITORS");
        intentFilter15.addAction("android.intent.action.VISIT_REGIST");
        // The receiver keeps a reference to this activity until it is unregistered in onDestroy.
        receiver = new VisitorsActionReceiver(this);
        broadcastManager.registerReceiver(receiver, intentFilter15);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the superclass teardown; skipping this would leave the manager
        // holding the destroyed activity.
        broadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
