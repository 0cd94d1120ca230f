/*
 * Cancels the shown help request: on click it passes the cancel path template and the host
 * activity's "id" extra, as a string and 0 when absent, to the fragment's sendRequest.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

class MySeekHelpCancelClickListener implements View.OnClickListener {
    final MySeekHelpOrderAcceptDetailFragment fragment;

    MySeekHelpCancelClickListener(MySeekHelpOrderAcceptDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.sendRequest(v.getContext(), "/xilin/seekHelpMessage/{id}/cancel/", "" + fragment.getActivity().getIntent().getIntExtra("id", 0));
    }
}
