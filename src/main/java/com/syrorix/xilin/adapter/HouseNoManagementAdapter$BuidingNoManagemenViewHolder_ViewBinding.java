/*
 * Looks up the building-number text and the delete icon of a house-number row and stores them in
 * the holder's fields when constructed, then nulls them on unbind. Each instance binds one holder
 * once, and a second unbind finds target already null and throws IllegalStateException.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class HouseNoManagementAdapter$BuidingNoManagemenViewHolder_ViewBinding implements Unbinder {
  private HouseNoManagementAdapter.BuidingNoManagemenViewHolder target;

  public HouseNoManagementAdapter$BuidingNoManagemenViewHolder_ViewBinding(HouseNoManagementAdapter.BuidingNoManagemenViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view there has
    // a different type.
    target.buildingno = Utils.findRequiredViewAsType(source, R.id.buildingno, "field 'buildingno'", TextView.class);
    target.delBuildingno = Utils.findRequiredViewAsType(source, R.id.del_buildingno, "field 'delBuildingno'", ImageView.class);
  }

  @Override
  public void unbind() {
    HouseNoManagementAdapter.BuidingNoManagemenViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Target is cleared before the fields, so a repeated unbind is caught by the null check above.
    this.target = null;

    target.buildingno = null;
    target.delBuildingno = null;
  }
}
