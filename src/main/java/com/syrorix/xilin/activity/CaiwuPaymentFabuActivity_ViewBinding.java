/*
 * Wires the payment form's views into the activity's fields and attaches click listeners to the
 * date, source and purpose containers. It keeps those three container views so that unbind can
 * detach their listeners. unbind then clears every field it set and may run only once.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;

public class CaiwuPaymentFabuActivity_ViewBinding implements Unbinder {
  private CaiwuPaymentFabuActivity target;

  /**
   * Kept only so unbind can remove the click listener. The same applies to the other two container
   * fields.
   */
  private View dateContainerView;

  private View payFromContainerView;

  private View payTypeContainerView;

  public CaiwuPaymentFabuActivity_ViewBinding(final CaiwuPaymentFabuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time when the id is missing or the view has a different
    // type. A layout change shows up here rather than as a later null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.imgGrid, "field 'imgGrid'", NFNineGridEditView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.messageContent, "field 'messageContent'", EditText.class);
    target.selectedTime = Utils.findRequiredViewAsType(source, R.id.selectedTime, "field 'selectedTime'", TextView.class);
    target.selectedPicCount = Utils.findRequiredViewAsType(source, R.id.selectedPicCount, "field 'selectedPicCount'", TextView.class);
    target.paymentName = Utils.findRequiredViewAsType(source, R.id.paymentName, "field 'paymentName'", EditText.class);
    target.paymentNameContainer = Utils.findRequiredViewAsType(source, R.id.paymentNameContainer, "field 'paymentNameContainer'", LinearLayout.class);
    target.paymentTotalCount = Utils.findRequiredViewAsType(source, R.id.paymentTotalCount, "field 'paymentTotalCount'", EditText.class);
    target.paymentTotalCountContainer = Utils.findRequiredViewAsType(source, R.id.paymentTotalCountContainer, "field 'paymentTotalCountContainer'", LinearLayout.class);
    // Found as a plain View first, because the same view is both cast into the field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.dateContainer, "field 'dateContainer' and method 'onClick'");
    target.dateContainer = Utils.castView(view, R.id.dateContainer, "field 'dateContainer'", RelativeLayout.class);
    dateContainerView = view;
    view.setOnClickListener(new CaiwuPaymentFabuClickListener2(this, target));

    // payFrom is a plain lookup. Only its container, payFromContainer, receives a listener.
    target.payFrom = Utils.findRequiredViewAsType(source, R.id.payFrom, "field 'payFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payFromContainer, "field 'payFromContainer' and method 'onClick'");
    target.payFromContainer = Utils.castView(view, R.id.payFromContainer, "field 'payFromContainer'", RelativeLayout.class);
    payFromContainerView = view;
    view.setOnClickListener(new CaiwuPaymentClickListener(this, target));

    // The field incomeType is bound to the id income_type, and payTypeContainer to
    // pay_type_container. The field and id names differ.
    target.incomeType = Utils.findRequiredViewAsType(source, R.id.income_type, "field 'incomeType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_type_container, "field 'payTypeContainer' and method 'onClick'");
    target.payTypeContainer = Utils.castView(view, R.id.pay_type_container, "field 'payTypeContainer'", RelativeLayout.class);
    payTypeContainerView = view;
    view.setOnClickListener(new CaiwuPaymentClickAction(this, target));
  }

  @Override
  public void unbind() {
    CaiwuPaymentFabuActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding itself no longer holds the activity.
    this.target = null;

    target.title = null;
    target.imgGrid = null;
    target.messageContent = null;
    target.selectedTime = null;
    target.selectedPicCount = null;
    target.paymentName = null;
    target.paymentNameContainer = null;
    target.paymentTotalCount = null;
    target.paymentTotalCountContainer = null;
    target.dateContainer = null;
    target.payFrom = null;
    target.payFromContainer = null;
    target.incomeType = null;
    target.payTypeContainer = null;

    // Listeners are removed before the references are dropped, so the container views stop holding
    // listener objects built with the activity.
    dateContainerView.setOnClickListener(null);
    dateContainerView = null;
    payFromContainerView.setOnClickListener(null);
    payFromContainerView = null;
    payTypeContainerView.setOnClickListener(null);
    payTypeContainerView = null;
  }
}
