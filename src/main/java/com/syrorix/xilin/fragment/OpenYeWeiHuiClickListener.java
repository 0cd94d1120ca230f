/*
 * Click handler on the home fragment that opens YeWeiHuiActivity through the fragment's
 * startActivity.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.YeWeiHuiActivity;

class OpenYeWeiHuiClickListener implements View.OnClickListener {
    final HomeNewFrg homeFragment;

    OpenYeWeiHuiClickListener(HomeNewFrg homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.homeFragment.getActivity(), YeWeiHuiActivity.class);
        this.homeFragment.startActivity(intent);
    }
}
