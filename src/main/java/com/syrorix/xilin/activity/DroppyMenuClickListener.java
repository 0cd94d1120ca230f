/*
 * Click listener that opens a drop-down popup menu anchored on the clicked view, using the
 * activity held by a ServiceDetailResponseHandler as the context and as the receiver of item
 * clicks and dismissal.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.shehabic.droppy.DroppyMenuPopup;

class DroppyMenuClickListener implements View.OnClickListener {
    final ServiceDetailResponseHandler owner;

    DroppyMenuClickListener(ServiceDetailResponseHandler handler) {
        owner = handler;
    }

    @Override
    public void onClick(View view) {
        DroppyMenuPopup.Builder droppyBuilder = new DroppyMenuPopup.Builder(owner.activity, view);
        droppyBuilder.fromMenu(2131558430);
        droppyBuilder.triggerOnAnchorClick(true);
        // The activity is cast to both callback interfaces, so it must implement
        // DroppyClickCallbackInterface and OnDismissCallback or a ClassCastException is thrown
        // here.
        droppyBuilder.setOnClick((com.shehabic.droppy.DroppyClickCallbackInterface) owner.activity);
        droppyBuilder.setOnDismissCallback((DroppyMenuPopup.OnDismissCallback) owner.activity);
        droppyBuilder.setPopupAnimation(new com.shehabic.droppy.animations.DroppyFadeInAnimation());
        droppyBuilder.build().show();
    }
}
