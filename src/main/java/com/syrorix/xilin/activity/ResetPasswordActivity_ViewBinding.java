/*
 * Binds the reset-password form's views into ResetPasswordActivity and attaches click listener
 * classes to the get-code and commit views, each built with this binding and the activity. Those
 * two views are kept in fields so unbind can remove their listeners after nulling the activity's
 * fields. unbind runs once and throws on a repeat.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View getVerifyCodeView;

  private View commitView;

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", CustTitle.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.newPassword, "field 'newPassword'", EditText.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verifyCode, "field 'verifyCode'", EditText.class);
    // The get-code view is looked up untyped, kept for unbind, then cast to TextView, which fails
    // if the layout holds another type.
    view = Utils.findRequiredView(source, R.id.getVerifyCode, "field 'getVerifyCode' and method 'onClick'");
    target.getVerifyCode = Utils.castView(view, R.id.getVerifyCode, "field 'getVerifyCode'", TextView.class);
    getVerifyCodeView = view;
    view.setOnClickListener(new ResetPasswordClickDelegate(this, target));
    // clear_phone is resolved from the EaseUI library's R class, and title from ButterKnife's.
    target.clearPhone = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.clear_phone, "field 'clearPhone'", ImageView.class);
    target.closeEye = Utils.findRequiredViewAsType(source, R.id.closeEye, "field 'closeEye'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new ResetPasswordClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.phoneNumber = null;
    target.newPassword = null;
    target.verifyCode = null;
    target.getVerifyCode = null;
    target.clearPhone = null;
    target.closeEye = null;
    target.commit = null;

    // Listeners are detached before the view references are dropped, so the views stop holding
    // objects tied to the activity.
    getVerifyCodeView.setOnClickListener(null);
    getVerifyCodeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
