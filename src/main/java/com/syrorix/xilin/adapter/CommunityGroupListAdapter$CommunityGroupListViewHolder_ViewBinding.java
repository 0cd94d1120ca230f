/*
 * Binds the six view fields of a community group row holder, from the nine-grid avatar view to the
 * badge and message texts. On unbind it clears them all, so the holder lets go of the row.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.syrorix.xilin.customview.NineGridImageView;
import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;
import com.syrorix.xilin.R;

public class CommunityGroupListAdapter$CommunityGroupListViewHolder_ViewBinding implements Unbinder {
   private CommunityGroupListAdapter.CommunityGroupListViewHolder target;

   public CommunityGroupListAdapter$CommunityGroupListViewHolder_ViewBinding(CommunityGroupListAdapter.CommunityGroupListViewHolder target, View view) {
      this.target = target;
      // The custom grid view and the library badge view are type-checked like the platform views.
      // The row layout must declare these exact classes at these ids, or construction throws.
      target.groupHeader = Utils.findRequiredViewAsType(view, R.id.group_header, "field 'groupHeader'", NineGridImageView.class);
      target.groupBadge = Utils.findRequiredViewAsType(view, R.id.group_badge, "field 'groupBadge'", MaterialBadgeTextView.class);
      target.groupHeaderContainer = Utils.findRequiredViewAsType(view, R.id.group_header_container, "field 'groupHeaderContainer'", FrameLayout.class);
      target.lastMesasgeTime = Utils.findRequiredViewAsType(view, R.id.last_mesasge_time, "field 'lastMesasgeTime'", TextView.class);
      target.groupName = Utils.findRequiredViewAsType(view, R.id.group_name, "field 'groupName'", TextView.class);
      target.lastMessage = Utils.findRequiredViewAsType(view, R.id.last_message, "field 'lastMessage'", TextView.class);
   }

   @Override
   public void unbind() {
      // After the first call target is null, so later calls return at once.
      CommunityGroupListAdapter.CommunityGroupListViewHolder target = this.target;
      if (target == null) {
         return;
      }
      this.target = null;
      target.groupHeader = null;
      target.groupBadge = null;
      target.groupHeaderContainer = null;
      target.lastMesasgeTime = null;
      target.groupName = null;
      target.lastMessage = null;
   }
}
