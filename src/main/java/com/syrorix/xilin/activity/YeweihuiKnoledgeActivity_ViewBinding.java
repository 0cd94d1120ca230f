/*
 * Binds the activity's title bar into its field; unbind nulls that field and throws if called a
 * second time.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class YeweihuiKnoledgeActivity_ViewBinding implements Unbinder {
  private YeweihuiKnoledgeActivity target;

  public YeweihuiKnoledgeActivity_ViewBinding(YeweihuiKnoledgeActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
  }

  @Override
  public void unbind() {
    YeweihuiKnoledgeActivity target = this.target;
    // Null target means bindings were already cleared, so a repeated unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
