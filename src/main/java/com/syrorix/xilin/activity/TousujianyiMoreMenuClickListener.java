/*
 * Builds a fade-in dropdown menu from the resource id fixed at construction and shows it anchored
 * to the tapped view. Menu clicks and dismissal go back to owner.activity, which is reached
 * through the detail response handler. A new popup is built on every tap.
 */
package com.syrorix.xilin.activity;

import android.os.Build;
import android.view.View;

import com.shehabic.droppy.DroppyMenuPopup;
import com.syrorix.xilin.util.AppUtils;

/**
 * owner.activity must implement both listener types it is cast to below. Otherwise the click
 * throws ClassCastException.
 */
class TousujianyiMoreMenuClickListener implements View.OnClickListener {
    final YeweihuiTousujianyiDetailResponseHandler owner;
    /**
     * The menu resource is chosen by whoever creates this listener and stays the same afterwards.
     */
    final int menuResId;

    TousujianyiMoreMenuClickListener(YeweihuiTousujianyiDetailResponseHandler owner, int menuResId) {
        this.owner = owner;
        this.menuResId = menuResId;
    }

    @Override
    public void onClick(View view) {
        DroppyMenuPopup.Builder droppyBuilder = new DroppyMenuPopup.Builder(owner.activity, view);
        droppyBuilder.fromMenu(menuResId);
        droppyBuilder.triggerOnAnchorClick(true);
        droppyBuilder.setOnClick((com.shehabic.droppy.DroppyClickCallbackInterface) owner.activity);
        droppyBuilder.setOnDismissCallback((DroppyMenuPopup.OnDismissCallback) owner.activity);
        droppyBuilder.setPopupAnimation(new com.shehabic.droppy.animations.DroppyFadeInAnimation());
        // The value passed is the status bar height on API 23 and up, and 0 below that.
        droppyBuilder.setYOffset(Build.VERSION.SDK_INT >= 23 ? AppUtils.getStatusBarHeight(owner.activity) : 0);
        DroppyMenuPopup droppyMenu = droppyBuilder.build();
        droppyMenu.show();
    }
}
