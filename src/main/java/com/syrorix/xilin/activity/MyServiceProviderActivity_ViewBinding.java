/*
 * Looks up MyServiceProviderActivity's title bar and service list by id and stores them in its
 * fields. A view that is missing or of the wrong type makes the lookup throw. unbind() nulls both
 * fields again.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyServiceProviderActivity_ViewBinding implements Unbinder {
  private MyServiceProviderActivity target;

  public MyServiceProviderActivity_ViewBinding(MyServiceProviderActivity target, View source) {
    this.target = target;

    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.myServiceProviderList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.my_service_provider_list, "field 'myServiceProviderList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyServiceProviderActivity target = this.target;
    if (target == null) {
      // Thrown on a second unbind, because the first call sets target to null below.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.myServiceProviderList = null;
  }
}
