/*
 * ButterKnife binding for the notice screen. The constructor looks up each view by id under source
 * and assigns it to the matching package-visible field of the activity. unbind nulls those fields
 * and the stored target, so the activity stops holding the views. Binding and unbinding happen
 * once each, in that order: a second unbind throws.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;

public class FabuYwhNotificationActivity_ViewBinding implements Unbinder {
  private FabuYwhNotificationActivity target;

  public FabuYwhNotificationActivity_ViewBinding(FabuYwhNotificationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, if the
    // id is missing from the layout or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'imgGrid'", NFNineGridEditView.class);
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", EditText.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", EditText.class);
    target.selectedPicCount = Utils.findRequiredViewAsType(source, R.id.selected_pic_count, "field 'selectedPicCount'", TextView.class);
    target.attachmentTips = Utils.findRequiredViewAsType(source, R.id.attachment_tips, "field 'attachmentTips'", TextView.class);
    target.attachment = Utils.findRequiredViewAsType(source, R.id.attachment, "field 'attachment'", TextView.class);
    target.attachmentContainer = Utils.findRequiredViewAsType(source, R.id.attachment_container, "field 'attachmentContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FabuYwhNotificationActivity target = this.target;
    // target is cleared before the fields, so any later call reaches this check and throws instead
    // of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, keeping the two lists in step when a
    // view is added.
    target.title = null;
    target.imgGrid = null;
    target.messageTitle = null;
    target.messageContent = null;
    target.selectedPicCount = null;
    target.attachmentTips = null;
    target.attachment = null;
    target.attachmentContainer = null;
  }
}
