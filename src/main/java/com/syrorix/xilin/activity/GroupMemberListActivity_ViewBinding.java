/*
 * Binds the title, search box, clear icon, member list and refresh layout of
 * GroupMemberListActivity, and clears them again in unbind.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFRefreshLayout;

/**
 * Unlike the group information binding, no click listeners are attached here, so unbind only has
 * to null the activity's fields.
 */
public class GroupMemberListActivity_ViewBinding implements Unbinder {
  private GroupMemberListActivity target;

  /**
   * Throws IllegalStateException if source lacks any of these ids or holds a view of another type.
   */
  public GroupMemberListActivity_ViewBinding(GroupMemberListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", ImageView.class);
    target.groupMemberList = Utils.findRequiredViewAsType(source, R.id.group_member_list, "field 'groupMemberList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", NFRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes a second unbind call throw.
    GroupMemberListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.searchInput = null;
    target.clear = null;
    target.groupMemberList = null;
    target.refreshLayout = null;
  }
}
