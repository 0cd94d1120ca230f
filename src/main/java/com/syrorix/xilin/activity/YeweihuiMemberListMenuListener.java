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

  /**
   * Builds a new popup on each tap. The activity must implement both droppy callback types, or the
   * casts throw ClassCastException.
   */
  @Override
  public void onClick(View view) {
    DroppyMenuPopup.Builder droppyBuilder = new DroppyMenuPopup.Builder(activity, view);
    droppyBuilder.a(R.menu.yeweihui_membermana_pulldown_menu);
    droppyBuilder.a(true);
    droppyBuilder.a((com.shehabic.droppy.DroppyClickCallbackInterface) activity);
    droppyBuilder.a((DroppyMenuPopup.OnDismissCallback) activity);
    droppyBuilder.a(new com.shehabic.droppy.animations.DroppyFadeInAnimation());
    // Status bar height is passed only from API 23 up. Older versions get 0.
    droppyBuilder.b(Build.VERSION.SDK_INT >= 23 ? AppUtils.getStatusBarHeight((Context) activity) : 0);
    DroppyMenuPopup mPopup = droppyBuilder.a();
    mPopup.h();
  }
}
