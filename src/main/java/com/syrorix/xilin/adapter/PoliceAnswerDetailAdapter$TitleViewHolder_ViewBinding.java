/*
 * Looks up the title TextView and the title container of a TitleViewHolder row by id when the
 * holder binds, and unbind clears both fields again.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.R;
import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PoliceAnswerDetailAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private PoliceAnswerDetailAdapter.TitleViewHolder target;

  public PoliceAnswerDetailAdapter$TitleViewHolder_ViewBinding(
      PoliceAnswerDetailAdapter.TitleViewHolder target, View source) {
    this.target = target;

    // Both lookups throw if the row lacks the id or holds a view of another class, so a mismatched
    // layout fails when the holder is created, not when a row is bound.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'titleContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoliceAnswerDetailAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titleContainer = null;
  }
}
