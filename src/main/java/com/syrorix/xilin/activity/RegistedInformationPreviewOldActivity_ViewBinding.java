/*
 * Binds the views of the old registered-information preview screen to its activity's fields, then
 * clears them again. The constructor looks up each required view in the given root and casts it,
 * failing if a view is missing or of the wrong type. unbind nulls every bound field and can run
 * only once.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class RegistedInformationPreviewOldActivity_ViewBinding implements Unbinder {
  private RegistedInformationPreviewOldActivity target;

  public RegistedInformationPreviewOldActivity_ViewBinding(
      RegistedInformationPreviewOldActivity target, View source) {
    this.target = target;

    // The title id comes from ButterKnife's R class and the name id from the EaseUI library's R
    // class, not from the app's own R.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", CustTitle.class);
    target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.name, "field 'name'", TextView.class);
    target.idNum = Utils.findRequiredViewAsType(source, R.id.id_num, "field 'idNum'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", TextView.class);
    target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
    target.reRegist = Utils.findRequiredViewAsType(source, R.id.re_regist, "field 'reRegist'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistedInformationPreviewOldActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.userHeader = null;
    target.name = null;
    target.idNum = null;
    target.phoneNum = null;
    target.identity = null;
    target.reRegist = null;
  }
}
