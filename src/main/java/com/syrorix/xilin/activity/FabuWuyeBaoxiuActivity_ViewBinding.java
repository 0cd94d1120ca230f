/*
 * Binds the repair-request screen's views into a FabuWuyeBaoxiuActivity. It attaches one click
 * listener, to the category row, and keeps that row so unbind can detach it. Construction throws
 * if any required view is missing. unbind may run only once.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;
import com.kyleduo.switchbutton.SwitchButton;

public class FabuWuyeBaoxiuActivity_ViewBinding implements Unbinder {
  private FabuWuyeBaoxiuActivity target;

  private View baoxiuTypeContainerView;

  /**
   * The error text for the category row names onViewClicked as its handler.
   */
  public FabuWuyeBaoxiuActivity_ViewBinding(FabuWuyeBaoxiuActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'imgGrid'", NFNineGridEditView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", EditText.class);
    target.selectedPicCount = Utils.findRequiredViewAsType(source, R.id.selected_pic_count, "field 'selectedPicCount'", TextView.class);
    target.baoxiuType = Utils.findRequiredViewAsType(source, R.id.baoxiuType, "field 'baoxiuType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.baoxiuTypeContainer, "field 'baoxiuTypeContainer' and method 'onViewClicked'");
    target.baoxiuTypeContainer = Utils.castView(view, R.id.baoxiuTypeContainer, "field 'baoxiuTypeContainer'", RelativeLayout.class);
    baoxiuTypeContainerView = view;
    // The listener holds both this binding and the target until unbind removes it.
    view.setOnClickListener(new FabuWuyeBaoxiuClickAction(this, target));
    target.isPublic = Utils.findRequiredViewAsType(source, R.id.is_public, "field 'isPublic'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws.
    FabuWuyeBaoxiuActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.imgGrid = null;
    target.messageContent = null;
    target.selectedPicCount = null;
    target.baoxiuType = null;
    target.baoxiuTypeContainer = null;
    target.isPublic = null;

    // Removing the listener drops its references to this binding and the activity.
    baoxiuTypeContainerView.setOnClickListener(null);
    baoxiuTypeContainerView = null;
  }
}
