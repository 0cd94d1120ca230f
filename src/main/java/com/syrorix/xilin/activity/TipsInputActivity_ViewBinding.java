package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

/**
 * Binds TipsInputActivity's title and tipsInput to required views found in source, so onCreate can
 * use them right after ButterKnife.bind. unbind sets both to null and throws IllegalStateException
 * on a repeated call.
 */
public class TipsInputActivity_ViewBinding implements Unbinder {
  private TipsInputActivity target;

  public TipsInputActivity_ViewBinding(TipsInputActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.tipsInput = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.tipsInput, "field 'tipsInput'", EditText.class);
  }

  @Override
  public void unbind() {
    TipsInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tipsInput = null;
  }
}
