/*
 * Binds the committee screen's title bar and member list into the activity's fields and clears
 * them on unbind; the header views are looked up by the activity itself.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class YeweihuiInfomationActivity_ViewBinding implements Unbinder {
  private YeweihuiInfomationActivity target;

  public YeweihuiInfomationActivity_ViewBinding(YeweihuiInfomationActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.communityMembersList = Utils.findRequiredViewAsType(source, R.id.community_members_list, "field 'communityMembersList'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YeweihuiInfomationActivity target = this.target;
    // target is nulled on the first call, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.communityMembersList = null;
  }
}
