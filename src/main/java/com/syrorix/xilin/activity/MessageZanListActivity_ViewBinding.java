/*
 * Binds MessageZanListActivity's title bar and list into its fields with required lookups, which
 * throw if either view is missing or has another type. unbind clears both fields and throws if
 * called twice.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MessageZanListActivity_ViewBinding
  implements Unbinder
{
  private MessageZanListActivity target;
  
  public MessageZanListActivity_ViewBinding(MessageZanListActivity paramMessageZanListActivity, View paramView)
  {
    this.target = paramMessageZanListActivity;
    target = paramMessageZanListActivity;
    paramMessageZanListActivity.title = Utils.findRequiredViewAsType(paramView, R.id.title, "field 'title'", CustTitle.class);
    // The list field is bound to the view with id R.id.court_list in this screen's layout.
    paramMessageZanListActivity.neighberList = Utils.findRequiredViewAsType(paramView, R.id.court_list, "field 'neighberList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields lets the null check detect a repeated call.
    MessageZanListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.neighberList = null;
  }
}
