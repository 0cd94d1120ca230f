/*
 * Looks up MyServiceActivity's title bar and menu recycler view by id and stores them in its
 * fields. A view that is missing or of the wrong type makes the lookup throw. unbind() nulls the
 * fields again.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyServiceActivity_ViewBinding implements Unbinder {
  private MyServiceActivity target;

  public MyServiceActivity_ViewBinding(MyServiceActivity target, View source) {
    this.target = target;

    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.myServiceList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.my_service_list, "field 'myServiceList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyServiceActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.myServiceList = null;
  }
}
