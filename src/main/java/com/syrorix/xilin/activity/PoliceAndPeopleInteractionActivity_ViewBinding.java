/*
 * Does the view lookup ButterKnife pairs with the interaction screen. The constructor finds the
 * required title view in the source and stores it on the target, and unbind clears it; a second
 * unbind throws, because target is already null.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;

import com.syrorix.xilin.customview.CustTitle;

public class PoliceAndPeopleInteractionActivity_ViewBinding implements Unbinder {
  private PoliceAndPeopleInteractionActivity target;

  public PoliceAndPeopleInteractionActivity_ViewBinding(PoliceAndPeopleInteractionActivity target,
      View source) {
    this.target = target;

    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
  }

  @Override
  public void unbind() {
    PoliceAndPeopleInteractionActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
  }
}
