/*
 * ButterKnife binding that fills the activity's title and vehicle-list fields from the inflated
 * view and clears them on unbind. The list is found by the app's loaction_list id, while the title
 * id comes from the imported butterknife.R.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;

import com.syrorix.xilin.customview.NewTitleCustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class UserInfomationCollectionThirdStepActivity_ViewBinding implements Unbinder {
  private UserInfomationCollectionThirdStepActivity target;

  public UserInfomationCollectionThirdStepActivity_ViewBinding(
      UserInfomationCollectionThirdStepActivity target, View source) {
    this.target = target;

    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", NewTitleCustTitle.class);
    target.recgnizedUserList = butterknife.internal.Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.loaction_list, "field 'recgnizedUserList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    UserInfomationCollectionThirdStepActivity target = this.target;
    // Unbinding works once. A second call throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.recgnizedUserList = null;
  }
}
