/*
 * Each tap makes a new builder and a new popup; no popup is kept between taps.
 */
package com.syrorix.xilin.activity;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.syrorix.xilin.R;
import com.syrorix.xilin.util.AppUtils;
import com.shehabic.droppy.DroppyMenuPopup;

/**
 * Opens the right-hand menu of the recommendation detail. The activity must implement both droppy
 * callback types cast below, or the casts throw ClassCastException.
 */
class RecommendViewerMenuClickListener implements View.OnClickListener {
    final NeighberRecommandDetailCallback owner;

    RecommendViewerMenuClickListener(NeighberRecommandDetailCallback ower){
        owner = ower;
    }

    @Override
    public void onClick(View v) {
        // Builds and shows a droppy popup from menu_neighber_recom_detail_right, anchored to the
        // tapped view on the recommendation detail screen. The NeighberRecommandDetailCallback's
        // activity handles item clicks and dismissal.
        DroppyMenuPopup.Builder droppyBuilder = new DroppyMenuPopup.Builder(owner.activity, v);
        droppyBuilder.fromMenu(R.menu.menu_neighber_recom_detail_right);
        droppyBuilder.triggerOnAnchorClick(true);
        droppyBuilder.setOnClick((com.shehabic.droppy.DroppyClickCallbackInterface) owner.activity);
        droppyBuilder.setOnDismissCallback((DroppyMenuPopup.OnDismissCallback) owner.activity);
        droppyBuilder.setPopupAnimation(new com.shehabic.droppy.animations.DroppyFadeInAnimation());
        // API 23 and up passes the status bar height. Older versions pass 0.
        if (Build.VERSION.SDK_INT >= 23) {
            // The height is read from the activity, used as a Context.
            droppyBuilder.setYOffset(AppUtils.getStatusBarHeight((Context) owner.activity));
        } else {
            droppyBuilder.setYOffset(0);
        }
        // build() takes every setting made above, so all settings must come before it.
        droppyBuilder.build().show();
    }
}
