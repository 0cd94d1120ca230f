/*
 * On any click, opens XiaoxiActivity from the FaxianFrg it was built with; the clicked view is
 * ignored, so one instance can serve several views.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.XiaoxiActivity;

class FaxianMessageClickListener implements View.OnClickListener {
    final FaxianFrg fragment;

    FaxianMessageClickListener(FaxianFrg fragment1) {
        fragment = fragment1;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), XiaoxiActivity.class);
        fragment.startActivity(intent);
    }
}
