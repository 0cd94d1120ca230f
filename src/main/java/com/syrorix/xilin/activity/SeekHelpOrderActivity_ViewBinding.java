/*
 * Binds the single CustTitle view to the activity's title field and clears it on unbind, which
 * throws IllegalStateException if called a second time.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class SeekHelpOrderActivity_ViewBinding implements Unbinder {
  private SeekHelpOrderActivity target;

  public SeekHelpOrderActivity_ViewBinding(SeekHelpOrderActivity target, View source) {
    this.target = target;

    // The lookup throws at bind time if the layout lacks this id or it is not a CustTitle.
    target.title = Utils.findRequiredViewAsType(source,
        R.id.title, "field 'title'", CustTitle.class);
  }

  @Override
  public void unbind() {
    SeekHelpOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
