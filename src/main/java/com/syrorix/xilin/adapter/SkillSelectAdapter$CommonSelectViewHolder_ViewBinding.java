/*
 * Looks up the title text view of a SkillSelectAdapter.CommonSelectViewHolder under the row's root
 * view, throwing if it is missing or not a TextView, and stores it on the holder; unbind releases
 * it, and a second call throws because the target is already cleared.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SkillSelectAdapter$CommonSelectViewHolder_ViewBinding implements Unbinder {
  private SkillSelectAdapter.CommonSelectViewHolder target;

  public SkillSelectAdapter$CommonSelectViewHolder_ViewBinding(
      SkillSelectAdapter.CommonSelectViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SkillSelectAdapter.CommonSelectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
