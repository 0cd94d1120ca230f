/*
 * Click handler that opens a Droppy popup menu anchored to the tapped view in
 * OtherPersonIndexActivity. The activity receives both the item clicks and the dismiss callback,
 * and the popup fades in.
 */
package com.syrorix.xilin.activity;

import android.os.Build;
import android.view.View;

import com.syrorix.xilin.util.AppUtils;
import com.shehabic.droppy.DroppyMenuPopup;

class OtherPersonMenuClickListener implements View.OnClickListener {
    final OtherPersonIndexActivity activity;

    OtherPersonMenuClickListener(OtherPersonIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DroppyMenuPopup.Builder droppyBuilder = new DroppyMenuPopup.Builder(activity, v);

        droppyBuilder.fromMenu(2131558423);
        droppyBuilder.triggerOnAnchorClick(true);
        droppyBuilder.setOnClick(activity);
        droppyBuilder.setOnDismissCallback(activity);
        droppyBuilder.setPopupAnimation(new com.shehabic.droppy.animations.DroppyFadeInAnimation());

        // On API 23 (M) and later, the popup is shifted down by the status-bar height; earlier
        // versions use no offset.
        droppyBuilder.setYOffset(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                AppUtils.getStatusBarHeight(activity) : 0);

        droppyBuilder.build().show();
    }
}
