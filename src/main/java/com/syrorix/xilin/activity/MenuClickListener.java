/*
 * Shows a fade-in drop-down built from R.menu.nearbyxf_menu, anchored to the clicked view, and
 * sends item clicks and dismissal to the owner's activity. That activity must implement both
 * DroppyClickCallbackInterface and DroppyMenuPopup.OnDismissCallback, or the casts throw
 * ClassCastException when the menu is opened.
 */
package com.syrorix.xilin.activity;

import android.os.Build;
import android.view.View;

import com.syrorix.xilin.R;
import com.syrorix.xilin.util.AppUtils;
import com.shehabic.droppy.DroppyMenuPopup;
import com.shehabic.droppy.animations.DroppyFadeInAnimation;

class MenuClickListener implements View.OnClickListener {
    final NeighberRecommandDetailCallback  owner;

    MenuClickListener(NeighberRecommandDetailCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        DroppyMenuPopup.Builder droppyBuilder = new DroppyMenuPopup.Builder(owner.activity, v);
        droppyBuilder.fromMenu(R.menu.nearbyxf_menu);
        droppyBuilder.triggerOnAnchorClick(true);
        droppyBuilder.setOnClick((com.shehabic.droppy.DroppyClickCallbackInterface) owner.activity);
        droppyBuilder.setOnDismissCallback((DroppyMenuPopup.OnDismissCallback) owner.activity);
        droppyBuilder.setPopupAnimation(new DroppyFadeInAnimation());
        // From API 23 (M) up, the menu is shifted down by the status bar height; on older versions
        // the offset is 0.
        droppyBuilder.setYOffset(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? AppUtils.getStatusBarHeight(owner.activity):0);
        DroppyMenuPopup droppyMenu = droppyBuilder.build();
        droppyMenu.show();
    }
}
