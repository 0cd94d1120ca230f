/*
 * ButterKnife binder for ServiceOrderNewActivity. It assigns the tab layout, pager, outer
 * container and back image, and nulls them in unbind, which throws if the binding was already
 * cleared.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.syrorix.xilin.R;

public class ServiceOrderNewActivity_ViewBinding implements Unbinder {
  private ServiceOrderNewActivity target;

  public ServiceOrderNewActivity_ViewBinding(ServiceOrderNewActivity target, View source) {
    this.target = target;

    // If the layout lacks this id or holds a different view type, the lookup fails with the field
    // description.
    target.huzhuTabs = Utils.findRequiredViewAsType(source, R.id.huzhu_tabs, "field 'huzhuTabs'", TabLayout.class);
    // This id comes from com.syrorix.im.R, not the app's R, so the ViewPager must carry that id.
    target.content = Utils.findRequiredViewAsType(source, com.syrorix.im.R.id.content, "field 'content'", ViewPager.class);
    target.outerContainer = Utils.findRequiredViewAsType(source, R.id.outer_container, "field 'outerContainer'", LinearLayout.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ServiceOrderNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.huzhuTabs = null;
    target.content = null;
    target.outerContainer = null;
    target.backImg = null;
  }
}
