/*
 * Fills the four view fields of a TreatResultViewHolder, including its NFNineGridView, from the
 * row view, and nulls them on unbind. Lookups are required and typed, so the layout must contain
 * each id with a matching view class, or construction fails with an error naming the field. A
 * second unbind throws IllegalStateException.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.NFNineGridView;
import com.syrorix.xilin.R;

public class YeweihuiTousujianyiDetailAdapter$TreatResultViewHolder_ViewBinding implements Unbinder {
  private YeweihuiTousujianyiDetailAdapter.TreatResultViewHolder target;

  public YeweihuiTousujianyiDetailAdapter$TreatResultViewHolder_ViewBinding(
      YeweihuiTousujianyiDetailAdapter.TreatResultViewHolder target, View source) {
    this.target = target;

    target.resultTitle = Utils.findRequiredViewAsType(source, R.id.result_title, "field 'resultTitle'", TextView.class);
    target.resultDetail = Utils.findRequiredViewAsType(source, R.id.result_detail, "field 'resultDetail'", TextView.class);
    // The grid must be an NFNineGridView or a subclass, because the adapter calls setData on this
    // field.
    target.resultImgGrid = Utils.findRequiredViewAsType(source, R.id.result_img_grid, "field 'resultImgGrid'", NFNineGridView.class);
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.title_container, "field 'titleContainer'", LinearLayout.class);
  }

  public void unbind() {
    YeweihuiTousujianyiDetailAdapter.TreatResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultTitle = null;
    target.resultDetail = null;
    target.resultImgGrid = null;
    target.titleContainer = null;
  }
}
