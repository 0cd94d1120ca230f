/*
 * Shows a drop-down menu anchored on the clicked view, using one of two menu resources chosen by
 * the user's permission. The activity behind the callback receives item clicks and dismissal, so
 * it must implement both Droppy callback interfaces or the casts below throw.
 */
package com.syrorix.xilin.activity;

import android.os.Build;
import android.view.View;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.RoleType;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.PermissionChecker;
import com.shehabic.droppy.DroppyMenuPopup;

class ToupiaoMenuClickListener implements View.OnClickListener {
    final ToupiaoDetailCallback callback;

    ToupiaoMenuClickListener(ToupiaoDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        DroppyMenuPopup.Builder popupMenu = new DroppyMenuPopup.Builder(callback.activity, view);
        // HAS_RIGHT for RIGHT_KEY selects menu_yangqi_rule_detail1; any other result selects
        // menu_yangqi_rule_detail.
        popupMenu.fromMenu(PermissionChecker.getRight(PermissionChecker.RIGHT_KEY) == RoleType.HAS_RIGHT ?
                R.menu.menu_yangqi_rule_detail1 : R.menu.menu_yangqi_rule_detail);
        popupMenu.triggerOnAnchorClick(true);
        popupMenu.setOnClick((com.shehabic.droppy.DroppyClickCallbackInterface) callback.activity);
        popupMenu.setOnDismissCallback((DroppyMenuPopup.OnDismissCallback) callback.activity);
        popupMenu.setPopupAnimation(new com.shehabic.droppy.animations.DroppyFadeInAnimation());
        // On API 23 and above the popup moves down by the status bar height; older versions use 0.
        popupMenu.setYOffset(Build.VERSION.SDK_INT >= 23 ? AppUtils.getStatusBarHeight(callback.activity) : 0);
        popupMenu.build().show();
    }
}
