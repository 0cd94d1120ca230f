/*
 * ButterKnife view binding for PayActivity. The constructor looks up 19 views in the source view
 * and writes them to the activity's fields in their declared order. unbind clears the same 19
 * fields and detaches the binding from the activity. Any new field needs both a lookup here and a
 * reset in unbind.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType casts to the named class and throws if the id is missing or the type
    // differs. Its third argument names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.name = Utils.findRequiredViewAsType(source, com.hyphenate.easeui.R.id.name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.money, "field 'money'", TextView.class);
    // The separators are kept as plain View, so only their presence is checked, not their type.
    target.sep1 = Utils.findRequiredView(source, com.syrorix.xilin.R.id.sep1, "field 'sep1'");
    target.payee = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.payee, "field 'payee'", TextView.class);
    target.sep2 = Utils.findRequiredView(source, com.syrorix.xilin.R.id.sep2, "field 'sep2'");
    target.wxIcon = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.wx_icon, "field 'wxIcon'", ImageView.class);
    target.wxSelectIcon = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.wx_select_icon, "field 'wxSelectIcon'", ImageView.class);
    // The three option rows and confirmPay get click listeners in PayActivity.onCreate right after
    // binding, so these lookups must succeed before that point.
    target.wxContainer = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.wx_container, "field 'wxContainer'", RelativeLayout.class);
    target.sep3 = Utils.findRequiredView(source, com.syrorix.xilin.R.id.sep3, "field 'sep3'");
    target.zfbIcon = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.zfb_icon, "field 'zfbIcon'", ImageView.class);
    target.zfbSelectIcon = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.zfb_select_icon, "field 'zfbSelectIcon'", ImageView.class);
    target.zfbContainer = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.zfb_container, "field 'zfbContainer'", RelativeLayout.class);
    // The confirm button must be a TextView in the layout, because the cast check rejects any
    // other widget class.
    target.confirmPay = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.confirm_pay, "field 'confirmPay'", TextView.class);
    target.sep4 = Utils.findRequiredView(source, com.syrorix.xilin.R.id.sep4, "field 'sep4'");
    target.yhkIcon = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.yhk_icon, "field 'yhkIcon'", ImageView.class);
    target.yhkSelectIcon = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.yhk_select_icon, "field 'yhkSelectIcon'", ImageView.class);
    target.yhkContainer = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.yhk_container, "field 'yhkContainer'", RelativeLayout.class);
    target.subjectName = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.subject_name, "field 'subjectName'", TextView.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // This guards against a second unbind: target is cleared just below, so a repeat call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its view references once unbound. The local copy
    // keeps the target reachable for these writes after the field is cleared.
    target.title = null;
    target.name = null;
    target.money = null;
    target.sep1 = null;
    target.payee = null;
    target.sep2 = null;
    target.wxIcon = null;
    target.wxSelectIcon = null;
    target.wxContainer = null;
    target.sep3 = null;
    target.zfbIcon = null;
    target.zfbSelectIcon = null;
    target.zfbContainer = null;
    target.confirmPay = null;
    target.sep4 = null;
    target.yhkIcon = null;
    target.yhkSelectIcon = null;
    target.yhkContainer = null;
    target.subjectName = null;
  }
}
