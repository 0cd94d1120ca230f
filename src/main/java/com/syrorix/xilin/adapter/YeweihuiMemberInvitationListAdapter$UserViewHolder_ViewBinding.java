/*
 * Binds the six views of a member row in the invitation list (avatar, name, confirmation mark,
 * skills, identity and check image) into the user holder, and clears them on unbind. Every lookup
 * throws if the row lacks the id or holds another view type.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class YeweihuiMemberInvitationListAdapter$UserViewHolder_ViewBinding implements Unbinder
{
  private YeweihuiMemberInvitationListAdapter.UserViewHolder target;
  
  public YeweihuiMemberInvitationListAdapter$UserViewHolder_ViewBinding(YeweihuiMemberInvitationListAdapter.UserViewHolder target, View source)
  {
    this.target = target;
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'headerImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.confirmStates = Utils.findRequiredViewAsType(source, R.id.confirm_states, "field 'confirmStates'", ImageView.class);
    target.skill = Utils.findRequiredViewAsType(source, R.id.skill, "field 'skill'", TextView.class);
    target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
    target.checkImg = Utils.findRequiredViewAsType(source, R.id.check_img, "field 'checkImg'", ImageView.class);
  }
  
  public void unbind()
  {
    YeweihuiMemberInvitationListAdapter.UserViewHolder target = this.target;
    if (target != null)
    {
      // Nulling target first sends a repeat unbind to the throwing branch.
      this.target = null;
      target.headerImg = null;
      target.name = null;
      target.confirmStates = null;
      target.skill = null;
      target.identity = null;
      target.checkImg = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
