/*
 * Binds seventeen views of PublishSealApplyActivity, from the title bar and photo grid to the seal
 * type, decider and time rows. Each id is looked up in the source view and the result stored in
 * the matching field. unbind clears the same seventeen fields along with the binding's own
 * reference to the activity. No listeners are attached here; the activity sets its own in
 * onCreate, which relies on these fields already being filled.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;

public class PublishSealApplyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeat call.
   */
  private PublishSealApplyActivity target;

  public PublishSealApplyActivity_ViewBinding(PublishSealApplyActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, if the id is missing or the view
    // has another class. A layout that lacks any of these seventeen views therefore fails here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.imgGrid, "field 'imgGrid'", NFNineGridEditView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", EditText.class);
    target.selectedPicCount = Utils.findRequiredViewAsType(source, R.id.selected_pic_count, "field 'selectedPicCount'", TextView.class);
    target.typeTips = Utils.findRequiredViewAsType(source, R.id.type_tips, "field 'typeTips'", TextView.class);
    target.channelTips = Utils.findRequiredViewAsType(source, R.id.channel_tips, "field 'channelTips'", TextView.class);
    // Image and container are bound separately: the activity changes each image's selected state
    // but puts the click listeners on the two containers.
    target.outerApplySeal = Utils.findRequiredViewAsType(source, R.id.outer_apply_seal, "field 'outerApplySeal'", ImageView.class);
    target.outerApplySealContainer = Utils.findRequiredViewAsType(source, R.id.outer_apply_seal_container, "field 'outerApplySealContainer'", LinearLayout.class);
    target.innerApplySeal = Utils.findRequiredViewAsType(source, R.id.inner_apply_seal, "field 'innerApplySeal'", ImageView.class);
    target.innerApplySealContainer = Utils.findRequiredViewAsType(source, R.id.inner_apply_seal_container, "field 'innerApplySealContainer'", LinearLayout.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.sealType = Utils.findRequiredViewAsType(source, R.id.seal_type, "field 'sealType'", TextView.class);
    // For seal type, decider and time, the text and its row are separate fields. The activity
    // writes the decider and time text, and listens on the seal type and time rows.
    target.sealTypeContainer = Utils.findRequiredViewAsType(source, R.id.seal_type_container, "field 'sealTypeContainer'", RelativeLayout.class);
    target.decidePerson = Utils.findRequiredViewAsType(source, R.id.decide_person, "field 'decidePerson'", TextView.class);
    target.decidePersonContainer = Utils.findRequiredViewAsType(source, R.id.decide_person_container, "field 'decidePersonContainer'", RelativeLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.timeContainer = Utils.findRequiredViewAsType(source, R.id.time_container, "field 'timeContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PublishSealApplyActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy, since this.target is already null.
    target.title = null;
    target.imgGrid = null;
    target.messageContent = null;
    target.selectedPicCount = null;
    target.typeTips = null;
    target.channelTips = null;
    target.outerApplySeal = null;
    target.outerApplySealContainer = null;
    target.innerApplySeal = null;
    target.innerApplySealContainer = null;
    target.confirm = null;
    target.sealType = null;
    target.sealTypeContainer = null;
    target.decidePerson = null;
    target.decidePersonContainer = null;
    target.time = null;
    target.timeContainer = null;
  }
}
