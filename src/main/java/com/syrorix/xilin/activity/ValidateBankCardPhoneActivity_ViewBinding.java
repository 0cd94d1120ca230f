/*
 * ButterKnife view binding for ValidateBankCardPhoneActivity: the constructor looks up each view
 * in the given root, stores it into the activity's fields, and installs the next-step click
 * handler. unbind reverses this exactly once, clearing the fields and removing that handler.
 * ButterKnife.bind in the activity creates this object, and its lifecycle ends with unbind.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class ValidateBankCardPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is also how a second unbind call is detected.
   */
  private ValidateBankCardPhoneActivity target;

  /**
   * Kept only so unbind can detach the click listener it installed.
   */
  private View nextStepView;

  public ValidateBankCardPhoneActivity_ViewBinding(final ValidateBankCardPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once with the quoted field description if the id is missing
    // from the layout or the view has the wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.phoneNumberTips = Utils.findRequiredViewAsType(source, R.id.phone_number_tips, "field 'phoneNumberTips'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
    // This id is resolved through the easeui library's R class, unlike the other ids.
    target.clearPhone = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.clear_phone, "field 'clearPhone'", ImageView.class);
    target.validateTips = Utils.findRequiredViewAsType(source, R.id.validateTips, "field 'validateTips'", TextView.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verifyCode, "field 'verifyCode'", EditText.class);
    target.getVerifyCode = Utils.findRequiredViewAsType(source, R.id.getVerifyCode, "field 'getVerifyCode'", TextView.class);
    target.agreeProtocal = Utils.findRequiredViewAsType(source, R.id.agreeProtocal, "field 'agreeProtocal'", ImageView.class);
    // The next-step view is fetched untyped first so that the same instance can be both cast into
    // the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.nextStep, "field 'nextStep' and method 'onClick'");
    target.nextStep = Utils.castView(view, R.id.nextStep, "field 'nextStep'", TextView.class);
    nextStepView = view;
    // The click action receives this binding and the activity.
    view.setOnClickListener(new BankCardPhoneClickAction(this, target));
    target.agreeProtocalTips = Utils.findRequiredViewAsType(source, R.id.agreeProtocalTips, "field 'agreeProtocalTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidateBankCardPhoneActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields so that any later call hits the check
    // above.
    this.target = null;

    target.title = null;
    target.phoneNumberTips = null;
    target.phoneNumber = null;
    target.clearPhone = null;
    target.validateTips = null;
    target.verifyCode = null;
    target.getVerifyCode = null;
    target.agreeProtocal = null;
    target.nextStep = null;
    target.agreeProtocalTips = null;

    // Detaching the listener drops its reference to this binding and to the activity.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
