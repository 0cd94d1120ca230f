/*
 * Binds MessageTypeSelectActivity's title, check images, switch and container into its fields. It
 * attaches a separate listener to each of the three type rows, which are looked up by id only and
 * not stored on the activity. unbind clears those fields and detaches the three listeners, and
 * throws if it was already called.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.kyleduo.switchbutton.SwitchButton;

public class MessageTypeSelectActivity_ViewBinding
  implements Unbinder
{
  private MessageTypeSelectActivity target;
  /**
   * Held only so unbind can remove the listeners set on these rows.
   */
  private View typeOneView;
  private View typeTwoView;
  private View typeThreeView;
  
  public MessageTypeSelectActivity_ViewBinding(final MessageTypeSelectActivity paramMessageTypeSelectActivity, View paramView)
  {
    this.target = paramMessageTypeSelectActivity;
    target = paramMessageTypeSelectActivity;
    paramMessageTypeSelectActivity.title = Utils.findRequiredViewAsType(paramView, R.id.title, "field 'title'", CustTitle.class);
    paramMessageTypeSelectActivity.checkImg1 = Utils.findRequiredViewAsType(paramView, R.id.check_img1, "field 'checkImg1'", ImageView.class);
    paramMessageTypeSelectActivity.checkImg2 = Utils.findRequiredViewAsType(paramView, R.id.check_img2, "field 'checkImg2'", ImageView.class);
    paramMessageTypeSelectActivity.checkImg3 = Utils.findRequiredViewAsType(paramView, R.id.check_img3, "field 'checkImg3'", ImageView.class);
    paramMessageTypeSelectActivity.phoneOpen = Utils.findRequiredViewAsType(paramView, R.id.phone_open, "field 'phoneOpen'", SwitchButton.class);
    paramMessageTypeSelectActivity.asTousuyijianContainer = Utils.findRequiredViewAsType(paramView, R.id.as_tousuyijian_container, "field 'asTousuyijianContainer'", RelativeLayout.class);
    // In the activity's onClick these three ids select types 1, 2 and 3 in that order. Each row
    // gets its own listener instance; the third uses BackClickListener.
    typeOneView = Utils.findRequiredView(paramView, 2131298249, "method 'onClick'");
    typeOneView.setOnClickListener(new MessageTypeClickListener(this, paramMessageTypeSelectActivity));
    typeTwoView = Utils.findRequiredView(paramView, 2131298247, "method 'onClick'");
    typeTwoView.setOnClickListener(new MessageTypeClickListener2(this, paramMessageTypeSelectActivity));
    typeThreeView = Utils.findRequiredView(paramView, 2131298252, "method 'onClick'");
    typeThreeView.setOnClickListener(new BackClickListener(this, paramMessageTypeSelectActivity));
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind throw rather than touch fields that are
    // already null.
    MessageTypeSelectActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.checkImg1 = null;
    target.checkImg2 = null;
    target.checkImg3 = null;
    target.phoneOpen = null;
    target.asTousuyijianContainer = null;

    // Detaching the listeners stops the rows from calling into the activity after unbinding.
    typeOneView.setOnClickListener(null);
    typeOneView = null;
    typeTwoView.setOnClickListener(null);
    typeTwoView = null;
    typeThreeView.setOnClickListener(null);
    typeThreeView = null;
  }
}
