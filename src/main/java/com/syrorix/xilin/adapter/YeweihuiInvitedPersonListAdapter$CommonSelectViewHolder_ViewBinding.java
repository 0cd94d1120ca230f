/*
 * Binds the avatar and name views of an invited-person row into its holder, and clears them on
 * unbind. ButterKnife.bind in the holder's constructor reaches this constructor, which throws if
 * either id is missing or holds the wrong view type. unbind can run only once; a second call
 * throws.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class YeweihuiInvitedPersonListAdapter$CommonSelectViewHolder_ViewBinding implements Unbinder
{
  private YeweihuiInvitedPersonListAdapter.CommonSelectViewHolder target;
  
  public YeweihuiInvitedPersonListAdapter$CommonSelectViewHolder_ViewBinding(YeweihuiInvitedPersonListAdapter.CommonSelectViewHolder target, View source)
  {
    this.target = target;
    target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
  }
  
  public void unbind()
  {
    YeweihuiInvitedPersonListAdapter.CommonSelectViewHolder target = this.target;
    if (target != null)
    {
      this.target = null;
      target.userHeader = null;
      target.userName = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
