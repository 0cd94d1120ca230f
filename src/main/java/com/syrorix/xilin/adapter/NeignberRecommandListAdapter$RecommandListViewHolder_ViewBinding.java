package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

/**
 * Binds all eleven RecommandListViewHolder fields. Each lookup throws if its id is missing or the
 * view has another type, e.g. phoneContainer must be a RelativeLayout and addressContainer a
 * LinearLayout.
 */
public class NeignberRecommandListAdapter$RecommandListViewHolder_ViewBinding implements Unbinder {
  private NeignberRecommandListAdapter.RecommandListViewHolder target;

  public NeignberRecommandListAdapter$RecommandListViewHolder_ViewBinding(
      NeignberRecommandListAdapter.RecommandListViewHolder target, View source) {
    this.target = target;

    // name takes its id from the imported R class, while the other fields use numeric ids.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, 2131297642, "field 'phoneNumber'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, 2131296383, "field 'address'", TextView.class);
    target.reliable = Utils.findRequiredViewAsType(source, 2131297770, "field 'reliable'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, 2131297048, "field 'headImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, 2131298310, "field 'userName'", TextView.class);
    target.buildingImg = Utils.findRequiredViewAsType(source, 2131296541, "field 'buildingImg'", ImageView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, 2131298294, "field 'userAddress'", TextView.class);
    target.phoneContainer = Utils.findRequiredViewAsType(source, 2131297638, "field 'phoneContainer'", RelativeLayout.class);
    target.addressContainer = Utils.findRequiredViewAsType(source, 2131296384, "field 'addressContainer'", LinearLayout.class);
    target.msgImg = Utils.findRequiredViewAsType(source, 2131297429, "field 'msgImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    NeignberRecommandListAdapter.RecommandListViewHolder target = this.target;
    // target is cleared first, so calling unbind a second time throws.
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
