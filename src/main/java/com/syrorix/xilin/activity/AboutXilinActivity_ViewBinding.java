/*
 * Connects an AboutXilinActivity to its inflated layout. The constructor looks up the title and
 * version views and stores them in the activity's fields, then attaches a click listener to each
 * of three views and keeps those views. unbind later detaches those listeners and drops every
 * reference, and it may run only once.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class AboutXilinActivity_ViewBinding implements Unbinder {
  private AboutXilinActivity target;

  /**
   * The three tapped views are held only so unbind can clear their listeners.
   */
  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  public AboutXilinActivity_ViewBinding(final AboutXilinActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if a view is missing or is of the wrong type; the quoted text
    // names the field or method in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.appVersion = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.app_version, "field 'appVersion'", TextView.class);
    view = Utils.findRequiredView(source, com.syrorix.xilin.R.id.instructions, "method 'onClick'");
    viewSource = view;
    view.setOnClickListener(new AboutXilinClickListener(this, target));
    view = Utils.findRequiredView(source, com.syrorix.xilin.R.id.agreement, "method 'onClick'");
    viewSource2 = view;
    view.setOnClickListener(new AboutXilinClickAction(this, target));
    view = Utils.findRequiredView(source, com.syrorix.xilin.R.id.privacy, "method 'onClick'");
    viewSource3 = view;
    view.setOnClickListener(new AboutXilinClickListener2(this, target));
  }

  @Override
  public void unbind() {
    AboutXilinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.appVersion = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
  }
}
