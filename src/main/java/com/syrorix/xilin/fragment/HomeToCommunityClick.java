/*
 * Click handler on the home fragment that starts CommunityGroupListActivity through the fragment,
 * with no extras.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.CommunityGroupListActivity;

class HomeToCommunityClick implements View.OnClickListener {
    final HomeNewFrg fragment;

    HomeToCommunityClick(HomeNewFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), CommunityGroupListActivity.class);
        fragment.startActivity(intent);
    }
}
