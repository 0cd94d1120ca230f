/*
 * Binds the five views of the phone settings screen to fields on MyPhoneActivity, with no click
 * wiring. The constructor fills the fields from the source layout. unbind() nulls them and may be
 * called only once.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.kyleduo.switchbutton.SwitchButton;

public class MyPhoneActivity_ViewBinding implements Unbinder {
  private MyPhoneActivity target;

  public MyPhoneActivity_ViewBinding(MyPhoneActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, when the id is missing or the
    // view has another type. The activity can therefore rely on these fields being non-null after
    // binding.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.currentPhoneNumTips = Utils.findRequiredViewAsType(source, R.id.current_phone_num_tips, "field 'currentPhoneNumTips'", TextView.class);
    target.currentPhoneNum = Utils.findRequiredViewAsType(source, R.id.current_phone_num, "field 'currentPhoneNum'", TextView.class);
    target.phoneOpen = Utils.findRequiredViewAsType(source, R.id.phone_open, "field 'phoneOpen'", SwitchButton.class);
    target.changePhoneNum = Utils.findRequiredViewAsType(source, R.id.change_phone_num, "field 'changePhoneNum'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a second unbind() throw "Bindings already cleared." instead
    // of silently repeating.
    MyPhoneActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.currentPhoneNumTips = null;
    target.currentPhoneNum = null;
    target.phoneOpen = null;
    target.changePhoneNum = null;
  }
}
