/*
 * Binds the title bar of QiuzhuActivity from the source view and clears it in unbind, which throws
 * if called a second time.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class QiuzhuActivity_ViewBinding implements Unbinder {
  private QiuzhuActivity target;

  public QiuzhuActivity_ViewBinding(final QiuzhuActivity target, View source) {
    this.target = target;

    // R.id.title resolves against the imported butterknife.R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
  }

  @Override
  public void unbind() {
    QiuzhuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
