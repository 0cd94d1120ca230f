/*
 * Looks up the title and the category grid by id in the source view, stores them in
 * NeignberRecommandCategoryActivity, and nulls them again on unbind.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class NeignberRecommandCategoryActivity_ViewBinding implements Unbinder {
  private NeignberRecommandCategoryActivity target;

  public NeignberRecommandCategoryActivity_ViewBinding(NeignberRecommandCategoryActivity target,
      View source) {
    this.target = target;

    // Either lookup throws if the id is absent or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.neignberRecommandList = Utils.findRequiredViewAsType(source, R.id.neignber_recommand_list, "field 'neignberRecommandList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NeignberRecommandCategoryActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.neignberRecommandList = null;
  }
}
