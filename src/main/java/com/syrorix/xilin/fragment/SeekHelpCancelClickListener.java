/*
 * Asks the fragment to send the cancel request for the help order named by the activity intent's
 * "id" extra, passed as a string and sent as "0" when the extra is missing.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

class SeekHelpCancelClickListener implements View.OnClickListener {
   final MySeekHelpOrderDetailFragment fragment;

   SeekHelpCancelClickListener(MySeekHelpOrderDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      this.fragment.sendRequest(view.getContext(), "/xilin/seekHelpMessage/{id}/cancel/", this.fragment.getActivity().getIntent().getIntExtra("id", 0) + "");
   }
}
