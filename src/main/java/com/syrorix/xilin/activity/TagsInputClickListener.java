/*
 * Click handler for TagsInputActivity that passes the activity's input view and true to
 * toggleSoftInput.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class TagsInputClickListener implements View.OnClickListener {
  final TagsInputActivity activity;

  TagsInputClickListener(TagsInputActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.toggleSoftInput(activity.input, true);
  }
}
