/*
 * On each tap, builds a new Droppy popup from a menu resource, anchored at the tapped view. It
 * sends the popup's item clicks and its dismissal back to the service-detail activity and shows it
 * with a fade-in.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.shehabic.droppy.DroppyMenuPopup;

/**
 * Opens a Droppy popup menu anchored at the clicked view.
 */
class ServiceAdminMenuClickListener implements View.OnClickListener {
    /**
     * The response handler whose activity hosts the popup and receives its callbacks.
     */
    final ServiceDetailResponseHandler holder;

    ServiceAdminMenuClickListener(ServiceDetailResponseHandler holder) {
        this.holder =holder;
    }

    @Override
    public void onClick(View v) {
        DroppyMenuPopup.Builder droppyBuilder = new DroppyMenuPopup.Builder(holder.activity, v);
        droppyBuilder.fromMenu(2131558424);
        droppyBuilder.triggerOnAnchorClick(true);
        // The activity is cast to both callback types, so it must implement both or the click
        // throws ClassCastException.
        droppyBuilder.setOnClick((com.shehabic.droppy.DroppyClickCallbackInterface) holder.activity);
        droppyBuilder.setOnDismissCallback((DroppyMenuPopup.OnDismissCallback) holder.activity); // 加了两个回调
        droppyBuilder.setPopupAnimation(new com.shehabic.droppy.animations.DroppyFadeInAnimation());
        // The popup is built fresh on every click and is not kept, so this listener cannot close
        // it later.
        droppyBuilder.build().show();
    }
}
