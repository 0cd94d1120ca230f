/*
 * Handles taps on marquee items shown by HomeNewFrg. Whatever item is tapped, it opens
 * YeWeiHuiActivity from the fragment's host activity, and it does not read the view holder or its
 * item.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.widget.RelativeLayout;

import com.syrorix.xilin.activity.YeWeiHuiActivity;
import com.syrorix.xilin.bean.MarqueeItem;

class HomeMarqueeClickListener implements com.gongwen.marqueen.MarqueeFactory.OnItemClickListener<RelativeLayout, MarqueeItem> {

    final HomeNewFrg homeFrg;

    HomeMarqueeClickListener(HomeNewFrg newFrg) {
        homeFrg = newFrg;
    }


    @Override
    public void onItemClickListener(com.gongwen.marqueen.MarqueeFactory.ViewHolder<RelativeLayout, MarqueeItem> viewHolder) {

        Intent intent = new Intent(homeFrg.getActivity(), YeWeiHuiActivity.class);
        homeFrg.startActivity(intent);
    }
}
