package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the footer's add button and its empty-list tip. Both are required, and a missing id makes
 * this constructor throw.
 */
public class HouseNoManagementAdapter$BuidingNoManagementfooterViewHolder_ViewBinding implements Unbinder {
  private HouseNoManagementAdapter.BuidingNoManagementfooterViewHolder target;

  public HouseNoManagementAdapter$BuidingNoManagementfooterViewHolder_ViewBinding(HouseNoManagementAdapter.BuidingNoManagementfooterViewHolder target,
      View source) {
    this.target = target;

    target.addNewBuildingno = Utils.findRequiredViewAsType(source, 2131296377, "field 'addNewBuildingno'", TextView.class);
    target.haveNoBuildingnoTips = Utils.findRequiredViewAsType(source, 2131297045, "field 'haveNoBuildingnoTips'", TextView.class);
  }

  @Override
  public void unbind() {
    HouseNoManagementAdapter.BuidingNoManagementfooterViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.addNewBuildingno = null;
    target.haveNoBuildingnoTips = null;
  }
}
