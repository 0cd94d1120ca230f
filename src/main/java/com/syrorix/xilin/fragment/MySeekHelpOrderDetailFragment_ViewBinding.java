/*
 * ButterKnife binding that finds the two action buttons (layout ids btn1 and btn2), their
 * container and the detail list, and assigns them to the fragment's fields. unbind nulls all four
 * and throws if called twice.
 */
package com.syrorix.xilin.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MySeekHelpOrderDetailFragment_ViewBinding implements Unbinder {
  private MySeekHelpOrderDetailFragment target;

  public MySeekHelpOrderDetailFragment_ViewBinding(MySeekHelpOrderDetailFragment target,
      View source) {
    this.target = target;

    target.opBtn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'opBtn1'", TextView.class);
    target.opBtn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'opBtn2'", TextView.class);
    target.opBtnContainer = Utils.findRequiredViewAsType(source, R.id.op_btn_container, "field 'opBtnContainer'", RelativeLayout.class);
    target.seekHelpDetailContent = Utils.findRequiredViewAsType(source, R.id.seek_help_detail_content, "field 'seekHelpDetailContent'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MySeekHelpOrderDetailFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.opBtn1 = null;
    target.opBtn2 = null;
    target.opBtnContainer = null;
    target.seekHelpDetailContent = null;
  }
}
