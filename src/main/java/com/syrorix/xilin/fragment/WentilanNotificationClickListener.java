/*
 * Opens YeweihuiNotificationListActivity from the fragment when the view is clicked, passing the
 * integer 27 under the "type" extra.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.YeweihuiNotificationListActivity;

class WentilanNotificationClickListener implements View.OnClickListener {
    final WentilanFrg fragment;

    WentilanNotificationClickListener(WentilanFrg fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), YeweihuiNotificationListActivity.class);

        // The value is put as an int, so the receiving activity must read it with getIntExtra.
        intent.putExtra("type",27);
        fragment.startActivity(intent);
    }
}
