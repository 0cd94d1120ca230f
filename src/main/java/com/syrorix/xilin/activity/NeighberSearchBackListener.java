/*
 * Finishes the NeighberSearchActivity it was given whenever the view it is set on is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class NeighberSearchBackListener implements View.OnClickListener {
   final NeighberSearchActivity activity;

   NeighberSearchBackListener(NeighberSearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.finish();
   }
}
