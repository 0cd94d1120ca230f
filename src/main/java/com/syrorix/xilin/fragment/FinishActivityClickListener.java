/*
 * Click handler that finishes the activity hosting the HuzhuFrg, closing that screen.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

class FinishActivityClickListener implements View.OnClickListener {
    final HuzhuFrg huzhuFragment;

    FinishActivityClickListener(HuzhuFrg huzhuFragment) {
        this.huzhuFragment = huzhuFragment;
    }

    @Override
    public void onClick(View v) {
        this.huzhuFragment.getActivity().finish();
    }
}
