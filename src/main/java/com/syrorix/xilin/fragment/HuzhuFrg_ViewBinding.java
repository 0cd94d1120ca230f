/*
 * Binds four views of a HuzhuFrg layout by id into that fragment's fields and nulls them on
 * unbind. The constructor resolves each id against source as the field's type. A repeated unbind
 * throws IllegalStateException.
 */
package com.syrorix.xilin.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.syrorix.im.R;

public class HuzhuFrg_ViewBinding implements Unbinder {
  private HuzhuFrg target;

  public HuzhuFrg_ViewBinding(HuzhuFrg target, View source) {
    this.target = target;

    target.outerContainer = Utils.findRequiredViewAsType(source, R.id.outer_container, "field 'outerContainer'", LinearLayout.class);
    target.huzhuTabs = Utils.findRequiredViewAsType(source, R.id.huzhuTabs, "field 'huzhuTabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.content, "field 'viewPager'", ViewPager.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    HuzhuFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared is what makes a second unbind reach the
    // exception above.
    this.target = null;

    target.outerContainer = null;
    target.huzhuTabs = null;
    target.viewPager = null;
    target.back = null;
  }
}
