/*
 * Binds the minutes list screen's title bar and list view into the activity's fields and nulls
 * them on unbind; the list field is taken from the court_list id.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class YeweihuiHuiyijiluListActivity_ViewBinding implements Unbinder {
  private YeweihuiHuiyijiluListActivity target;

  public YeweihuiHuiyijiluListActivity_ViewBinding(YeweihuiHuiyijiluListActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.neighberList = Utils.findRequiredViewAsType(source, R.id.court_list, "field 'neighberList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YeweihuiHuiyijiluListActivity target = this.target;
    // target is cleared on the first call, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.neighberList = null;
  }
}
