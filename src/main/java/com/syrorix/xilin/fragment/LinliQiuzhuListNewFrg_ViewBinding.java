/*
 * ButterKnife binding for LinliQiuzhuListNewFrg. The constructor finds the message list, the empty
 * image and the refresh layout by id and assigns them to the fragment, failing if any is missing
 * or of the wrong type. unbind nulls all three fields and the target.
 */
package com.syrorix.xilin.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.NFRefreshLayout;
import com.hyphenate.easeui.R;

public class LinliQiuzhuListNewFrg_ViewBinding implements Unbinder {
  private LinliQiuzhuListNewFrg target;

  public LinliQiuzhuListNewFrg_ViewBinding(LinliQiuzhuListNewFrg target, View source) {
    this.target = target;

    target.messageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageList'", RecyclerView.class);
    // Ids come from two R classes. message_list uses the imported com.hyphenate.easeui.R, while
    // these two are qualified with the app's own R.
    target.emptyImage = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.empty_image, "field 'emptyImage'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.refresh_layout, "field 'refreshLayout'", NFRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LinliQiuzhuListNewFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared here, so a second unbind throws.
    this.target = null;

    target.messageList = null;
    target.emptyImage = null;
    target.refreshLayout = null;
  }
}
