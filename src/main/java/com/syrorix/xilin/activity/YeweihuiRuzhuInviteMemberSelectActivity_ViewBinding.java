/*
 * Binds the title bar, neighbour list and search box of the invite screen to the activity's
 * fields, and nulls them again in unbind. Any missing view id makes binding fail at construction.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class YeweihuiRuzhuInviteMemberSelectActivity_ViewBinding implements Unbinder {
  private YeweihuiRuzhuInviteMemberSelectActivity target;

  public YeweihuiRuzhuInviteMemberSelectActivity_ViewBinding(
      YeweihuiRuzhuInviteMemberSelectActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.neighberList = Utils.findRequiredViewAsType(source, R.id.neighber_list, "field 'neighberList'", XRecyclerView.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
  }

  @Override
  public void unbind() {
    YeweihuiRuzhuInviteMemberSelectActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.neighberList = null;
    target.searchInput = null;
  }
}
