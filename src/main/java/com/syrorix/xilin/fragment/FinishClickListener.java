/*
 * Closes the activity that hosts a HuzhuFrg1 when the bound view is tapped.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
   final HuzhuFrg1 fragment;

   FinishClickListener(HuzhuFrg1 fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      this.fragment.getActivity().finish();
   }
}
