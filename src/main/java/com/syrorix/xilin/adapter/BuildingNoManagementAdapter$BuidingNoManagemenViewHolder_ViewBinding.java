/*
 * Connects a building-number row holder to its two views, a number label and a delete icon, and
 * releases them again. The constructor looks each view up by id under the source view and stores
 * it in the holder; unbind must come after construction and only once.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class BuildingNoManagementAdapter$BuidingNoManagemenViewHolder_ViewBinding implements Unbinder {
  private BuildingNoManagementAdapter.BuidingNoManagemenViewHolder target;

  public BuildingNoManagementAdapter$BuidingNoManagemenViewHolder_ViewBinding(BuildingNoManagementAdapter.BuidingNoManagemenViewHolder target,
      View source) {
    this.target = target;

    target.buildingno = Utils.findRequiredViewAsType(source, R.id.buildingno, "field 'buildingno'", TextView.class);
    target.delBuildingno = Utils.findRequiredViewAsType(source, R.id.del_buildingno, "field 'delBuildingno'", ImageView.class);
  }

  @Override
  public void unbind() {
    BuildingNoManagementAdapter.BuidingNoManagemenViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.buildingno = null;
    target.delBuildingno = null;
  }
}
