/*
 * Binds the tips screen's title and two buttons to the activity's fields, giving each button its
 * own click listener. Both buttons are kept in private fields so unbind can detach their listeners
 * after nulling the target's fields. unbind is valid once; a repeated call throws.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class YeweihuiTixingTipsActivity_ViewBinding implements Unbinder {
  private YeweihuiTixingTipsActivity target;

  /**
   * Holds the decline button for listener cleanup in unbind.
   */
  private View viewDoNotNotify;

  private View viewNotifyNow;

  public YeweihuiTixingTipsActivity_ViewBinding(final YeweihuiTixingTipsActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    // Fails at construction if the layout has no do_not_notify view.
    view = Utils.findRequiredView(source, R.id.do_not_notify, "field 'doNotNotify' and method 'onClick'");
    target.doNotNotify = Utils.castView(view, R.id.do_not_notify, "field 'doNotNotify'", TextView.class);
    viewDoNotNotify = view;
    // Each button gets a separate listener instance built with the binding and the target.
    view.setOnClickListener(new YeweihuiTixingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.notify_now, "field 'notifyNow' and method 'onClick'");
    target.notifyNow = Utils.castView(view, R.id.notify_now, "field 'notifyNow'", TextView.class);
    viewNotifyNow = view;
    view.setOnClickListener(new YeweihuiTixingTipsClickListener2(this, target));
  }

  @Override
  public void unbind() {
    YeweihuiTixingTipsActivity target = this.target;
    // Throws if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.doNotNotify = null;
    target.notifyNow = null;

    // The saved references are used because the target's fields were nulled just above.
    viewDoNotNotify.setOnClickListener(null);
    viewDoNotNotify = null;
    viewNotifyNow.setOnClickListener(null);
    viewNotifyNow = null;
  }
}
