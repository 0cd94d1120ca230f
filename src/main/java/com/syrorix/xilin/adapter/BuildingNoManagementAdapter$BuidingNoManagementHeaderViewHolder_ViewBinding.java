/*
 * Connects a header holder to its four views: the user-name line, the number label, the selection
 * tip and the user-info container. It looks each one up by id under the source view. Unbind clears
 * the stored target before nulling the holder's fields, so any later call to unbind throws instead
 * of clearing twice.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class BuildingNoManagementAdapter$BuidingNoManagementHeaderViewHolder_ViewBinding implements Unbinder {
  private BuildingNoManagementAdapter.BuidingNoManagementHeaderViewHolder target;

  public BuildingNoManagementAdapter$BuidingNoManagementHeaderViewHolder_ViewBinding(BuildingNoManagementAdapter.BuidingNoManagementHeaderViewHolder target,
      View source) {
    this.target = target;

    // A view that is absent or of the wrong type makes the lookup throw, with the quoted field
    // name in the message.
    target.usernameAndTips = Utils.findRequiredViewAsType(source, R.id.username_and_tips, "field 'usernameAndTips'", TextView.class);
    target.buildingno = Utils.findRequiredViewAsType(source, R.id.buildingno, "field 'buildingno'", TextView.class);
    target.buildingnoSelectTips = Utils.findRequiredViewAsType(source, R.id.buildingno_select_tips, "field 'buildingnoSelectTips'", TextView.class);
    target.userInfoContainer = Utils.findRequiredViewAsType(source, R.id.user_info_container, "field 'userInfoContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuildingNoManagementAdapter.BuidingNoManagementHeaderViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.usernameAndTips = null;
    target.buildingno = null;
    target.buildingnoSelectTips = null;
    target.userInfoContainer = null;
  }
}
