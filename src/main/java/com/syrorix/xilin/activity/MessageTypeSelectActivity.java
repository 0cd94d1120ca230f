/*
 * Lets the user pick one of three destination types, shown as mutually exclusive check images, and
 * keeps the choice in selectedType. Choosing type 3 also reveals asTousuyijianContainer. The title
 * bar's right button confirms through MessageTypeConfirmListener and the left one goes back.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.syrorix.xilin.customview.CustTitle;
import com.kyleduo.switchbutton.SwitchButton;
import com.syrorix.xilin.R;

public class MessageTypeSelectActivity
  extends AuthBaseActivity
{
  RelativeLayout asTousuyijianContainer;
  ImageView checkImg1;
  ImageView checkImg2;
  ImageView checkImg3;
  SwitchButton phoneOpen;
  CustTitle title;
  /**
   * Starts at 1 to match checkImg1 being the one selected in onCreate.
   */
  int selectedType = 1;
  
  public MessageTypeSelectActivity() {}
  
  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_message_type_select);
    ButterKnife.bind(this);
    title.setLeftImage(2131230937);
    title.setCenterText("发表到");
    title.setRightText("确定");
    title.setOnClickLeftListener(new MessageTypeBackListener(this));
    title.setOnClickRightListener(new MessageTypeConfirmListener(this));
    checkImg1.setSelected(true);
    checkImg2.setSelected(false);
    checkImg3.setSelected(false);
  }
  
  /**
   * Each handled click selects exactly one check image, sets the matching type, and hides the
   * extra container unless the type is 3. Unhandled ids change nothing.
   */
  public void onClick(View paramView)
  {
    switch (paramView.getId())
    {
    default: 
      return;
    case 2131298252: 
      checkImg1.setSelected(false);
      checkImg2.setSelected(false);
      checkImg3.setSelected(true);
      selectedType = 3;
      asTousuyijianContainer.setVisibility(View.VISIBLE);
      return;
    case 2131298247: 
      checkImg1.setSelected(false);
      checkImg2.setSelected(true);
      checkImg3.setSelected(false);
      selectedType = 2;
      asTousuyijianContainer.setVisibility(View.GONE);
      return;
    case 2131298249: 
      checkImg1.setSelected(true);
      checkImg2.setSelected(false);
      checkImg3.setSelected(false);
      selectedType = 1;
      asTousuyijianContainer.setVisibility(View.GONE);
      return;
    }
  }
}
