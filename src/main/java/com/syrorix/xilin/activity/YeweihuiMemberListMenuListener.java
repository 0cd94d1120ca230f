/*
 * Opens the member-management drop-down menu anchored at the tapped view, built from a menu
 * resource with a fade-in animation. The activity is cast to Droppy's click and dismiss callback
 * types, so it must implement both; otherwise the cast throws ClassCastException.
 */
package com.syrorix.xilin.activity;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.syrorix.xilin.R;
import com.syrorix.xilin.util.AppUtils;
import com.shehabic.droppy.DroppyMenuPopup;

class YeweihuiMemberListMenuListener implements View.OnClickListener {
  final YeweihuiMemberListActivity activity;

  YeweihuiMemberListMenuListener(YeweihuiMemberListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    DroppyMenuPopup.Builder droppyBuilder = new DroppyMenuPopup.Builder(activity, view);
    droppyBuilder.fromMenu(R.menu.yeweihui_membermana_pulldown_menu);
    // The popup is set to open on a tap of the anchor view as well.
    droppyBuilder.triggerOnAnchorClick(true);
    droppyBuilder.setOnClick((com.shehabic.droppy.DroppyClickCallbackInterface) activity);
    droppyBuilder.setOnDismissCallback((DroppyMenuPopup.OnDismissCallback) activity);
    droppyBuilder.setPopupAnimation(new com.shehabic.droppy.animations.DroppyFadeInAnimation());
    // On API 23 and later the popup is shifted down by the status bar height; earlier versions use
    // no offset.
    droppyBuilder.setYOffset(Build.VERSION.SDK_INT >= 23 ? AppUtils.getStatusBarHeight((Context) activity) : 0);
    DroppyMenuPopup mPopup = droppyBuilder.build();
    mPopup.show();
  }
}
