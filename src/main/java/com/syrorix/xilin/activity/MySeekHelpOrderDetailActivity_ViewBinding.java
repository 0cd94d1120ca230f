/*
 * Looks up MySeekHelpOrderDetailActivity's title bar and content FrameLayout by id and stores them
 * in its fields. A view that is missing or of the wrong type makes the lookup throw. unbind()
 * nulls the fields again.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.R;
import butterknife.Unbinder;

import com.syrorix.xilin.customview.CustTitle;

public class MySeekHelpOrderDetailActivity_ViewBinding implements Unbinder {
  private MySeekHelpOrderDetailActivity target;

  public MySeekHelpOrderDetailActivity_ViewBinding(MySeekHelpOrderDetailActivity target,
      View source) {
    this.target = target;

    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.content = butterknife.internal.Utils.findRequiredViewAsType(source, com.syrorix.im.R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MySeekHelpOrderDetailActivity target = this.target;
    // target is nulled on the first unbind, so calling unbind twice throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.content = null;
  }
}
