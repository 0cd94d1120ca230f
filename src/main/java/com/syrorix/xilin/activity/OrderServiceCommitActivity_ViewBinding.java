/*
 * Binds the evaluation screen's title, zan checkbox and text field to OrderServiceCommitActivity,
 * and routes clicks on the submit button to it through OrderCommitClickAction. unbind clears the
 * fields and removes the click listener, so no click can reach the activity afterwards.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

public class OrderServiceCommitActivity_ViewBinding implements Unbinder {
  private OrderServiceCommitActivity target;

  /**
   * Kept so that unbind can detach the listener it set on the submit button.
   */
  private View submitView;

  public OrderServiceCommitActivity_ViewBinding(OrderServiceCommitActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.zan = Utils.findRequiredViewAsType(source, R.id.zan, "field 'zan'", CheckBox.class);
    target.commitContent = Utils.findRequiredViewAsType(source, R.id.commit_content, "field 'commitContent'", EditText.class);
    View view;
    // findRequiredView throws if the layout lacks the submit button, and names the onClick method
    // in its message.
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new OrderCommitClickAction(this, target));
  }

  @Override
  public void unbind() {
    OrderServiceCommitActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.zan = null;
    target.commitContent = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
