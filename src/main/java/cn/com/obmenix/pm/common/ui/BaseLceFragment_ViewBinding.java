/*
 * ButterKnife binding that sets the target fragment's loadingLayout from the progress_layout view
 * and clears it on unbind.
 */
package cn.com.obmenix.pm.common.ui;

import android.view.View;

import app.resources.ResourceIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weavey.loading.lib.LoadingLayout;

public class BaseLceFragment_ViewBinding implements Unbinder {
  private BaseLceFragment target;

  public BaseLceFragment_ViewBinding(BaseLceFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or of another type, so the layout must hold progress_layout as
    // a LoadingLayout.
    target.loadingLayout = Utils.findRequiredViewAsType(source, ResourceIds.progress_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    BaseLceFragment target = this.target;
    // A second unbind fails because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
  }
}
