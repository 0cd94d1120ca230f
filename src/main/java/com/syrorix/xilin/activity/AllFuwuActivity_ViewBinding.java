/*
 * Binds AllFuwuActivity's title field to the layout view and nulls it on unbind. unbind may run
 * only once: a second call finds target null and throws.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class AllFuwuActivity_ViewBinding implements Unbinder {
  private AllFuwuActivity target;

  public AllFuwuActivity_ViewBinding(AllFuwuActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
  }

  @Override
  public void unbind() {
    AllFuwuActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
  }
}
