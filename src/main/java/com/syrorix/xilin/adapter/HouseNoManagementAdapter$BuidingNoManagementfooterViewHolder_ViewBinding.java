/*
 * Stores the footer row's add-house-number text and no-house-number tip in the holder's fields,
 * and nulls them on unbind. Unbinding twice throws, because the first call sets target to null.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class HouseNoManagementAdapter$BuidingNoManagementfooterViewHolder_ViewBinding implements Unbinder {
  private HouseNoManagementAdapter.BuidingNoManagementfooterViewHolder target;

  public HouseNoManagementAdapter$BuidingNoManagementfooterViewHolder_ViewBinding(HouseNoManagementAdapter.BuidingNoManagementfooterViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the footer layout as TextViews; otherwise construction throws.
    target.addNewBuildingno = Utils.findRequiredViewAsType(source, R.id.add_new_buildingno, "field 'addNewBuildingno'", TextView.class);
    target.haveNoBuildingnoTips = Utils.findRequiredViewAsType(source, R.id.have_no_buildingno_tips, "field 'haveNoBuildingnoTips'", TextView.class);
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
