/*
 * Opens TipsInputActivity with a title, a hint and the current application reason, so editing
 * starts from the text already shown.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.util.Dictionaries;

class ApplyReasonClickListener implements View.OnClickListener {
  final YeweihuiChoubeiActivity activity;

  ApplyReasonClickListener(YeweihuiChoubeiActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity, TipsInputActivity.class);
    intent.putExtra("title", "申请理由");
    intent.putExtra("tipshint", "请输入申请理由");
    intent.putExtra("tips", activity.applyReason.getText().toString());
    // The edited text comes back to the activity's onActivityResult under request code
    // Dictionaries.statusCodeOne.
    activity.startActivityForResult(intent, Dictionaries.statusCodeOne);
  }
}
