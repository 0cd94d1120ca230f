/*
 * Selects the inner seal option: it unselects the outer option, sets defaultSealType to 1 and
 * shows 业委会主任 as the deciding person.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class PublishSealTypeSelectListener implements View.OnClickListener {
  final PublishSealApplyActivity activity;

  PublishSealTypeSelectListener(final PublishSealApplyActivity publishSealApplyActivity) {
    this.activity = publishSealApplyActivity;
  }

  @Override public void onClick(View v) {
    activity.outerApplySeal.setSelected(false);
    activity.innerApplySeal.setSelected(true);
    activity.defaultSealType = 1;
    activity.decidePerson.setText("业委会主任");
  }
}
