/*
 * Binds PublisherLoginActivity's views. The constructor looks up both edit texts and the login
 * button in the given view tree and attaches the click listener; unbind undoes all of this and can
 * run only once.
 */
package cn.com.syrorix.glvideopublisher.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import cn.com.syrorix.glvideopublisher.R;

public class PublisherLoginActivity_ViewBinding implements Unbinder {
  private PublisherLoginActivity target;

  private View loginButton;

  public PublisherLoginActivity_ViewBinding(final PublisherLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain these ids.
    target.uidEditText = Utils.findRequiredViewAsType(source, R.id.view_uid_edit, "field 'uidEditText'", AppCompatEditText.class);
    target.pwdEditText = Utils.findRequiredViewAsType(source, R.id.view_pwd_edit, "field 'pwdEditText'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.view_login_bt, "method 'onLogin'");
    // Kept so that unbind can detach the click listener.
    loginButton = view;
    view.setOnClickListener(new LoginClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PublisherLoginActivity target = this.target;
    // A second unbind call fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uidEditText = null;
    target.pwdEditText = null;

    loginButton.setOnClickListener(null);
    loginButton = null;
  }
}
