/*
 * Binds the title bar and the report list from the activity's layout into its fields; no listeners
 * are attached. unbind clears both fields, and a second call throws.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class YeweihuiKaiqiConfirmActivity_ViewBinding implements Unbinder {
  private YeweihuiKaiqiConfirmActivity target;

  public YeweihuiKaiqiConfirmActivity_ViewBinding(YeweihuiKaiqiConfirmActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.recommandList = Utils.findRequiredViewAsType(source, R.id.recommand_list, "field 'recommandList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    YeweihuiKaiqiConfirmActivity target = this.target;
    // Null target means unbind already ran, so a repeated call fails instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recommandList = null;
  }
}
