/*
 * Closes the IntristsSelectNewActivity it was built with whenever the view it is set on is
 * clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class IntristsSelectCloseListener implements View.OnClickListener {
   final IntristsSelectNewActivity activity;

   IntristsSelectCloseListener(IntristsSelectNewActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.finish();
   }
}
