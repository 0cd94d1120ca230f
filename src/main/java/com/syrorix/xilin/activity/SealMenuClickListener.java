/*
 * Shows a fade-in drop-down from R.menu.nearbyxf_menu anchored to the clicked view, with item
 * clicks and dismissal routed to the owner handler's activity. That activity has to implement
 * DroppyClickCallbackInterface and DroppyMenuPopup.OnDismissCallback, otherwise the casts throw
 * ClassCastException on click.
 */
package com.syrorix.xilin.activity;

import android.os.Build;
import android.view.View;

import com.syrorix.xilin.R;
import com.syrorix.xilin.util.AppUtils;
import com.shehabic.droppy.DroppyMenuPopup;
import com.shehabic.droppy.animations.DroppyFadeInAnimation;

class SealMenuClickListener implements View.OnClickListener {
    final  QiuzhuDetailHandler owner;

    SealMenuClickListener(QiuzhuDetailHandler owner) {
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
        // The status bar height is used as the vertical offset only from API 23 (M) up; older
        // versions use 0.
        droppyBuilder.setYOffset(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? AppUtils.getStatusBarHeight(owner.activity):0);
        DroppyMenuPopup droppyMenu = droppyBuilder.build();
        droppyMenu.show();
    }
}
