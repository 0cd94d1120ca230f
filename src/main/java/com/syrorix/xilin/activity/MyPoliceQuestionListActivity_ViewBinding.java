/*
 * Binds the title, list, refresh layout and empty-state image of the question list screen to
 * fields on MyPoliceQuestionListActivity. unbind() nulls those fields once and rejects a second
 * call.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFRefreshLayout;

public class MyPoliceQuestionListActivity_ViewBinding implements Unbinder {
  private MyPoliceQuestionListActivity target;

  public MyPoliceQuestionListActivity_ViewBinding(MyPoliceQuestionListActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException here, naming the field,
    // so the activity's onCreate can use every field without null checks.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.recommandList = Utils.findRequiredViewAsType(source, R.id.recommand_list, "field 'recommandList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", NFRefreshLayout.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target before clearing the fields is what makes a repeated unbind() throw.
    MyPoliceQuestionListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.recommandList = null;
    target.refreshLayout = null;
    target.emptyImage = null;
  }
}
