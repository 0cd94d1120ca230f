/*
 * Finds the group_name text view for the community list's header-row holder and releases it on
 * unbind. ButterKnife.bind in the holder's constructor locates this class by the holder's name.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class CommunityAddressAdapter$CommunityGroupHeaderViewHolder_ViewBinding implements Unbinder {
   private CommunityAddressAdapter.CommunityGroupHeaderViewHolder target;

   public CommunityAddressAdapter$CommunityGroupHeaderViewHolder_ViewBinding(CommunityAddressAdapter.CommunityGroupHeaderViewHolder target, View view) {
      this.target = target;
      target.groupName = Utils.findRequiredViewAsType(view, R.id.group_name, "field 'groupName'", TextView.class);
   }

   @Override
   public void unbind() {
      CommunityAddressAdapter.CommunityGroupHeaderViewHolder target = this.target;
      // Returns early when already unbound, so unbind may be called more than once.
      if (target == null) {
         return;
      }
      this.target = null;
      target.groupName = null;
   }
}
