/*
 * Binds the title, the two action buttons, the button bar and the list of the response detail
 * screen to fields on MyResponseOrderDetailActivity. unbind() nulls those five fields once. The
 * header views that the activity finds itself are not touched here.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyResponseOrderDetailActivity_ViewBinding implements Unbinder {
  private MyResponseOrderDetailActivity target;

  public MyResponseOrderDetailActivity_ViewBinding(MyResponseOrderDetailActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    // btn1 and btn2 are bound as TextView. updateStatusView sets their text and listeners, so they
    // must be non-null before it runs.
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", TextView.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", TextView.class);
    target.opBtnContainer = Utils.findRequiredViewAsType(source, R.id.op_btn_container, "field 'opBtnContainer'", RelativeLayout.class);
    target.responseDetailContent = Utils.findRequiredViewAsType(source, R.id.response_detail_content, "field 'responseDetailContent'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target first makes a second unbind() throw "Bindings already cleared.".
    MyResponseOrderDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.btn1 = null;
    target.btn2 = null;
    target.opBtnContainer = null;
    target.responseDetailContent = null;
  }
}
