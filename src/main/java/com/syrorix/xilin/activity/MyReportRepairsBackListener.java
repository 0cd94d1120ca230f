/*
 * Finishes the MyReportRepairsActivity it was built with whenever the view it is set on is
 * clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class MyReportRepairsBackListener implements View.OnClickListener {
   final MyReportRepairsActivity activity;

   MyReportRepairsBackListener(MyReportRepairsActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.finish();
   }
}
