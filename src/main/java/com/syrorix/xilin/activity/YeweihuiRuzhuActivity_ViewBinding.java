/*
 * Binds the activity's views to its fields and gives two containers click listeners, then undoes
 * this in unbind. The constructor looks up each required view in source by id, casts it, and
 * assigns it to the matching target field. The identity and remark containers are also kept in
 * private fields, so unbind can still reach them to detach their listeners after the target's
 * fields are nulled. unbind may run once per binding; a second call throws.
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
import com.syrorix.xilin.customview.CustTitle;

public class YeweihuiRuzhuActivity_ViewBinding implements Unbinder {
  private YeweihuiRuzhuActivity target;

  /**
   * Holds the identity container so unbind can remove its listener without going through the
   * target.
   */
  private View viewIdentityContainer;

  private View viewRemarkContainer;

  public YeweihuiRuzhuActivity_ViewBinding(final YeweihuiRuzhuActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.userHeader = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'userHeader'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.yeweihuiTips = Utils.findRequiredViewAsType(source, R.id.yeweihui_tips, "field 'yeweihuiTips'", TextView.class);
    target.realNameInput = Utils.findRequiredViewAsType(source, R.id.real_name_input, "field 'realNameInput'", EditText.class);
    target.nicknameContainer = Utils.findRequiredViewAsType(source, R.id.nickname_container, "field 'nicknameContainer'", LinearLayout.class);
    target.identity = Utils.findRequiredViewAsType(source, R.id.identity, "field 'identity'", TextView.class);
    // findRequiredView fails with an exception that carries this description if the layout lacks
    // the id, so a layout without this container breaks binding at construction time.
    view = Utils.findRequiredView(source, R.id.identity_container, "field 'identityContainer' and method 'onClick'");
    target.identityContainer = Utils.castView(view, R.id.identity_container, "field 'identityContainer'", RelativeLayout.class);
    viewIdentityContainer = view;
    // The listener gets both this binding and the target.
    view.setOnClickListener(new YeweihuiRuzhuClickListener(this, target));
    target.doNotJoin = Utils.findRequiredViewAsType(source, R.id.do_not_join, "field 'doNotJoin'", TextView.class);
    target.joinNow = Utils.findRequiredViewAsType(source, R.id.join_now, "field 'joinNow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remark_container, "field 'remarkContainer' and method 'onClick'");
    target.remarkContainer = Utils.castView(view, R.id.remark_container, "field 'remarkContainer'", RelativeLayout.class);
    viewRemarkContainer = view;
    view.setOnClickListener(new YeweihuiRuzhuClickListener2(this, target));
  }

  @Override
  public void unbind() {
    YeweihuiRuzhuActivity target = this.target;
    // A null target means unbind already ran; the check makes a second call fail loudly instead of
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.userHeader = null;
    target.userName = null;
    target.yeweihuiTips = null;
    target.realNameInput = null;
    target.nicknameContainer = null;
    target.identity = null;
    target.identityContainer = null;
    target.doNotJoin = null;
    target.joinNow = null;
    target.remarkContainer = null;

    // Listeners are removed through the saved references, because the target's fields were nulled
    // above.
    viewIdentityContainer.setOnClickListener(null);
    viewIdentityContainer = null;
    viewRemarkContainer.setOnClickListener(null);
    viewRemarkContainer = null;
  }
}
