/*
 * ButterKnife binding that finds the accept-user list, the separator, the action button and its
 * container in the layout and assigns them to the fragment's fields. unbind nulls all four and
 * throws if called twice.
 */
package com.syrorix.xilin.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MySeekHelpOrderAcceptDetailFragment_ViewBinding implements Unbinder {
  private MySeekHelpOrderAcceptDetailFragment target;

  public MySeekHelpOrderAcceptDetailFragment_ViewBinding(
      MySeekHelpOrderAcceptDetailFragment target, View source) {
    this.target = target;

    target.acceptUserList = Utils.findRequiredViewAsType(source, R.id.accept_user_list, "field 'acceptUserList'", XRecyclerView.class);
    // The separator is stored as a plain View, so no type check is applied to it.
    target.sep = Utils.findRequiredView(source, R.id.sep, "field 'sep'");
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", TextView.class);
    target.opBtnContainer = Utils.findRequiredViewAsType(source, R.id.op_btn_container, "field 'opBtnContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MySeekHelpOrderAcceptDetailFragment target = this.target;
    // A null target means bindings were already cleared, so a second unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acceptUserList = null;
    target.sep = null;
    target.btn1 = null;
    target.opBtnContainer = null;
  }
}
