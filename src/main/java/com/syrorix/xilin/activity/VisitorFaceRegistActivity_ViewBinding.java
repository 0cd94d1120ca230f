/*
 * Connects VisitorFaceRegistActivity to its layout: the constructor looks up the title, next-step
 * and header-image views, assigns them to the activity's fields and routes clicks on the latter
 * two to onViewClicked. unbind reverses this and may run only once.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class VisitorFaceRegistActivity_ViewBinding implements Unbinder {
  private VisitorFaceRegistActivity target;

  private View headerImgView;

  private View nextStepView;

  public VisitorFaceRegistActivity_ViewBinding(final VisitorFaceRegistActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws IllegalStateException naming the field, so a
    // layout mismatch fails at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", TextView.class);
    nextStepView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not start two pickers or uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_img, "field 'headerImg' and method 'onViewClicked'");
    target.headerImg = Utils.castView(view, R.id.header_img, "field 'headerImg'", ImageView.class);
    headerImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VisitorFaceRegistActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.nextStep = null;
    target.headerImg = null;

    // Listeners are removed so the views no longer call back into the released activity.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    headerImgView.setOnClickListener(null);
    headerImgView = null;
  }
}
