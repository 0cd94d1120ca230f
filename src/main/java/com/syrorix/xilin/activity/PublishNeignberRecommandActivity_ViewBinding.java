/*
 * Connects a PublishNeignberRecommandActivity to its inflated layout. The constructor looks up
 * nine views by id and stores them in the activity's fields. It then finds six clickable views and
 * gives each its own listener, built from this binding and the activity. Those six views are also
 * kept here so unbind can detach their listeners later. unbind may run once per binding: it clears
 * the activity's view fields and removes every listener that was handed the activity.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;

public class PublishNeignberRecommandActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private PublishNeignberRecommandActivity target;

  /**
   * Each view field below keeps one clickable view found in the constructor, only so unbind can
   * remove its click listener.
   */
  private View view2131297488;

  private View view2131297638;

  private View view2131297661;

  private View view2131297637;

  private View view2131296384;

  private View view2131296778;

  public PublishNeignberRecommandActivity_ViewBinding(PublishNeignberRecommandActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view in turn, so each view is copied into its own field before the
    // variable is overwritten.
    View view;
    // Each lookup throws IllegalStateException, naming the field in the message, if the id is
    // missing from source or the view is not of the given class. A layout change therefore fails
    // at bind time rather than as a later null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.categorySelect = Utils.findRequiredViewAsType(source, R.id.category_select, "field 'categorySelect'", TextView.class);
    target.categoryContainer = Utils.findRequiredViewAsType(source, R.id.category_container, "field 'categoryContainer'", LinearLayout.class);
    target.nickInput = Utils.findRequiredViewAsType(source, R.id.nick_input, "field 'nickInput'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", EditText.class);
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.imgGrid, "field 'imgGrid'", NFNineGridEditView.class);
    target.selectedPicCount = Utils.findRequiredViewAsType(source, R.id.selected_pic_count, "field 'selectedPicCount'", TextView.class);
    // Click targets are found without a type check; the 'method' text only labels the error if the
    // view is absent. Each gets a separate listener object constructed with this binding and the
    // activity.
    view = Utils.findRequiredView(source, 2131297488, "method 'onClick'");
    view2131297488 = view;
    view.setOnClickListener(new PublishNeignberRecommandClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.phone_container, "method 'onClick'");
    view2131297638 = view;
    view.setOnClickListener(new PublishRecommandClickListener(this, target));
    // The address container is kept in view2131296384, so unbind clears its listener through that
    // field.
    view = Utils.findRequiredView(source, R.id.address_container, "method 'onClick'");
    view2131296384 = view;
    view.setOnClickListener(new PublishRecommendAddressClickListener(this, target));
    view = Utils.findRequiredView(source, 2131296778, "method 'onClick'");
    view2131296778 = view;
    view.setOnClickListener(new PublishRecommendClickListener3(this, target));
    view = Utils.findRequiredView(source, 2131297661, "method 'onClick'");
    view2131297661 = view;
    view.setOnClickListener(new PublishNeignberClickAction(this, target));
    view = Utils.findRequiredView(source, 2131297637, "method 'onClick'");
    view2131297637 = view;
    view.setOnClickListener(new PublishRecommandClickListener2(this, target));
  }

  @Override
  public void unbind() {
    PublishNeignberRecommandActivity target = this.target;
    // After the first unbind the target is null, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its activity reference; the fields below are
    // reset through the local copy.
    this.target = null;

    target.title = null;
    target.categorySelect = null;
    target.categoryContainer = null;
    target.nickInput = null;
    target.phone = null;
    target.address = null;
    target.description = null;
    target.imgGrid = null;
    target.selectedPicCount = null;

    // Each listener is removed before its field is nulled, because the field is still needed to
    // reach the view.
    view2131297488.setOnClickListener(null);
    view2131297488 = null;
    view2131297638.setOnClickListener(null);
    view2131297638 = null;
    view2131297661.setOnClickListener(null);
    view2131297661 = null;
    view2131297637.setOnClickListener(null);
    view2131297637 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
  }
}
