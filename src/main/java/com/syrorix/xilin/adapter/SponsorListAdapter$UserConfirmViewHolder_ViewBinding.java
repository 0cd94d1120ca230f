package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife.bind uses this binder by its class name. Each field name and id must match a view in
 * the sponsor row layout.
 */
public class SponsorListAdapter$UserConfirmViewHolder_ViewBinding implements Unbinder {
  private SponsorListAdapter.UserConfirmViewHolder target;

  public SponsorListAdapter$UserConfirmViewHolder_ViewBinding(SponsorListAdapter.UserConfirmViewHolder target, View source) {
    this.target = target;

    target.userHeader = Utils.findRequiredViewAsType(source, 2131298300, "field 'userHeader'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, 2131298310, "field 'userName'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, 2131296777, "field 'description'", TextView.class);
    target.userInfoContainer = Utils.findRequiredViewAsType(source, 2131298307, "field 'userInfoContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SponsorListAdapter.UserConfirmViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.userHeader = null;
    target.userName = null;
    target.description = null;
    target.userInfoContainer = null;
  }
}
