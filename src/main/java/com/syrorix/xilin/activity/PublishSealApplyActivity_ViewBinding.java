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

/**
 * Binds seventeen views of PublishSealApplyActivity. All listeners are attached by the activity
 * itself, so unbind() only clears fields.
 */
public class PublishSealApplyActivity_ViewBinding implements Unbinder {
  private PublishSealApplyActivity target;

  public PublishSealApplyActivity_ViewBinding(PublishSealApplyActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.imgGrid = Utils.findRequiredViewAsType(source, 2131297149, "field 'imgGrid'", NFNineGridEditView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, 2131297409, "field 'messageContent'", EditText.class);
    target.selectedPicCount = Utils.findRequiredViewAsType(source, 2131297923, "field 'selectedPicCount'", TextView.class);
    target.typeTips = Utils.findRequiredViewAsType(source, 2131298251, "field 'typeTips'", TextView.class);
    target.channelTips = Utils.findRequiredViewAsType(source, 2131296600, "field 'channelTips'", TextView.class);
    target.outerApplySeal = Utils.findRequiredViewAsType(source, 2131297563, "field 'outerApplySeal'", ImageView.class);
    target.outerApplySealContainer = Utils.findRequiredViewAsType(source, 2131297564, "field 'outerApplySealContainer'", LinearLayout.class);
    target.innerApplySeal = Utils.findRequiredViewAsType(source, 2131297170, "field 'innerApplySeal'", ImageView.class);
    target.innerApplySealContainer = Utils.findRequiredViewAsType(source, 2131297171, "field 'innerApplySealContainer'", LinearLayout.class);
    target.confirm = Utils.findRequiredViewAsType(source, 2131296668, "field 'confirm'", Button.class);
    target.sealType = Utils.findRequiredViewAsType(source, 2131297885, "field 'sealType'", TextView.class);
    target.sealTypeContainer = Utils.findRequiredViewAsType(source, 2131297886, "field 'sealTypeContainer'", RelativeLayout.class);
    target.decidePerson = Utils.findRequiredViewAsType(source, 2131296762, "field 'decidePerson'", TextView.class);
    target.decidePersonContainer = Utils.findRequiredViewAsType(source, 2131296763, "field 'decidePersonContainer'", RelativeLayout.class);
    // title and time are looked up by ids from butterknife.R, while the other views use numeric
    // ids.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.timeContainer = Utils.findRequiredViewAsType(source, 2131298106, "field 'timeContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PublishSealApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind() throw IllegalStateException.
    this.target = null;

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
    // Each field set in the constructor is nulled here, so the activity holds no views after
    // unbind. Keep both lists in step.
    target.timeContainer = null;
  }
}
