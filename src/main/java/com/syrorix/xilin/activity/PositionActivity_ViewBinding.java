/*
 * Binds the position screen's views. The constructor finds and casts each required view, sets a
 * click listener only on invitation_code and keeps that view, so unbind can detach the listener
 * after clearing the target's fields. A second unbind throws.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;

import com.syrorix.xilin.customview.CustTitle;

public class PositionActivity_ViewBinding implements Unbinder {
  private PositionActivity target;

  /**
   * The only clickable view kept, since it is the only one given a listener here.
   */
  private View invitationCodeView;

  public PositionActivity_ViewBinding(final PositionActivity target, View source) {
    this.target = target;

    View view;
    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.searchInput = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
    target.courtList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.court_list, "field 'courtList'", RecyclerView.class);
    target.titleContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title_container, "field 'titleContainer'", LinearLayout.class);
    target.emptyContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_content, "field 'emptyContent'", TextView.class);
    // The message names both the field and the onClick method, and the lookup throws if the id is
    // absent.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.invitation_code, "field 'invitationCode' and method 'onClick'");
    target.invitationCode = butterknife.internal.Utils.castView(view, R.id.invitation_code, "field 'invitationCode'", TextView.class);
    invitationCodeView = view;
    view.setOnClickListener(new PositionClickListener(this, target));
    target.addCommunity = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.add_community, "field 'addCommunity'", TextView.class);
    target.reLocationContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.re_location_container, "field 'reLocationContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PositionActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.title = null;
    target.searchInput = null;
    target.courtList = null;
    target.titleContainer = null;
    target.emptyContent = null;
    target.invitationCode = null;
    target.addCommunity = null;
    target.reLocationContainer = null;

    invitationCodeView.setOnClickListener(null);
    invitationCodeView = null;
  }
}
