/*
 * Connects the eleven view fields of a RecommandListViewHolder to the child views of one list row,
 * and nulls them all again in unbind. The constructor must run before unbind, and unbind may run
 * only once per binding.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class NeignberRecommandListAdapter$RecommandListViewHolder_ViewBinding implements Unbinder {
  private NeignberRecommandListAdapter.RecommandListViewHolder target;

  public NeignberRecommandListAdapter$RecommandListViewHolder_ViewBinding(
      NeignberRecommandListAdapter.RecommandListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view has another class, so the
    // row layout must hold all eleven ids with these exact widget types.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.reliable = Utils.findRequiredViewAsType(source, R.id.reliable, "field 'reliable'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.buildingImg = Utils.findRequiredViewAsType(source, R.id.building_no_container_building_img, "field 'buildingImg'", ImageView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
    // The two containers are kept so the adapter can hide a whole phone or address block, not only
    // its text.
    target.phoneContainer = Utils.findRequiredViewAsType(source, R.id.phone_container, "field 'phoneContainer'", RelativeLayout.class);
    target.addressContainer = Utils.findRequiredViewAsType(source, R.id.address_container, "field 'addressContainer'", LinearLayout.class);
    target.msgImg = Utils.findRequiredViewAsType(source, R.id.msg_img, "field 'msgImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    NeignberRecommandListAdapter.RecommandListViewHolder target = this.target;
    // A null target means unbind already ran, and a second call is refused here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phoneNumber = null;
    target.address = null;
    target.reliable = null;
    target.headImg = null;
    target.userName = null;
    target.buildingImg = null;
    target.userAddress = null;
    target.phoneContainer = null;
    target.addressContainer = null;
    target.msgImg = null;
  }
}
