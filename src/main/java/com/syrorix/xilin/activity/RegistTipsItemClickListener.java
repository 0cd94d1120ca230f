package com.syrorix.xilin.activity;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class RegistTipsItemClickListener implements ItemClickListener {
    final RegistTipsActivity activity;

    RegistTipsItemClickListener(RegistTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        // position must be a valid index into tips. That tip's id goes to authenticate.
        activity.authenticate(activity.tips.get(position).getId());
    }
}
