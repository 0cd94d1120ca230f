/*
 * Wires BindPhoneActivity's views. Each required view is found by id in the source view, cast to
 * its field type and stored in the activity. The registnow button also gets a
 * BindPhoneClickListener that calls back into the activity. unbind() nulls every field and
 * detaches that listener.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.hyphenate.easeui.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Kept so unbind() can still remove the click listener after the activity's registnow field is
   * nulled.
   */
  private View registnowView;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    target.clearPhone = Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'clearPhone'", ImageView.class);
    target.closeEye = Utils.findRequiredViewAsType(source, R.id.close_eye, "field 'closeEye'", ImageView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verifyCode'", EditText.class);
    target.getVerifyCode = Utils.findRequiredViewAsType(source, R.id.get_verify_code, "field 'getVerifyCode'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    // Looked up once as a plain View. That same instance is cast for the field and also gets the
    // click listener. The description names both uses for the message if the view is missing.
    View view = Utils.findRequiredView(source, R.id.registnow, "field 'registnow' and method 'onClick'");
    target.registnow = Utils.castView(view, R.id.registnow, "field 'registnow'", TextView.class);
    registnowView = view;
    view.setOnClickListener(new BindPhoneClickListener(this, target));
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", CustTitle.class);
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // The target is copied and cleared first, so calling unbind() twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearPhone = null;
    target.closeEye = null;
    target.phoneNumber = null;
    target.verifyCode = null;
    target.getVerifyCode = null;
    target.password = null;
    target.registnow = null;
    target.title = null;

    // Detaching the listener drops its references to this binding and the activity.
    registnowView.setOnClickListener(null);
    registnowView = null;
  }
}
