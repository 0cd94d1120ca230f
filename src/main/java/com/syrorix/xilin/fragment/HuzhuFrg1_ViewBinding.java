/*
 * Binds five views of a HuzhuFrg1 layout into that fragment's fields by id, and clears them again
 * on unbind. The constructor looks up each id in source and casts the view to the field's type.
 * unbind may run only once: it nulls target first and throws IllegalStateException on a second
 * call.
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

public class HuzhuFrg1_ViewBinding implements Unbinder {
  private HuzhuFrg1 target;

  public HuzhuFrg1_ViewBinding(HuzhuFrg1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and it puts the quoted field name into the error message.
    target.outerContainer = Utils.findRequiredViewAsType(source, R.id.outer_container, "field 'outerContainer'", LinearLayout.class);
    target.huzhuTabs = Utils.findRequiredViewAsType(source, R.id.huzhuTabs, "field 'huzhuTabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.content, "field 'viewPager'", ViewPager.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
  }

  @Override
  public void unbind() {
    HuzhuFrg1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outerContainer = null;
    target.huzhuTabs = null;
    target.viewPager = null;
    target.back = null;
    target.add = null;
  }
}
