/*
 * Looks up the header row's text views and user info container by id and stores them in the holder
 * when constructed, then nulls them on unbind. The holder's fields are usable only between these
 * two calls. Unbind may run once only; a second call throws IllegalStateException.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class HouseNoManagementAdapter$BuidingNoManagementHeaderViewHolder_ViewBinding implements Unbinder {
  private HouseNoManagementAdapter.BuidingNoManagementHeaderViewHolder target;

  public HouseNoManagementAdapter$BuidingNoManagementHeaderViewHolder_ViewBinding(HouseNoManagementAdapter.BuidingNoManagementHeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated layout or the view is not of the
    // requested class, so the header layout must define all four ids.
    target.usernameAndTips = Utils.findRequiredViewAsType(source, R.id.username_and_tips, "field 'usernameAndTips'", TextView.class);
    target.buildingno = Utils.findRequiredViewAsType(source, R.id.buildingno, "field 'buildingno'", TextView.class);
    target.buildingnoSelectTips = Utils.findRequiredViewAsType(source, R.id.buildingno_select_tips, "field 'buildingnoSelectTips'", TextView.class);
    target.userInfoContainer = Utils.findRequiredViewAsType(source, R.id.user_info_container, "field 'userInfoContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HouseNoManagementAdapter.BuidingNoManagementHeaderViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind fail the null check.
    this.target = null;

    target.usernameAndTips = null;
    target.buildingno = null;
    target.buildingnoSelectTips = null;
    target.userInfoContainer = null;
  }
}
