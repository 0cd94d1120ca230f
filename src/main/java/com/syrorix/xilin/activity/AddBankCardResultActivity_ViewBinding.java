/*
 * Looks up the title bar and the complete button for AddBankCardResultActivity in its constructor
 * and clears both fields in unbind; a second unbind throws IllegalStateException.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class AddBankCardResultActivity_ViewBinding implements Unbinder {
  private AddBankCardResultActivity target;

  public AddBankCardResultActivity_ViewBinding(AddBankCardResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing from the layout or the view is not of
    // the named class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.complete = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.complete, "field 'complete'", TextView.class);
  }

  @Override
  public void unbind() {
    AddBankCardResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.complete = null;
  }
}
