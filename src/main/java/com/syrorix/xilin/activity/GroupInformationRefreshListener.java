package com.syrorix.xilin.activity;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * A pull-to-refresh reloads the group information.
 */
class GroupInformationRefreshListener extends com.lcodecore.tkrefreshlayout.RefreshListenerAdapter {
    final GroupInformationActivity activity;

    GroupInformationRefreshListener(GroupInformationActivity groupinformationactivity)
    {
        super();
        activity = groupinformationactivity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout twinklingrefreshlayout)
    {
        super.onRefresh(twinklingrefreshlayout);
        activity.loadGroupInfo();
    }

    /**
     * Only the superclass is called here; no extra loading happens.
     */
    @Override
    public void onLoadMore(TwinklingRefreshLayout twinklingrefreshlayout)
    {
        super.onLoadMore(twinklingrefreshlayout);
    }
}
