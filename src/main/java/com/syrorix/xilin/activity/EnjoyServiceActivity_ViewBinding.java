/*
 * Assigns the activity's title and list fields from the inflated view and clears them on unbind.
 * findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class EnjoyServiceActivity_ViewBinding implements Unbinder {
  private EnjoyServiceActivity target;

  public EnjoyServiceActivity_ViewBinding(EnjoyServiceActivity target, View source) {
    this.target = target;

    // The title id is read from butterknife's R class, while the list id comes from the app's own
    // R.
    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.myServiceProviderList =
        butterknife.internal.Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.my_service_provider_list,
            "field 'myServiceProviderList'", XRecyclerView.class);
  }

  @Override public void unbind() {
    EnjoyServiceActivity target = this.target;
    // A second unbind throws, because target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.myServiceProviderList = null;
  }
}
