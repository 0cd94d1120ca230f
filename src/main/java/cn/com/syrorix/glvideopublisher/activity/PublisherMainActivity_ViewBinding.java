/*
 * Binds PublisherMainActivity's pager and bottom navigation from the given view tree; unbind
 * clears both fields and can run only once.
 */
package cn.com.syrorix.glvideopublisher.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import cn.com.syrorix.glvideopublisher.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class PublisherMainActivity_ViewBinding implements Unbinder {
  private PublisherMainActivity target;

  public PublisherMainActivity_ViewBinding(PublisherMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so after
    // binding both fields are non-null.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'viewPager'", ViewPager.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.main_navigation, "field 'navigationView'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublisherMainActivity target = this.target;
    // A second unbind call fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.navigationView = null;
  }
}
