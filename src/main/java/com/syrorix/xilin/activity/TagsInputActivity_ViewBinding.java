/*
 * View binder for TagsInputActivity. The constructor finds the required title view in source and
 * assigns it to the activity. unbind sets the field to null and throws IllegalStateException if it
 * is called a second time.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class TagsInputActivity_ViewBinding implements Unbinder {
  private TagsInputActivity target;

  public TagsInputActivity_ViewBinding(TagsInputActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
  }

  @Override
  public void unbind() {
    TagsInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
