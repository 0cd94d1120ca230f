/*
 * When the popup is dismissed, sets a fixed drawable as the right-hand compound drawable of
 * ShareMessageFrg's courtName view.
 */
package com.syrorix.xilin.fragment;

import android.graphics.drawable.Drawable;
import android.widget.PopupWindow;

class ShareMessageDismissListener implements PopupWindow.OnDismissListener {
  final ShareMessageFrg fragment;

  ShareMessageDismissListener(ShareMessageFrg paramShareMessageFrg) {
    this.fragment = paramShareMessageFrg;
  }

  @Override
  public void onDismiss() {
    Drawable drawable = this.fragment.getResources().getDrawable(2131231022);
    // setCompoundDrawables draws nothing without bounds, so the bounds are set to the drawable's
    // minimum size.
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    this.fragment.courtName.setCompoundDrawables(null, null, drawable, null);
  }
}
