/*
 * Connects the service-row holder of LinliFuwuListAdapter to the six views of its item layout. The
 * constructor looks up each view by id and casts it, failing at once if one is missing or is of
 * another type. unbind releases the holder and nulls every field, and may run only once.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;

public class LinliFuwuListAdapter$FuwuListViewHolder_ViewBinding implements Unbinder {
  private LinliFuwuListAdapter.FuwuListViewHolder target;

  public LinliFuwuListAdapter$FuwuListViewHolder_ViewBinding(LinliFuwuListAdapter.FuwuListViewHolder target,
      View source) {
    this.target = target;

    target.coverimg = Utils.findRequiredViewAsType(source, R.id.coverimg, "field 'coverimg'", ImageView.class);
    // The title id is read from butterknife.R, not the app's R, so the row layout has to use that
    // id.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.soldcount = Utils.findRequiredViewAsType(source, R.id.soldcount, "field 'soldcount'", TextView.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
  }

  @Override
  public void unbind() {
    LinliFuwuListAdapter.FuwuListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverimg = null;
    target.title = null;
    target.soldcount = null;
    target.cost = null;
    target.headImg = null;
    target.userName = null;
  }
}
