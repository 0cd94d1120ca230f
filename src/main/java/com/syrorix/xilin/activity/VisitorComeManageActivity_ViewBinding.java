/*
 * ButterKnife binding that assigns the activity's title view from the given root and clears it
 * again on unbind.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class VisitorComeManageActivity_ViewBinding implements Unbinder {
  private VisitorComeManageActivity target;

  public VisitorComeManageActivity_ViewBinding(VisitorComeManageActivity target, View source) {
    this.target = target;

    // Fails at once, naming the field, if the layout has no title view of type CustTitle.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorComeManageActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
