/*
 * Butter Knife binding that fills the committee screen's title and detailContent fields from the
 * source layout, failing if either view is missing or of the wrong type. unbind nulls both fields
 * and throws IllegalStateException if it is called a second time.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class YeweihuiXinxiActivity_ViewBinding implements Unbinder {
  private YeweihuiXinxiActivity target;

  public YeweihuiXinxiActivity_ViewBinding(YeweihuiXinxiActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.detailContent = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'detailContent'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    YeweihuiXinxiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind detectable.
    this.target = null;

    target.title = null;
    target.detailContent = null;
  }
}
