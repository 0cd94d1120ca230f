/*
 * Asks the fragment to send the confirm request for the help order named by the activity intent's
 * "id" extra, passed as a string and sent as "0" when the extra is missing.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

class SeekHelpConfirmClickListener implements View.OnClickListener {
   final MySeekHelpOrderDetailFragment fragment;

   SeekHelpConfirmClickListener(MySeekHelpOrderDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      this.fragment.sendRequest(view.getContext(), "/xilin/seekHelpMessage/{id}/confirm/", this.fragment.getActivity().getIntent().getIntExtra("id", 0) + "");
   }
}
