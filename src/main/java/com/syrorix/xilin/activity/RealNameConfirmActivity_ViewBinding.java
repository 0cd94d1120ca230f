/*
 * Connects RealNameConfirmActivity's ten view fields to the inflated layout and later disconnects
 * them. The constructor looks up each id in the given root view, checks its type and writes it
 * into the activity's package-private field. unbind clears its own target reference first, so a
 * second call throws, and then nulls every field it set.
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

public class RealNameConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; this is the flag the repeated-unbind check reads.
   */
  private RealNameConfirmActivity target;

  public RealNameConfirmActivity_ViewBinding(RealNameConfirmActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from the layout or the view has another type, so a layout change fails at bind time rather
    // than later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
    target.commitToConfirm = Utils.findRequiredViewAsType(source, R.id.commit_to_confirm, "field 'commitToConfirm'", TextView.class);
    target.recognizeIdCard = Utils.findRequiredViewAsType(source, R.id.recognize_id_card, "field 'recognizeIdCard'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.idNumber = Utils.findRequiredViewAsType(source, R.id.id_number, "field 'idNumber'", EditText.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.idCardType = Utils.findRequiredViewAsType(source, R.id.id_card_type, "field 'idCardType'", TextView.class);
    target.idCardTypeContainer = Utils.findRequiredViewAsType(source, R.id.id_card_type_container, "field 'idCardTypeContainer'", RelativeLayout.class);
    target.idCardTypeTips = Utils.findRequiredViewAsType(source, R.id.id_card_type_tips, "field 'idCardTypeTips'", TextView.class);
  }

  @Override
  public void unbind() {
    RealNameConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.header = null;
    target.commitToConfirm = null;
    target.recognizeIdCard = null;
    target.name = null;
    target.idNumber = null;
    target.userName = null;
    target.idCardType = null;
    target.idCardTypeContainer = null;
    target.idCardTypeTips = null;
  }
}
