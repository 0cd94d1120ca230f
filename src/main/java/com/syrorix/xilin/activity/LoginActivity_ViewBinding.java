/*
 * Binds LoginActivity's views by id from a source view and wires their click listeners. For each
 * view, the constructor looks it up, casts it into the target's field and, if it is clickable,
 * keeps it in a private field and attaches a listener that forwards to the target. unbind reverses
 * this: it nulls the target's fields and detaches the listeners. unbind may run only once. A
 * required view that is missing, or has the wrong type, makes the lookup throw, using the
 * description string in the message.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hyphenate.easeui.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind is detected.
   */
  private LoginActivity target;

  /**
   * Clickable views are kept in these fields only so unbind can later remove their listeners.
   */
  private View loginNowView;

  private View forgotPasswordView;

  private View headerLogoView;

  private View userNameView;

  private View registView;

  private View qqLoginView;

  private View weixinLoginView;

  private View phoneSepView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for every clickable lookup. The view is found uncast so that the same object can be
    // cast into the target's field, remembered for unbind and given its listener.
    View view;
    // Non-clickable views are found and cast in one step. The quoted field name appears in the
    // exception if the id is absent or the type differs.
    target.userid = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.userid, "field 'userid'", EditText.class);
    target.password = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.clearPhone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'clearPhone'", ImageView.class);
    target.closeEye = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.close_eye, "field 'closeEye'", ImageView.class);
    // The description names both the field and the method; "onClick" here marks the target handler
    // this listener class stands for.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.login_now, "field 'loginNow' and method 'onClick'");
    target.loginNow = butterknife.internal.Utils.castView(view, R.id.login_now, "field 'loginNow'", TextView.class);
    loginNowView = view;
    view.setOnClickListener(new LoginBindingListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.forgot_password, "field 'forgotPassword' and method 'onClick'");
    target.forgotPassword = butterknife.internal.Utils.castView(view, R.id.forgot_password, "field 'forgotPassword'", TextView.class);
    forgotPasswordView = view;
    view.setOnClickListener(new LoginClickBinding(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.header_logo, "field 'headerLogo' and method 'onClick'");
    target.headerLogo = butterknife.internal.Utils.castView(view, R.id.header_logo, "field 'headerLogo'", RoundedImageView.class);
    headerLogoView = view;
    view.setOnClickListener(new LoginHeaderLogoClickListener(this, target));
    // userName and phoneSep are described as bound to onViewClicked, unlike the other clickable
    // views, which use onClick.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onViewClicked'");
    target.userName = butterknife.internal.Utils.castView(view, R.id.user_name, "field 'userName'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new LoginClickListener7(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.phone_sep, "field 'phoneSep' and method 'onViewClicked'");
    // phoneSep stays a plain View, so it is assigned without a cast.
    target.phoneSep = view;
    phoneSepView = view;
    view.setOnClickListener(new LoginClickListener8(this, target));
    // useridContainer and thirdPartLoginContainer get no listener, so no private field holds them.
    target.useridContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.userid_container, "field 'useridContainer'", RelativeLayout.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.regist, "field 'regist' and method 'onClick'");
    target.regist = butterknife.internal.Utils.castView(view, R.id.regist, "field 'regist'", TextView.class);
    registView = view;
    view.setOnClickListener(new LoginBindingClickListener(this, target));
    // qqLogin and weixinLogin are the two image views inside thirdPartLoginContainer's group of
    // login options; each gets its own listener.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.qq_login, "field 'qqLogin' and method 'onClick'");
    target.qqLogin = butterknife.internal.Utils.castView(view, R.id.qq_login, "field 'qqLogin'", ImageView.class);
    qqLoginView = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    view = butterknife.internal.Utils.findRequiredView(source, R.id.weixin_login, "field 'weixinLogin' and method 'onClick'");
    target.weixinLogin = butterknife.internal.Utils.castView(view, R.id.weixin_login, "field 'weixinLogin'", ImageView.class);
    weixinLoginView = view;
    view.setOnClickListener(new LoginWeixinClickListener(this, target));
    target.thirdPartLoginContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.third_part_login_container, "field 'thirdPartLoginContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a failure later in this method still leaves the
    // binding marked as unbound.
    this.target = null;

    // Nulling the target's fields means the activity no longer holds these views after unbind.
    target.userid = null;
    target.password = null;
    target.clearPhone = null;
    target.closeEye = null;
    target.loginNow = null;
    target.forgotPassword = null;
    target.headerLogo = null;
    target.userName = null;
    target.phoneSep = null;
    target.useridContainer = null;
    target.regist = null;
    target.qqLogin = null;
    target.weixinLogin = null;
    target.thirdPartLoginContainer = null;

    // Each listener is detached before its view is dropped, so the view no longer references this
    // binding or the target through the listener.
    loginNowView.setOnClickListener(null);
    loginNowView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    headerLogoView.setOnClickListener(null);
    headerLogoView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    phoneSepView.setOnClickListener(null);
    phoneSepView = null;
    registView.setOnClickListener(null);
    registView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    weixinLoginView.setOnClickListener(null);
    weixinLoginView = null;
  }
}
