/*
 * Shows the popup_menu_forum Droppy menu on each tap, built the same way as
 * MessageOwnerMenuClickListener, but taking the status bar height from AppUtils instead of
 * CommonUtils. The field named activity is the MessageDetailCallback, and activity.activity is the
 * screen that anchors the popup, receives its clicks and handles its dismissal.
 */
package com.syrorix.xilin.activity;

import android.os.Build;
import android.view.View;

import com.syrorix.xilin.R;
import com.syrorix.xilin.util.AppUtils;
import com.shehabic.droppy.DroppyMenuPopup;

/**
 * Opens the forum popup menu anchored at the tapped view. The activity behind
 * MessageDetailCallback must implement both droppy interfaces, or the casts throw
 * ClassCastException.
 */
class MessageViewerMenuClickListener implements View.OnClickListener {

    MessageViewerMenuClickListener(MessageDetailCallback activity) {
        this.activity = activity;
    }

    private final MessageDetailCallback activity;

    @Override
    public void onClick(View view) {
        DroppyMenuPopup.Builder droppyBuilder = new DroppyMenuPopup.Builder(activity.activity, view);
        droppyBuilder.fromMenu(R.menu.popup_menu_forum);
        droppyBuilder.triggerOnAnchorClick(true);
        droppyBuilder.setOnClick((com.shehabic.droppy.DroppyClickCallbackInterface) this.activity.activity);
        droppyBuilder.setOnDismissCallback((DroppyMenuPopup.OnDismissCallback) this.activity.activity);
        droppyBuilder.setPopupAnimation(new com.shehabic.droppy.animations.DroppyFadeInAnimation());
        DroppyMenuPopup droppyMenu;
        // On API 23 and above the status bar height is passed to b(). Older versions pass 0.
        if (Build.VERSION.SDK_INT >= 23) {
            // Example: a 24 px status bar gives a y offset of 24 on API 23 and above.
            droppyBuilder.setYOffset(AppUtils.getStatusBarHeight(activity.activity));
        } else {
            droppyBuilder.setYOffset(0);
        }

        droppyMenu = droppyBuilder.build();
        droppyMenu.show();
    }
}
