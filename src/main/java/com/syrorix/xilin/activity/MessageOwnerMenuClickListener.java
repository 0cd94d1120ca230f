/*
 * Builds and shows a Droppy popup from gerenfangjian_menu each time its view is tapped. Menu
 * clicks and dismissal go to the activity reached through the MessageDetailCallback host. A fresh
 * popup is built on every click, so no popup state is kept between taps.
 */
package com.syrorix.xilin.activity;

import android.os.Build;
import android.view.View;

import com.syrorix.xilin.R;
import com.syrorix.xilin.util.CommonUtils;
import com.shehabic.droppy.DroppyMenuPopup;

/**
 * Opens the gerenfangjian_menu popup anchored at the clicked view.
 */
class MessageOwnerMenuClickListener implements View.OnClickListener {

    final MessageDetailCallback host;

    MessageOwnerMenuClickListener(MessageDetailCallback host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        DroppyMenuPopup.Builder droppyBuilder = new DroppyMenuPopup.Builder(host.activity, v);
        droppyBuilder.fromMenu(R.menu.gerenfangjian_menu);
        droppyBuilder.triggerOnAnchorClick(true);
        // host.activity must implement both Droppy interfaces, otherwise these casts throw
        // ClassCastException.
        droppyBuilder.setOnClick((com.shehabic.droppy.DroppyClickCallbackInterface) host.activity);
        droppyBuilder.setOnDismissCallback((DroppyMenuPopup.OnDismissCallback) host.activity);
        droppyBuilder.setPopupAnimation(new com.shehabic.droppy.animations.DroppyFadeInAnimation());
        // The status bar height is applied only on API 23 (M) and above. Older versions use an
        // offset of 0.
        int statusBarHeight = 0;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            statusBarHeight = CommonUtils.getStatusBarHeight(host.activity);
        }
        // Example: with a 24 px status bar on API 23 or above, the y offset is 24; below M it
        // stays 0.
        droppyBuilder.setYOffset(statusBarHeight);
        // build() comes after all setters so the popup picks up every setting above.
        DroppyMenuPopup droppyMenu = droppyBuilder.build();
        droppyMenu.show();
    }
}
