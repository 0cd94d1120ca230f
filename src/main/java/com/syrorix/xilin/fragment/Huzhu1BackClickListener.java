/*
 * Needs the fragment attached when clicked, since the activity comes from getActivity() at click
 * time.
 */
package com.syrorix.xilin.fragment;

import android.view.View;

/**
 * Back button of the mutual-help tab: closes the hosting activity.
 */
class Huzhu1BackClickListener implements View.OnClickListener {
    final HuzhuFrg1 fragment;

    Huzhu1BackClickListener(HuzhuFrg1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.getActivity().finish();
    }
}
