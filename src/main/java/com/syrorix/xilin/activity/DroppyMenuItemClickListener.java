/*
 * Builds and shows a Droppy popup menu anchored at the clicked view, using the menu resource held
 * in menuPosition. Item clicks and dismissal go to the owner's activity, which must implement both
 * DroppyClickCallbackInterface and DroppyMenuPopup.OnDismissCallback, or the casts below throw
 * ClassCastException.
 */
package com.syrorix.xilin.activity;

import android.os.Build;
import android.view.View;

import com.syrorix.xilin.util.AppUtils;
import com.shehabic.droppy.DroppyClickCallbackInterface;
import com.shehabic.droppy.DroppyMenuPopup;

class DroppyMenuItemClickListener implements View.OnClickListener {
    final TousujianyiDetailCallback owner;
    final int menuPosition;

    DroppyMenuItemClickListener(TousujianyiDetailCallback owner, int menuPosition) {
        this.owner = owner;
        this.menuPosition = menuPosition;
    }

    @Override
    public void onClick(View v) {
        final DroppyMenuPopup.Builder droppyBuilder = new DroppyMenuPopup.Builder(owner.activity, v);
        // fromMenu takes a menu resource id, so menuPosition carries a resource id here, not a
        // list index.
        droppyBuilder.fromMenu(menuPosition);
        droppyBuilder.triggerOnAnchorClick(true);
        droppyBuilder.setOnClick((DroppyClickCallbackInterface) owner.activity);
        droppyBuilder.setOnDismissCallback((DroppyMenuPopup.OnDismissCallback) owner.activity);
        droppyBuilder.setPopupAnimation(new com.shehabic.droppy.animations.DroppyFadeInAnimation());
        // On API 23 and later the popup moves down by the status bar height. On older releases the
        // offset is 0.
        droppyBuilder.setYOffset(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? AppUtils.getStatusBarHeight(owner.activity) : 0);
        droppyBuilder.build().show();
    }
}
