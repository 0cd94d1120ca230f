/*
 * Fills AddBankCardActivity's six view fields from the inflated layout in the constructor and sets
 * them back to null in unbind, which throws if it is called a second time.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  public AddBankCardActivity_ViewBinding(AddBankCardActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or the view is not of the given
    // class, so the layout must hold all six views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.name = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.name, "field 'name'", EditText.class);
    target.cardNum = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.card_num, "field 'cardNum'", EditText.class);
    target.sep2 = Utils.findRequiredView(source, com.syrorix.xilin.R.id.sep2, "field 'sep2'");
    target.cardNumTips = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.card_num_tips, "field 'cardNumTips'", TextView.class);
    target.nextStep = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.next_step, "field 'nextStep'", TextView.class);
  }

  @Override
  public void unbind() {
    AddBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check above.
    this.target = null;

    target.title = null;
    target.name = null;
    target.cardNum = null;
    target.sep2 = null;
    target.cardNumTips = null;
    target.nextStep = null;
  }
}
