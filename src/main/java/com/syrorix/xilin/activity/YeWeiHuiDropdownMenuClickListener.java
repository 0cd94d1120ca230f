/*
 * Shows a role-dependent dropdown menu anchored to the tapped view in YeWeiHuiActivity. The same
 * activity receives the menu's click and dismiss callbacks. A new fading popup is built on every
 * tap.
 */
package com.syrorix.xilin.activity;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.syrorix.xilin.util.AppUtils;
import com.shehabic.droppy.DroppyMenuPopup;

/**
 * Builds and shows a dropdown menu anchored to the tapped view.
 */
class YeWeiHuiDropdownMenuClickListener implements View.OnClickListener {
    final YeWeiHuiActivity activity;

    YeWeiHuiDropdownMenuClickListener(YeWeiHuiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DroppyMenuPopup.Builder droppyBuilder = new DroppyMenuPopup.Builder(activity, v);
        // Committee roles get a different menu
        int menuResId = 2131558419;
        // Holding any one of the three AppUtils roles switches to the second menu resource.
        // Everyone else keeps the first.
        if (AppUtils.isCommitteeDirector() || AppUtils.isDeputyDirector() || AppUtils.isCommitteeMember())
            menuResId = 2131558420;
        droppyBuilder.fromMenu(menuResId);
        droppyBuilder.triggerOnAnchorClick(true);
        // The activity must implement both types it is cast to, or these casts throw
        // ClassCastException.
        droppyBuilder.setOnClick((com.shehabic.droppy.DroppyClickCallbackInterface) activity);
        droppyBuilder.setOnDismissCallback((DroppyMenuPopup.OnDismissCallback) activity);
        droppyBuilder.setPopupAnimation(new com.shehabic.droppy.animations.DroppyFadeInAnimation());
        // On API 23 and later the status bar height is passed; below that, 0.
        droppyBuilder.setYOffset(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? AppUtils.getStatusBarHeight((Context) activity) : 0);
        // Every option must be set before build(), which creates the popup that is then shown at
        // once.
        droppyBuilder.build().show();
    }
}
