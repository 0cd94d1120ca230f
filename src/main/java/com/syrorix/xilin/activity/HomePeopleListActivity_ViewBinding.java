/*
 * View binding for the home-people list screen. Its constructor looks up the title bar, the people
 * list and the add-person button in the source view and stores them in the activity's fields;
 * unbind later nulls those fields.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HomePeopleListActivity_ViewBinding implements Unbinder {
  private HomePeopleListActivity target;

  /**
   * findRequiredViewAsType throws if a view is missing or has the wrong type, so a layout change
   * surfaces at bind time rather than as a later null.
   */
  public HomePeopleListActivity_ViewBinding(HomePeopleListActivity target, View source) {
    this.target = target;

    // This id comes from the imported butterknife R class, while the other two come from the app's
    // own R.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
    target.neighberList = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.xList, "field 'neighberList'", XRecyclerView.class);
    target.addHomePerson = Utils.findRequiredViewAsType(source, com.syrorix.xilin.R.id.add_home_person, "field 'addHomePerson'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePeopleListActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.neighberList = null;
    target.addHomePerson = null;
  }
}
