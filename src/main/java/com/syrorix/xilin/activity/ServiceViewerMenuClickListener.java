/*
 * Shows the service-detail popup menu built from menu_popup_in_service. Each tap builds a new
 * Droppy popup on the tapped view, sends item clicks and dismissal to the detail activity, and
 * fades the popup in.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.R;
import com.shehabic.droppy.DroppyMenuPopup;

class ServiceViewerMenuClickListener implements View.OnClickListener {
  /**
   * The handler that owns the detail activity, which serves as the popup's context and callback
   * target.
   */
  final ServiceDetailResponseHandler owner;

  ServiceViewerMenuClickListener(ServiceDetailResponseHandler owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    // Popup built from menu_popup_in_service for the view that was clicked.
    DroppyMenuPopup.Builder droppyBuilder = new DroppyMenuPopup.Builder(owner.activity, v);
    droppyBuilder.fromMenu(R.menu.menu_popup_in_service);
    droppyBuilder.triggerOnAnchorClick(true);
    // Both casts throw ClassCastException unless owner.activity implements these two interfaces.
    droppyBuilder.setOnClick((com.shehabic.droppy.DroppyClickCallbackInterface) owner.activity);
    droppyBuilder.setOnDismissCallback((DroppyMenuPopup.OnDismissCallback) owner.activity);
    droppyBuilder.setPopupAnimation(new com.shehabic.droppy.animations.DroppyFadeInAnimation());
    DroppyMenuPopup menu = droppyBuilder.build();
    // The built popup lives only in this local, so any later closing is reported through the
    // activity's dismiss callback.
    menu.show();
  }
}
