/*
 * Fills the three view fields of MyNeigberListActivity from a root view and clears them on unbind.
 * A missing or mistyped view fails at construction, and a second unbind throws.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyNeigberListActivity_ViewBinding implements Unbinder {
  private MyNeigberListActivity target;

  public MyNeigberListActivity_ViewBinding(MyNeigberListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    // The list field is bound to the court_list id, not to an id matching the field name.
    target.neighberList = Utils.findRequiredViewAsType(source, R.id.court_list, "field 'neighberList'", XRecyclerView.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNeigberListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.title = null;
    target.neighberList = null;
    target.searchInput = null;
  }
}
