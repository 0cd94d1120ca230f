/*
 * View binding for PublishSuggestionsActivity. The constructor looks up each required view in
 * source, checks its type and stores it in the activity's fields. It also wires the category
 * container to onViewClicked through a debounced listener. unbind reverses this by clearing the
 * fields and the listener, and it may run only once.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;
import com.kyleduo.switchbutton.SwitchButton;

public class PublishSuggestionsActivity_ViewBinding implements Unbinder {
  private PublishSuggestionsActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View complaintsToContainerView;

  public PublishSuggestionsActivity_ViewBinding(final PublishSuggestionsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or has another type, so a layout
    // without these ids fails at bind time. R.id.title resolves against the imported
    // butterknife.R; the other ids name the app's R in full.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.imgGrid = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.guandian_img, "field 'imgGrid'", NFNineGridEditView.class);
    target.messageContent = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.guandian, "field 'messageContent'", EditText.class);
    target.selectedPicCount = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.guandian_img_text, "field 'selectedPicCount'", TextView.class);
    target.isAnonimous = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.is_anony, "field 'isAnonimous'", SwitchButton.class);
    target.complaintsTo = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.qiuzhu_complaint_to, "field 'complaintsTo'", TextView.class);
    View view;
    // The view is looked up once and serves both as a field and as the click target; the
    // description string names both for the error message.
    view = Utils.findRequiredView(source, com.syrorix.xilin.R.id.qiuzhu_complaint_to_container, "field 'complaintsToContainer' and method 'onViewClicked'");
    target.complaintsToContainer = Utils.castView(view, com.syrorix.xilin.R.id.qiuzhu_complaint_to_container, "field 'complaintsToContainer'", RelativeLayout.class);
    complaintsToContainerView = view;
    // Debouncing drops rapid repeat taps before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PublishSuggestionsActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imgGrid = null;
    target.messageContent = null;
    target.selectedPicCount = null;
    target.isAnonimous = null;
    target.complaintsTo = null;
    target.complaintsToContainer = null;

    // Clearing the listener drops the anonymous listener's hold on the activity.
    complaintsToContainerView.setOnClickListener(null);
    complaintsToContainerView = null;
  }
}
