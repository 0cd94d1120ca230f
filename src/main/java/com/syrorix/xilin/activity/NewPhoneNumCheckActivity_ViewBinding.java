/*
 * Connects NewPhoneNumCheckActivity's eight view fields to the views of its layout when binding,
 * and sets them back to null when unbinding. None of these views gets a click listener here; the
 * activity attaches its own in onCreate. Every lookup is required, so a missing id or wrong view
 * type fails at bind time.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.NewTitleCustTitle;

public class NewPhoneNumCheckActivity_ViewBinding implements Unbinder {
  private NewPhoneNumCheckActivity target;

  public NewPhoneNumCheckActivity_ViewBinding(NewPhoneNumCheckActivity target, View source) {
    this.target = target;

    // Each lookup casts to the field's type, so the layout's title view must be a
    // NewTitleCustTitle.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", NewTitleCustTitle.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verifyCode'", EditText.class);
    target.getVerifyCode = Utils.findRequiredViewAsType(source, R.id.get_verify_code, "field 'getVerifyCode'", TextView.class);
    target.nextStep = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'nextStep'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.whyConfirm = Utils.findRequiredViewAsType(source, R.id.why_confirm, "field 'whyConfirm'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", TextView.class);
    target.communityName = Utils.findRequiredViewAsType(source, R.id.community_name, "field 'communityName'", TextView.class);
  }

  @Override
  public void unbind() {
    NewPhoneNumCheckActivity target = this.target;
    // Clearing the target first means a second unbind throws instead of silently repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.verifyCode = null;
    target.getVerifyCode = null;
    target.nextStep = null;
    target.tips = null;
    target.whyConfirm = null;
    target.phoneNum = null;
    target.communityName = null;
  }
}
