/*
 * Fills a TitleViewHolder's title text and title container from its row view by id. unbind
 * reverses this by dropping the holder reference and then nulling both fields.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CallPolicePoliceAnswerDetailAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private CallPolicePoliceAnswerDetailAdapter.TitleViewHolder target;

  public CallPolicePoliceAnswerDetailAdapter$TitleViewHolder_ViewBinding(
      CallPolicePoliceAnswerDetailAdapter.TitleViewHolder target, View source) {
    this.target = target;

    // A lookup fails with an exception naming the quoted field if the id is absent or the view is
    // not of the requested class. The row layout must therefore contain both views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'titleContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallPolicePoliceAnswerDetailAdapter.TitleViewHolder target = this.target;
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titleContainer = null;
  }
}
