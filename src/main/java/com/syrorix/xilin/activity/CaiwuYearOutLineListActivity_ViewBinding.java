/*
 * Binds the title bar and the list of the year statistics screen, and unbind clears both fields
 * once.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CaiwuYearOutLineListActivity_ViewBinding implements Unbinder {
  private CaiwuYearOutLineListActivity target;

  public CaiwuYearOutLineListActivity_ViewBinding(CaiwuYearOutLineListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    // The field neighberList is bound to the layout id court_list.
    target.neighberList = Utils.findRequiredViewAsType(source, R.id.court_list, "field 'neighberList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    CaiwuYearOutLineListActivity target = this.target;
    // Throws when unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.neighberList = null;
  }
}
