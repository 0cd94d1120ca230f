/*
 * Looks up MyVisitorsListActivity's title bar and visitor list by id and stores them in its
 * fields. A view that is missing or of the wrong type makes the lookup throw. unbind() nulls both
 * fields again.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyVisitorsListActivity_ViewBinding implements Unbinder {
  private MyVisitorsListActivity target;

  public MyVisitorsListActivity_ViewBinding(MyVisitorsListActivity target, View source) {
    this.target = target;

    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.neighberList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.neighberList, "field 'neighberList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyVisitorsListActivity target = this.target;
    if (target == null) {
      // Thrown on a repeated unbind, because the first call sets target to null below.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.neighberList = null;
  }
}
