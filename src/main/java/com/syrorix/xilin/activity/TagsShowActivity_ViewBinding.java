package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

import me.originqiu.library.EditTag;

/**
 * Binds TagsShowActivity's title and tagGroup to required views found in source, so onCreate can
 * use them right after ButterKnife.bind.
 */
public class TagsShowActivity_ViewBinding implements Unbinder {
  private TagsShowActivity target;

  public TagsShowActivity_ViewBinding(TagsShowActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.tagGroup = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.tagGroup, "field 'tagGroup'", EditTag.class);
  }

  @Override
  public void unbind() {
    TagsShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are set to null, so a second unbind call fails the check
    // above with IllegalStateException.
    this.target = null;

    target.title = null;
    target.tagGroup = null;
  }
}
