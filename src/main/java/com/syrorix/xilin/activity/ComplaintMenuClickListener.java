/*
 * Shows a drop-down menu built from menu_complaint_detail and anchored on the clicked view; the
 * handler's activity receives item clicks and dismissal.
 */
package com.syrorix.xilin.activity;

import android.os.Build;
import android.view.View;

import com.syrorix.xilin.R;
import com.syrorix.xilin.util.AppUtils;
import com.shehabic.droppy.DroppyMenuPopup;

class ComplaintMenuClickListener implements View.OnClickListener {
    final ComplaintDetailHandler callback;

    ComplaintMenuClickListener(ComplaintDetailHandler callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        DroppyMenuPopup.Builder popupMenu = new DroppyMenuPopup.Builder(callback.activity, view);
        popupMenu.fromMenu(R.menu.menu_complaint_detail);
        popupMenu.triggerOnAnchorClick(true);
        // Both casts require the handler's activity to implement the two Droppy callback
        // interfaces, otherwise a ClassCastException is thrown here.
        popupMenu.setOnClick((com.shehabic.droppy.DroppyClickCallbackInterface) callback.activity);
        popupMenu.setOnDismissCallback((DroppyMenuPopup.OnDismissCallback) callback.activity);
        popupMenu.setPopupAnimation(new com.shehabic.droppy.animations.DroppyFadeInAnimation());
        // On API 23 and above the popup moves down by the status bar height; older versions use no
        // offset.
        popupMenu.setYOffset(Build.VERSION.SDK_INT >= 23 ? AppUtils.getStatusBarHeight(callback.activity) : 0);
        popupMenu.build().show();
    }
}
