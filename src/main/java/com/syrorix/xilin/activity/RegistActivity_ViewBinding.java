/*
 * Binds RegistActivity's eleven view fields from the inflated layout and attaches click listeners
 * to five of them, each built from this binding and the activity. It keeps those five views so
 * unbind can detach the listeners. unbind first clears its target, making a second call throw
 * IllegalStateException, then nulls the activity's fields, then removes each listener and drops
 * the stored view.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  /**
   * These five view references let unbind reach the views whose listeners it must remove after the
   * activity's fields are gone.
   */
  private View xilinProtocolView;

  private View loginNowView;

  private View qqLoginView;

  private View weixinLoginView;

  private View registnowView;

  public RegistActivity_ViewBinding(RegistActivity target, View source) {
    this.target = target;

    View view;
    target.clearPhone = Utils.findRequiredViewAsType(source, R.id.clear_phone, "field 'clearPhone'", ImageView.class);
    target.closeEye = Utils.findRequiredViewAsType(source, R.id.close_eye, "field 'closeEye'", ImageView.class);
    // A clickable view is fetched untyped first and then cast for the field, because the same View
    // is also kept and given a listener. The description names both the field and the target
    // method, and a missing id fails here.
    view = Utils.findRequiredView(source, R.id.xilin_protocol, "field 'xilinProtocol' and method 'onloginClick'");
    target.xilinProtocol = Utils.castView(view, R.id.xilin_protocol, "field 'xilinProtocol'", TextView.class);
    xilinProtocolView = view;
    view.setOnClickListener(new RegistLoginClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.login_now, "field 'loginNow' and method 'onloginClick'");
    target.loginNow = Utils.castView(view, R.id.login_now, "field 'loginNow'", TextView.class);
    loginNowView = view;
    view.setOnClickListener(new RegistLoginClickAction(this,target));
    view = Utils.findRequiredView(source, R.id.qq_login, "field 'qqLogin' and method 'onloginClick'");
    target.qqLogin = Utils.castView(view, R.id.qq_login, "field 'qqLogin'", ImageView.class);
    qqLoginView = view;
    view.setOnClickListener(new RegistQqLoginClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.weixin_login, "field 'weixinLogin' and method 'onloginClick'");
    target.weixinLogin = Utils.castView(view, R.id.weixin_login, "field 'weixinLogin'", ImageView.class);
    weixinLoginView = view;
    view.setOnClickListener(new RegistLoginClickListener2(this,target));
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verifyCode'", EditText.class);
    target.getVerifyCode = Utils.findRequiredViewAsType(source, R.id.get_verify_code, "field 'getVerifyCode'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    // Unlike the four views above, whose descriptions name onloginClick, this one names onClick.
    view = Utils.findRequiredView(source, R.id.registnow, "field 'registnow' and method 'onClick'");
    target.registnow = Utils.castView(view, R.id.registnow, "field 'registnow'", TextView.class);
    registnowView = view;
    view.setOnClickListener(new RegistClickListener(this,target));
  }

  @Override
  public void unbind() {
    RegistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clearPhone = null;
    target.closeEye = null;
    target.xilinProtocol = null;
    target.loginNow = null;
    target.qqLogin = null;
    target.weixinLogin = null;
    target.phoneNumber = null;
    target.verifyCode = null;
    target.getVerifyCode = null;
    target.password = null;
    target.registnow = null;

    // Listeners are cleared after the fields, working from the kept view references, since the
    // activity's fields are already null at this point.
    xilinProtocolView.setOnClickListener(null);
    xilinProtocolView = null;
    loginNowView.setOnClickListener(null);
    loginNowView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    weixinLoginView.setOnClickListener(null);
    weixinLoginView = null;
    registnowView.setOnClickListener(null);
    registnowView = null;
  }
}
