/*
 * Looks up the category image view of a ServiceRecommandAdapter.CommonSelectViewHolder under the
 * row's root view and stores it on the holder; unbind clears that reference and the stored holder,
 * and a second unbind call throws because the holder is already null.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class ServiceRecommandAdapter$CommonSelectViewHolder_ViewBinding implements Unbinder {
  private ServiceRecommandAdapter.CommonSelectViewHolder target;

  public ServiceRecommandAdapter$CommonSelectViewHolder_ViewBinding(
      ServiceRecommandAdapter.CommonSelectViewHolder target, View source) {
    this.target = target;

    target.categoryImg = Utils.findRequiredViewAsType(source, R.id.category_img, "field 'categoryImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServiceRecommandAdapter.CommonSelectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryImg = null;
  }
}
