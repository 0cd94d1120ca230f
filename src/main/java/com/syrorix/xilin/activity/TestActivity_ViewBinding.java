package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

/**
 * Binds TestActivity's citySelect to the required city_select view in source. unbind sets it to
 * null and throws IllegalStateException when called after a previous unbind.
 */
public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    target.citySelect = Utils.findRequiredViewAsType(source, R.id.city_select, "field 'citySelect'", TextView.class);
  }

  @Override
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.citySelect = null;
  }
}
