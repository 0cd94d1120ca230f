/*
 * Connects a footer holder to its add-new label and its no-buildings tip by looking each up by id
 * under the source view, and detaches both again in unbind.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class BuildingNoManagementAdapter$BuidingNoManagementfooterViewHolder_ViewBinding implements Unbinder {
  private BuildingNoManagementAdapter.BuidingNoManagementfooterViewHolder target;

  public BuildingNoManagementAdapter$BuidingNoManagementfooterViewHolder_ViewBinding(BuildingNoManagementAdapter.BuidingNoManagementfooterViewHolder target,
      View source) {
    this.target = target;

    target.addNewBuildingno = Utils.findRequiredViewAsType(source, R.id.add_new_buildingno, "field 'addNewBuildingno'", TextView.class);
    target.haveNoBuildingnoTips = Utils.findRequiredViewAsType(source, R.id.have_no_buildingno_tips, "field 'haveNoBuildingnoTips'", TextView.class);
  }

  @Override
  public void unbind() {
    BuildingNoManagementAdapter.BuidingNoManagementfooterViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target before the fields means a repeated unbind hits the null check above and
    // throws rather than running twice.
    this.target = null;

    target.addNewBuildingno = null;
    target.haveNoBuildingnoTips = null;
  }
}
