/*
 * Looks up four views of PublishOneKeyCallPoliceActivity in the given source view and writes them
 * into the activity's fields; unbind later resets those fields to null. No listener is set here,
 * so unbind only has fields to clear.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;

public class PublishOneKeyCallPoliceActivity_ViewBinding implements Unbinder {
  private PublishOneKeyCallPoliceActivity target;

  public PublishOneKeyCallPoliceActivity_ViewBinding(PublishOneKeyCallPoliceActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is missing or holds a
    // view of another class, so binding fails at once.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.imgGrid, "field 'imgGrid'", NFNineGridEditView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", EditText.class);
    target.selectedPicCount = Utils.findRequiredViewAsType(source, R.id.selected_pic_count, "field 'selectedPicCount'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishOneKeyCallPoliceActivity target = this.target;
    // target doubles as the bound flag, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imgGrid = null;
    target.messageContent = null;
    target.selectedPicCount = null;
  }
}
