/*
 * Opens the feature screen for a tapped entry in the home more-tab grid. The position-to-screen
 * mapping depends on the current community: template 2 puts HuzhuActivity first and shifts the
 * other four entries down by one. For example, position 1 opens visitor management there, while it
 * is position 0 otherwise. Positions past the last mapped entry do nothing.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;
import com.syrorix.xilin.util.AppUtils;

class HomeMoreTabItemClickListener implements ItemClickListener {
    final HomeMoreTabActivity activity;

    HomeMoreTabItemClickListener(HomeMoreTabActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The current community is checked for null first, so when there is none the default
        // four-entry mapping applies.
        if (AppUtils.getCurrentCommunity() != null && AppUtils.getCurrentCommunity().getTemplate() == 2) {
            if (position == 0) {
                Intent intent808=new Intent(activity, HuzhuActivity.class);
                activity.startActivity(intent808);
            } else if (position == 1) {
                Intent intent = new Intent(activity, VisitorGoManageActivity.class);
                activity.startActivity(intent);
            } else if (position == 2) {
                Intent intent = new Intent(activity, NewsAndKnowledgeActivity.class);
                activity.startActivity(intent);
            } else if (position == 3) {
                Intent intent = new Intent(activity, PaymentListActivity.class);
                activity.startActivity(intent);
            } else if (position == 4) {
                Intent intent = new Intent(activity, ParkingPaymentListActivity.class);
                activity.startActivity(intent);
            }
        } else {
            // Default layout: positions 0 to 3 open visitor management, news and knowledge,
            // payments and parking payments, in that order.
            if (position == 0) {
                Intent intent = new Intent(activity, VisitorGoManageActivity.class);
                activity.startActivity(intent);
            } else if (position == 1) {
                Intent intent = new Intent(activity, NewsAndKnowledgeActivity.class);
                activity.startActivity(intent);
            } else if (position == 2) {
                Intent intent = new Intent(activity, PaymentListActivity.class);
                activity.startActivity(intent);
            } else if (position == 3) {
                Intent intent = new Intent(activity, ParkingPaymentListActivity.class);
                activity.startActivity(intent);
            }
        }
    }
}
