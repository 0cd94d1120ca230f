/*
 * On each click, builds and shows a Droppy popup menu from R.menu.ks_more, anchored to the clicked
 * view and faded in. The activity held by the QiuzhuDetailHandler serves as the context, the
 * item-click callback and the dismiss callback. That activity must therefore implement
 * DroppyClickCallbackInterface and DroppyMenuPopup.OnDismissCallback, or the casts throw
 * ClassCastException.
 */
package com.syrorix.xilin.activity;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.syrorix.xilin.R;
import com.syrorix.xilin.util.AppUtils;
import com.shehabic.droppy.DroppyMenuPopup;

class KsMoreMenuListener implements View.OnClickListener {
    final QiuzhuDetailHandler activity;

    KsMoreMenuListener(QiuzhuDetailHandler activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DroppyMenuPopup.Builder droppyBuilder = new DroppyMenuPopup.Builder(activity.activity, view);
        droppyBuilder.fromMenu(R.menu.ks_more);
        droppyBuilder.triggerOnAnchorClick(true);
        droppyBuilder.setOnClick((com.shehabic.droppy.DroppyClickCallbackInterface) activity.activity);
        droppyBuilder.setOnDismissCallback((DroppyMenuPopup.OnDismissCallback) activity.activity);
        droppyBuilder.setPopupAnimation(new com.shehabic.droppy.animations.DroppyFadeInAnimation());
        // On API level M and later, the popup is shifted down by the status bar height; on older
        // versions the offset is 0.
        droppyBuilder.setYOffset(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? AppUtils.getStatusBarHeight((Context) activity.activity) : 0);

        DroppyMenuPopup droppyMenu = droppyBuilder.build();
        droppyMenu.show();
    }
}
