package com.syrorix.xilin.activity;

import android.view.View;

class CommunityGroupCloseListener implements android.view.View.OnClickListener {
    final CommunityGroupListActivity activity;

    CommunityGroupCloseListener(CommunityGroupListActivity communitygrouplistactivity)
    {
        super();
        activity = communitygrouplistactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
