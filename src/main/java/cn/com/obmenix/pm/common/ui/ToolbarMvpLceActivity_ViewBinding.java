/*
 * ButterKnife binding that sets the activity's loadingLayout from view_base_progress_layout and
 * clears it on unbind.
 */
package cn.com.obmenix.pm.common.ui;

import android.view.View;

import app.resources.ResourceIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weavey.loading.lib.LoadingLayout;

public class ToolbarMvpLceActivity_ViewBinding implements Unbinder {
  private ToolbarMvpLceActivity target;

  public ToolbarMvpLceActivity_ViewBinding(ToolbarMvpLceActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or not a LoadingLayout, which holds only when the LCE frame
    // layout was installed.
    target.loadingLayout = Utils.findRequiredViewAsType(source, ResourceIds.view_base_progress_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    ToolbarMvpLceActivity target = this.target;
    // A second unbind fails because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
  }
}
