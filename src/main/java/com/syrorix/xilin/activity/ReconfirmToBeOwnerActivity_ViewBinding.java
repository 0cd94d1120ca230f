/*
 * Assigns ReconfirmToBeOwnerActivity's title, image grid, count label and commit button from the
 * inflated layout and nulls them on unbind. Each lookup throws at construction if its id is
 * missing or has another type. Because unbind clears its target before the fields, a second unbind
 * throws IllegalStateException instead of running again.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridEditView;

public class ReconfirmToBeOwnerActivity_ViewBinding implements Unbinder {
  private ReconfirmToBeOwnerActivity target;

  public ReconfirmToBeOwnerActivity_ViewBinding(ReconfirmToBeOwnerActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.imgGrid = Utils.findRequiredViewAsType(source, R.id.img_grid, "field 'imgGrid'", NFNineGridEditView.class);
    target.selectedPicCount = Utils.findRequiredViewAsType(source, R.id.selected_pic_count, "field 'selectedPicCount'", TextView.class);
    target.commitNow = Utils.findRequiredViewAsType(source, R.id.commit_now, "field 'commitNow'", TextView.class);
  }

  @Override
  public void unbind() {
    ReconfirmToBeOwnerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imgGrid = null;
    target.selectedPicCount = null;
    target.commitNow = null;
  }
}
