/*
 * Binds the group row's name text and arrow image into the group holder of the member invitation
 * list, and clears them on unbind. ButterKnife.bind in the holder constructor reaches this
 * constructor. Lookups throw on a missing or mistyped id, and unbind throws if it is called twice.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class YeweihuiMemberInvitationListAdapter$GroupViewHolder_ViewBinding implements Unbinder
{
  private YeweihuiMemberInvitationListAdapter.GroupViewHolder target;
  
  public YeweihuiMemberInvitationListAdapter$GroupViewHolder_ViewBinding(YeweihuiMemberInvitationListAdapter.GroupViewHolder target, View source)
  {
    this.target = target;
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    target.arrowIndexcator = Utils.findRequiredViewAsType(source, R.id.arrow_indexcator, "field 'arrowIndexcator'", ImageView.class);
  }
  
  public void unbind()
  {
    YeweihuiMemberInvitationListAdapter.GroupViewHolder target = this.target;
    if (target != null)
    {
      this.target = null;
      target.groupName = null;
      target.arrowIndexcator = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
