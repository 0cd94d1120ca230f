/*
 * Binds YeweihuiChoubeiStepActivity's title and notification list to views found by id in source,
 * failing if either is missing or of the wrong type. unbind clears both fields and the stored
 * target.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class YeweihuiChoubeiStepActivity_ViewBinding implements Unbinder {
  private YeweihuiChoubeiStepActivity target;

  public YeweihuiChoubeiStepActivity_ViewBinding(YeweihuiChoubeiStepActivity target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.choubeiNotificationList = Utils.findRequiredViewAsType(source, R.id.choubei_notification_list, "field 'choubeiNotificationList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    YeweihuiChoubeiStepActivity target = this.target;
    // A null target means an earlier unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.choubeiNotificationList = null;
  }
}
