/*
 * Connects the group header holder's name, member-count and arrow views to their ids in the source
 * view, and nulls them on unbind. The constructor fails if any id is missing or belongs to a view
 * of the wrong class.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class ToupiaoMemberInvitationListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ToupiaoMemberInvitationListAdapter.GroupViewHolder target;

  public ToupiaoMemberInvitationListAdapter$GroupViewHolder_ViewBinding(ToupiaoMemberInvitationListAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    target.memberNum = Utils.findRequiredViewAsType(source, R.id.member_num, "field 'memberNum'", TextView.class);
    target.arrowIndexcator = Utils.findRequiredViewAsType(source, R.id.arrow_indexcator, "field 'arrowIndexcator'", ImageView.class);
  }

  @Override
  public void unbind() {
    ToupiaoMemberInvitationListAdapter.GroupViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a repeated unbind throws at the check above rather than nulling the fields
    // again.
    this.target = null;

    target.groupName = null;
    target.memberNum = null;
    target.arrowIndexcator = null;
  }
}
