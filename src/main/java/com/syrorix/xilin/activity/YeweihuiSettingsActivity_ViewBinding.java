/*
 * Binds the settings screen's title bar and list to the activity's fields and clears them in
 * unbind. Binding fails at construction if either id is missing.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class YeweihuiSettingsActivity_ViewBinding implements Unbinder {
  private YeweihuiSettingsActivity target;

  public YeweihuiSettingsActivity_ViewBinding(YeweihuiSettingsActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.detailContent = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'detailContent'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    YeweihuiSettingsActivity target = this.target;
    // Guards against a second unbind by throwing once the target is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.detailContent = null;
  }
}
