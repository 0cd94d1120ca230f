/*
 * ButterKnife binding for the voters screen. It finds the title and the neighber_list recycler
 * view in the source view, assigns them to the activity's fields and nulls them on unbind.
 */
package com.syrorix.xilin.activity;

import android.view.View;

import butterknife.R;
import butterknife.Unbinder;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class UsersVotedListActivity_ViewBinding implements Unbinder {
  private UsersVotedListActivity target;

  public UsersVotedListActivity_ViewBinding(UsersVotedListActivity target, View source) {
    this.target = target;

    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.neighberList = butterknife.internal.Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.neighber_list, "field 'neighberList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    UsersVotedListActivity target = this.target;
    // Unbind may run once; a second call throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.neighberList = null;
  }
}
