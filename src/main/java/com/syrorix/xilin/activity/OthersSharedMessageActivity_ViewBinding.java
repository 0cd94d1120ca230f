/*
 * ButterKnife view binding for OthersSharedMessageActivity: the constructor finds the title view
 * in the given source and stores it on the activity, and unbind clears it again.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class OthersSharedMessageActivity_ViewBinding implements Unbinder {
  private OthersSharedMessageActivity target;

  public OthersSharedMessageActivity_ViewBinding(OthersSharedMessageActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
  }

  @Override
  public void unbind() {
    OthersSharedMessageActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
