/*
 * Binds the test activity's title and stepView6 fields to required views found by id, throwing if
 * either is absent or of the wrong type. unbind nulls both fields and the target.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.HorizontalStepView;

public class YeweihuiChoubeiStepTestActivity_ViewBinding implements Unbinder {
  private YeweihuiChoubeiStepTestActivity target;

  public YeweihuiChoubeiStepTestActivity_ViewBinding(YeweihuiChoubeiStepTestActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.stepView6 = Utils.findRequiredViewAsType(source, R.id.step_view6, "field 'stepView6'", HorizontalStepView.class);
  }

  @Override
  public void unbind() {
    YeweihuiChoubeiStepTestActivity target = this.target;
    // A null target means unbind already ran, so repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.stepView6 = null;
  }
}
