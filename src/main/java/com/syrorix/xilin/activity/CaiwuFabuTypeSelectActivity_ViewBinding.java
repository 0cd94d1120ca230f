/*
 * Binds the title, income and payment views of CaiwuFabuTypeSelectActivity and gives the last two
 * click listeners. The clickable views are kept in fields so that unbind can detach their
 * listeners as well as null the activity's fields.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import com.syrorix.xilin.customview.CustTitle;

public class CaiwuFabuTypeSelectActivity_ViewBinding implements Unbinder {
  private CaiwuFabuTypeSelectActivity target;

  private View incomeView;

  private View paymentView;

  public CaiwuFabuTypeSelectActivity_ViewBinding(CaiwuFabuTypeSelectActivity target,
      View source) {
    this.target = target;

    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    View view;
    // The lookup is split into findRequiredView and castView so the untyped view can be kept and
    // given a listener. Either call throws if the view is missing or is not a TextView.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.income, "field 'income' and method 'onClick'");
    target.income = butterknife.internal.Utils.castView(view, R.id.income, "field 'income'", TextView.class);
    incomeView = view;
    // Each listener is built with both this binding and the target activity.
    view.setOnClickListener(new CaiwuFabuTypeSelectClickListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.payment, "field 'payment' and method 'onClick'");
    target.payment = butterknife.internal.Utils.castView(view, R.id.payment, "field 'payment'", TextView.class);
    paymentView = view;
    view.setOnClickListener(new CaiwuFabuTypeSelectClickListener2(this, target));
  }

  @Override
  public void unbind() {
    CaiwuFabuTypeSelectActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.income = null;
    target.payment = null;

    // Detaching the listeners drops their references to the binding and the activity.
    incomeView.setOnClickListener(null);
    incomeView = null;
    paymentView.setOnClickListener(null);
    paymentView = null;
  }
}
