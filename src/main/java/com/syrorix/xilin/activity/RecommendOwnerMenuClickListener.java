/*
 * A click listener on the recommendation detail screen that pops up a droppy menu anchored to the
 * tapped view. The activity of the NeighberRecommandDetailCallback handles both clicks and
 * dismissal.
 */
package com.syrorix.xilin.activity;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.syrorix.xilin.util.AppUtils;
import com.shehabic.droppy.DroppyMenuPopup;

class RecommendOwnerMenuClickListener implements View.OnClickListener {
    /**
     * Its activity is the popup's context and, through the casts, the handler for menu clicks and
     * dismissal.
     */
    final NeighberRecommandDetailCallback owner;

    RecommendOwnerMenuClickListener(NeighberRecommandDetailCallback neighberrecommanddetailcallback) {
        this.owner = neighberrecommanddetailcallback;
    }

    /**
     * A new popup is built on each click. The activity must implement both menu callback types, or
     * the casts throw ClassCastException. From API 23 the status bar height is passed to b();
     * below that, 0 is passed.
     */
    @Override
    public void onClick(View view) {
        DroppyMenuPopup.Builder builder = new DroppyMenuPopup.Builder(this.owner.activity, view);
        builder.fromMenu(2131558430);
        builder.triggerOnAnchorClick(true);
        builder.setOnClick((com.shehabic.droppy.DroppyClickCallbackInterface) this.owner.activity);
        builder.setOnDismissCallback((DroppyMenuPopup.OnDismissCallback) this.owner.activity);
        // The fade-in animation applies each time this popup is shown.
        builder.setPopupAnimation(new com.shehabic.droppy.animations.DroppyFadeInAnimation());
        if (Build.VERSION.SDK_INT >= 23) {
            builder.setYOffset(AppUtils.getStatusBarHeight((Context) this.owner.activity));
        } else {
            builder.setYOffset(0);
        }
        builder.build().show();
    }
}
