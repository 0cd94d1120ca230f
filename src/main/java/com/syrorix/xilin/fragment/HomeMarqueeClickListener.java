package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.widget.RelativeLayout;

import com.syrorix.xilin.activity.YeWeiHuiActivity;
import com.syrorix.xilin.bean.MarqueeItem;

/**
 * Starts YeWeiHuiActivity from homeFrg's activity. The argument is never read, so every item opens
 * the same screen.
 */
class HomeMarqueeClickListener implements com.gongwen.marqueen.b_2.a_2<RelativeLayout, MarqueeItem> {

    final HomeNewFrg homeFrg;

    HomeMarqueeClickListener(HomeNewFrg newFrg) {
        homeFrg = newFrg;
    }


    @Override
    public void a(com.gongwen.marqueen.b_2.b_3<RelativeLayout, MarqueeItem> viewHolder) {

        Intent intent = new Intent(homeFrg.getActivity(), YeWeiHuiActivity.class);
        homeFrg.startActivity(intent);
    }
}
