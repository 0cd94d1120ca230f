/*
 * Binds WuyeMemberListActivity's title and list fields to required views in source, with no click
 * listeners. unbind nulls both fields and may run only once.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WuyeMemberListActivity_ViewBinding implements Unbinder {
  private WuyeMemberListActivity target;

  public WuyeMemberListActivity_ViewBinding(WuyeMemberListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.wuyeMemberList = Utils.findRequiredViewAsType(source, R.id.wuye_member_recyclerview, "field 'wuyeMemberList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    WuyeMemberListActivity target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.wuyeMemberList = null;
  }
}
