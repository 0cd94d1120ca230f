/*
 * Opens the complaint-detail drop-down menu anchored to the clicked view, and sends item clicks
 * and dismissal back to the activity reached through the handler. That activity must implement
 * both menu callback interfaces, because it is cast to each.
 */
package com.syrorix.xilin.activity;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.syrorix.xilin.R;
import com.syrorix.xilin.util.AppUtils;
import com.shehabic.droppy.DroppyMenuPopup;

class OwnerMenuClickListener implements View.OnClickListener {
    final ComplaintDetailHandler holder;

    OwnerMenuClickListener(ComplaintDetailHandler holder) {
        this.holder = holder;
    }


    @Override
    public void onClick(View v) {
        DroppyMenuPopup.Builder droppyBuilder = new DroppyMenuPopup.Builder(holder.activity, v);
        droppyBuilder.fromMenu(R.menu.complaint_detail);
        droppyBuilder.triggerOnAnchorClick(true);
        droppyBuilder.setOnClick((com.shehabic.droppy.DroppyClickCallbackInterface) holder.activity);
        droppyBuilder.setOnDismissCallback((DroppyMenuPopup.OnDismissCallback) holder.activity);
        droppyBuilder.setPopupAnimation(new com.shehabic.droppy.animations.DroppyFadeInAnimation());
        // Devices on API 23 or later shift the popup down by the status bar height; older ones use
        // zero.
        droppyBuilder.setYOffset(Build.VERSION.SDK_INT >= 23 ? AppUtils.getStatusBarHeight((Context) holder.activity) : 0);
        DroppyMenuPopup droppyMenu = droppyBuilder.build();
        droppyMenu.show();
    }
}
