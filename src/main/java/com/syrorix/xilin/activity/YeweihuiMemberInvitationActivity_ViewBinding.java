/*
 * Connects YeweihuiMemberInvitationActivity's four view fields to the layout by id. Each lookup
 * throws when a view is missing or has the wrong type. No click listeners are attached here.
 * unbind clears the fields and throws if it is called a second time.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class YeweihuiMemberInvitationActivity_ViewBinding implements Unbinder {
  private YeweihuiMemberInvitationActivity target;

  public YeweihuiMemberInvitationActivity_ViewBinding(YeweihuiMemberInvitationActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.neighberList = Utils.findRequiredViewAsType(source, R.id.neighberList, "field 'neighberList'", XRecyclerView.class);
    target.selectedUserList = Utils.findRequiredViewAsType(source, R.id.selectedUserList, "field 'selectedUserList'", RecyclerView.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.searchInput, "field 'searchInput'", EditText.class);
  }

  @Override
  public void unbind() {
    YeweihuiMemberInvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that a repeated unbind reaches the guard above.
    this.target = null;

    target.title = null;
    target.neighberList = null;
    target.selectedUserList = null;
    target.searchInput = null;
  }
}
