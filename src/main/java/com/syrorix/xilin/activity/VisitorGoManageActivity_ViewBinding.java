/*
 * Binds the single title view of VisitorGoManageActivity and clears it on unbind; a second unbind
 * throws IllegalStateException.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class VisitorGoManageActivity_ViewBinding implements Unbinder {
  private VisitorGoManageActivity target;

  public VisitorGoManageActivity_ViewBinding(VisitorGoManageActivity target, View source) {
    this.target = target;

    // Fails at bind time if the title view is missing or is not a CustTitle.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
  }

  @Override
  public void unbind() {
    VisitorGoManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
