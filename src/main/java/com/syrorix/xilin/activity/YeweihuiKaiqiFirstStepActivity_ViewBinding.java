/*
 * Binds the title bar, image grid, picture-count label and next-step button into the activity's
 * fields, and attaches a click listener to the button. The button view is also kept here so unbind
 * can detach its listener after nulling the target's fields. A second unbind throws.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;

public class YeweihuiKaiqiFirstStepActivity_ViewBinding implements Unbinder {
  private YeweihuiKaiqiFirstStepActivity target;

  /**
   * Held only so unbind can remove the click listener from the next-step button.
   */
  private View nextStepView;

  public YeweihuiKaiqiFirstStepActivity_ViewBinding(final YeweihuiKaiqiFirstStepActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'imgGrid'", NFNineGridEditView.class);
    target.selectedPicCount = Utils.findRequiredViewAsType(source, R.id.selected_pic_count, "field 'selectedPicCount'", TextView.class);
    // Found once, then cast into the nextStep field and given the listener, so the field and the
    // listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onClick'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", TextView.class);
    nextStepView = view;
    view.setOnClickListener(new YeweihuiKaiqiClickAction2(this, target));
  }

  @Override
  public void unbind() {
    YeweihuiKaiqiFirstStepActivity target = this.target;
    // Null target means bindings were already cleared, and the method refuses to run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imgGrid = null;
    target.selectedPicCount = null;
    target.nextStep = null;

    // The listener is detached before the reference is dropped, so the button no longer holds a
    // listener that references the target.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
