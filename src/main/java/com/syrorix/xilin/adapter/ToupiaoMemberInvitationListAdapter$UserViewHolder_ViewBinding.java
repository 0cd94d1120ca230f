/*
 * Connects the member row holder's six fields (avatar, confirm icon, name, skill, identity and
 * outer container) to their ids in the source view, and releases them on unbind. Each lookup casts
 * to the field's class and throws if the id is absent or of another type, so the row layout must
 * provide all six.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class ToupiaoMemberInvitationListAdapter$UserViewHolder_ViewBinding implements Unbinder {
  private ToupiaoMemberInvitationListAdapter.UserViewHolder target;

  public ToupiaoMemberInvitationListAdapter$UserViewHolder_ViewBinding(ToupiaoMemberInvitationListAdapter.UserViewHolder target,
      View source) {
    this.target = target;

    target.headerImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'headerImg'", ImageView.class);
    target.confirmStates = Utils.findRequiredViewAsType(source, R.id.confirm_states, "field 'confirmStates'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.skill = Utils.findRequiredViewAsType(source, R.id.skill, "field 'skill'", TextView.class);
    target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
    target.outerContainer = Utils.findRequiredViewAsType(source, R.id.outer_container, "field 'outerContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ToupiaoMemberInvitationListAdapter.UserViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Target is cleared before the fields, so only the first unbind call passes the null check.
    this.target = null;

    target.headerImg = null;
    target.confirmStates = null;
    target.name = null;
    target.skill = null;
    target.identity = null;
    target.outerContainer = null;
  }
}
