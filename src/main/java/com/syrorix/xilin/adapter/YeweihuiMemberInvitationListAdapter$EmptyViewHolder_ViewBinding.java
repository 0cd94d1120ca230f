/*
 * Binds the single tips text view of the invitation list's empty-row holder, and clears it on
 * unbind. A missing or mistyped id makes the constructor throw, and a second unbind throws because
 * target is already null.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class YeweihuiMemberInvitationListAdapter$EmptyViewHolder_ViewBinding implements Unbinder
{
  private YeweihuiMemberInvitationListAdapter.EmptyViewHolder target;
  
  public YeweihuiMemberInvitationListAdapter$EmptyViewHolder_ViewBinding(YeweihuiMemberInvitationListAdapter.EmptyViewHolder target, View source)
  {
    this.target = target;
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
  }
  
  public void unbind()
  {
    YeweihuiMemberInvitationListAdapter.EmptyViewHolder target = this.target;
    if (target != null)
    {
      this.target = null;
      target.tips = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
