/*
 * Builds and shows a drop-down menu anchored to the tapped view. The activity held by
 * MessageDetailCallback handles item clicks and dismissal.
 */
package com.syrorix.xilin.activity;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.syrorix.xilin.util.AppUtils;
import com.shehabic.droppy.DroppyMenuPopup;

class MoreMenuClickListener implements View.OnClickListener {
    final MessageDetailCallback host;

    MoreMenuClickListener(MessageDetailCallback messageDetailCallback) {
        this.host = messageDetailCallback;
    }

    @Override
    public void onClick(View v) {
        DroppyMenuPopup.Builder builder = new DroppyMenuPopup.Builder(this.host.activity, v);
        builder.fromMenu(2131558424);
        builder.triggerOnAnchorClick(true);
        // The casts require that activity to implement both Droppy callback interfaces; otherwise
        // the click throws ClassCastException.
        builder.setOnClick((com.shehabic.droppy.DroppyClickCallbackInterface) this.host.activity);
        builder.setOnDismissCallback((DroppyMenuPopup.OnDismissCallback) this.host.activity);
        builder.setPopupAnimation(new com.shehabic.droppy.animations.DroppyFadeInAnimation());
        // On API 23 and later the popup is shifted down by the status bar height, and earlier
        // releases use no offset.
        builder.setYOffset(Build.VERSION.SDK_INT >= 23 ? AppUtils.getStatusBarHeight((Context) this.host.activity) : 0);
        builder.build().show();
    }
}
