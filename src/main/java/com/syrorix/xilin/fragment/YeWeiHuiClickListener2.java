/*
 * Click handler for HomeNewFrg that opens YeWeiHuiActivity through an explicit Intent, using the
 * fragment's host activity as context and starting it through the fragment.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.YeWeiHuiActivity;

class YeWeiHuiClickListener2 implements View.OnClickListener {
    final HomeNewFrg fragment;

    YeWeiHuiClickListener2(HomeNewFrg frg) {
        this.fragment = frg;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(), YeWeiHuiActivity.class);
        this.fragment.startActivity(intent);
    }
}
