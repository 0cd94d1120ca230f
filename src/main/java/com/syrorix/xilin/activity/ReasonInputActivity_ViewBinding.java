/*
 * Assigns ReasonInputActivity's title and tipsInput views from the inflated layout, failing at
 * construction if either id is missing or of the wrong type, and nulls both on unbind. Clearing
 * the target before the fields makes any second unbind call throw IllegalStateException.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class ReasonInputActivity_ViewBinding implements Unbinder {
  private ReasonInputActivity target;

  public ReasonInputActivity_ViewBinding(ReasonInputActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.tipsInput = Utils.findRequiredViewAsType(source, R.id.tips_input, "field 'tipsInput'", EditText.class);
  }

  @Override
  public void unbind() {
    ReasonInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tipsInput = null;
  }
}
