/*
 * Connects a sponsor row holder's four view fields to the views in its row layout and later
 * releases them. The constructor looks up each id in the source view and casts it to the field's
 * class. unbind nulls the same four fields so the holder stops referencing those views.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.syrorix.xilin.R;

public class SponsorListAdapter$UserConfirmViewHolder_ViewBinding implements Unbinder {
  private SponsorListAdapter.UserConfirmViewHolder target;

  public SponsorListAdapter$UserConfirmViewHolder_ViewBinding(SponsorListAdapter.UserConfirmViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name appears in that message.
    target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.userInfoContainer = Utils.findRequiredViewAsType(source, R.id.user_info_container, "field 'userInfoContainer'", LinearLayout.class);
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
