/*
 * Binds the title bar, image grid, count label and send button to the activity's fields, and
 * attaches a click listener to the send button. The send button's id comes from the easeui R class
 * rather than the app's own R. unbind clears the fields, then detaches the listener through the
 * saved view. A second unbind throws.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;

public class YeweihuiTixingGuanliyuanActivity_ViewBinding implements Unbinder {
  private YeweihuiTixingGuanliyuanActivity target;

  /**
   * Keeps the send button so unbind can remove its listener after the target's field is nulled.
   */
  private View viewBtnSend;

  public YeweihuiTixingGuanliyuanActivity_ViewBinding(final YeweihuiTixingGuanliyuanActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'imgGrid'", NFNineGridEditView.class);
    target.selectedPicCount = Utils.findRequiredViewAsType(source, R.id.selected_pic_count, "field 'selectedPicCount'", TextView.class);
    // If the layout lacks this easeui id, binding fails here with this description in the message.
    view = Utils.findRequiredView(source, com.hyphenate.easeui.R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, com.hyphenate.easeui.R.id.btn_send, "field 'btnSend'", TextView.class);
    viewBtnSend = view;
    // The listener gets both the binding and the target.
    view.setOnClickListener(new NotifyManagerClickListener(this, target));
  }

  @Override
  public void unbind() {
    YeweihuiTixingGuanliyuanActivity target = this.target;
    // A null target means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imgGrid = null;
    target.selectedPicCount = null;
    target.btnSend = null;

    // Detaching the listener drops its hold on the binding and target.
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
  }
}
