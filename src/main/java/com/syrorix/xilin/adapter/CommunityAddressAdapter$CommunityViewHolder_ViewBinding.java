/*
 * Wires all twelve view fields of a community address row holder to views in the inflated row, and
 * clears every one on unbind so the holder drops its references to that row. The
 * item_community_address layout, which the address adapter inflates for this holder, must contain
 * each of these ids. A missing id or a mismatched type makes construction throw.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.syrorix.xilin.R;

public class CommunityAddressAdapter$CommunityViewHolder_ViewBinding implements Unbinder {
   private CommunityAddressAdapter.CommunityViewHolder target;

   public CommunityAddressAdapter$CommunityViewHolder_ViewBinding(CommunityAddressAdapter.CommunityViewHolder target, View view) {
      this.target = target;
      target.communityName = Utils.findRequiredViewAsType(view, R.id.community_name, "field 'communityName'", TextView.class);
      target.doorNum = Utils.findRequiredViewAsType(view, R.id.door_num, "field 'doorNum'", TextView.class);
      target.confirmStateImg = Utils.findRequiredViewAsType(view, R.id.confirm_state_img, "field 'confirmStateImg'", ImageView.class);
      target.confirmState = Utils.findRequiredViewAsType(view, R.id.confirm_state, "field 'confirmState'", TextView.class);
      // The class is checked as well as the id, so the layout must declare the library
      // SwitchButton here and not a platform switch.
      target.isOpen = Utils.findRequiredViewAsType(view, R.id.is_open, "field 'isOpen'", SwitchButton.class);
      target.reconfirm = Utils.findRequiredViewAsType(view, R.id.reconfirm, "field 'reconfirm'", TextView.class);
      target.exitCommunity = Utils.findRequiredViewAsType(view, R.id.exit_community, "field 'exitCommunity'", TextView.class);
      target.identity = Utils.findRequiredViewAsType(view, R.id.identity, "field 'identity'", TextView.class);
      target.changeCurrentCommunity = Utils.findRequiredViewAsType(view, R.id.change_current_community, "field 'changeCurrentCommunity'", TextView.class);
      target.opbtnsContainer = Utils.findRequiredViewAsType(view, R.id.opbtns_container, "field 'opbtnsContainer'", LinearLayout.class);
      target.confirmStateContainer = Utils.findRequiredViewAsType(view, R.id.confirm_state_container, "field 'confirmStateContainer'", RelativeLayout.class);
      // bottomSep uses findRequiredView, which checks only that the id is present, so any View
      // fits the field.
      target.bottomSep = Utils.findRequiredView(view, R.id.bottom_sep, "field 'bottomSep'");
   }

   @Override
   public void unbind() {
      CommunityAddressAdapter.CommunityViewHolder target = this.target;
      if (target == null) {
         return;
      }
      // Nulling target first means a later unbind returns at the null check above.
      this.target = null;
      target.communityName = null;
      target.doorNum = null;
      target.confirmStateImg = null;
      target.confirmState = null;
      target.isOpen = null;
      target.reconfirm = null;
      target.exitCommunity = null;
      target.identity = null;
      target.changeCurrentCommunity = null;
      target.opbtnsContainer = null;
      target.confirmStateContainer = null;
      target.bottomSep = null;
   }
}
