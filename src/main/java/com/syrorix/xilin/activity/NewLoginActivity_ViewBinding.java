/*
 * Connects NewLoginActivity's fields to the views of its layout and attaches a click listener to
 * each clickable view, then clears all of it in unbind. The constructor looks up every view by id,
 * casts it to the field's type and stores it on the target. For clickable views it also keeps its
 * own reference, so unbind can detach the listener later. Every lookup is required, so a layout
 * without one of these ids fails while the activity binds.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private NewLoginActivity target;

  /**
   * Each of these eight fields holds a view that received a click listener, kept only so unbind
   * can remove it.
   */
  private View loginNowView;

  private View forgotPasswordView;

  private View headerLogoView;

  private View userNameView;

  private View phoneSepView;

  private View registView;

  private View qqLoginView;

  private View weixinLoginView;

  public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields are looked up and cast in one step. The quoted text names the field in the
    // exception thrown when the id is missing or has the wrong type.
    target.userid = Utils.findRequiredViewAsType(source, R.id.userid, "field 'userid'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.clearPhone = Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'clearPhone'", ImageView.class);
    target.closeEye = Utils.findRequiredViewAsType(source, R.id.close_eye, "field 'closeEye'", ImageView.class);
    // Clickable views are found first, then cast, because the untyped view is also needed for the
    // listener and the saved reference.
    view = Utils.findRequiredView(source, R.id.login_now, "field 'loginNow' and method 'onClick'");
    target.loginNow = Utils.castView(view, R.id.login_now, "field 'loginNow'", TextView.class);
    loginNowView = view;
    // Each listener object gets both this binding and the activity, so clicks are routed to the
    // activity while the binding is alive.
    view.setOnClickListener(new NewLoginBindingListener(this, target));
    view = Utils.findRequiredView(source, R.id.forgot_password, "field 'forgotPassword' and method 'onClick'");
    target.forgotPassword = Utils.castView(view, R.id.forgot_password, "field 'forgotPassword'", TextView.class);
    forgotPasswordView = view;
    view.setOnClickListener(new NewLoginClickBinding(this, target));
    view = Utils.findRequiredView(source, R.id.header_logo, "field 'headerLogo' and method 'onClick'");
    target.headerLogo = Utils.castView(view, R.id.header_logo, "field 'headerLogo'", RoundedImageView.class);
    headerLogoView = view;
    view.setOnClickListener(new NewLoginHeaderLogoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.user_name, "field 'userName' and method 'onViewClicked'");
    target.userName = Utils.castView(view, R.id.user_name, "field 'userName'", TextView.class);
    userNameView = view;
    view.setOnClickListener(new NewLoginUserNameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.phone_sep, "field 'phoneSep' and method 'onViewClicked'");
    // The separator is stored as a plain View, so no cast is needed, unlike the other clickable
    // views.
    target.phoneSep = view;
    phoneSepView = view;
    view.setOnClickListener(new NewLoginPhoneSepClickListener(this, target));
    target.useridContainer = Utils.findRequiredViewAsType(source, R.id.userid_container, "field 'useridContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.regist, "field 'regist' and method 'onClick'");
    target.regist = Utils.castView(view, R.id.regist, "field 'regist'", TextView.class);
    registView = view;
    view.setOnClickListener(new NewLoginBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.qq_login, "field 'qqLogin' and method 'onClick'");
    target.qqLogin = Utils.castView(view, R.id.qq_login, "field 'qqLogin'", ImageView.class);
    qqLoginView = view;
    view.setOnClickListener(new NewLoginClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.weixin_login, "field 'weixinLogin' and method 'onClick'");
    target.weixinLogin = Utils.castView(view, R.id.weixin_login, "field 'weixinLogin'", ImageView.class);
    weixinLoginView = view;
    view.setOnClickListener(new NewLoginWeixinClickListener(this, target));
    target.thirdPartLoginContainer = Utils.findRequiredViewAsType(source, R.id.third_part_login_container, "field 'thirdPartLoginContainer'", LinearLayout.class);
    // The id is spelled outer_contianer in the layout's resources, so the lookup must match that
    // spelling.
    target.outerContainer = Utils.findRequiredViewAsType(source, R.id.outer_contianer, "field 'outerContainer'", LinearLayout.class);
    target.xilinProtocol = Utils.findRequiredViewAsType(source, R.id.xilin_protocol, "field 'xilinProtocol'", TextView.class);
    target.xilinPrivateProtocol = Utils.findRequiredViewAsType(source, R.id.xilin_private_protocol, "field 'xilinPrivateProtocol'", TextView.class);
    target.protocolContainer = Utils.findRequiredViewAsType(source, R.id.protocol_container, "field 'protocolContainer'", LinearLayout.class);
    target.registContainer = Utils.findRequiredViewAsType(source, R.id.regist_container, "field 'registContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewLoginActivity target = this.target;
    // Clearing the target first makes a second unbind call fail fast instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.outerContainer = null;
    target.xilinProtocol = null;
    target.xilinPrivateProtocol = null;
    target.protocolContainer = null;
    target.registContainer = null;

    // Removing listeners and dropping the saved views releases the listener objects, which hold
    // references to the activity.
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
