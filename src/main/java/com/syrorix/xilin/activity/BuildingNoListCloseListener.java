package com.syrorix.xilin.activity;

import android.view.View;

class BuildingNoListCloseListener implements android.view.View.OnClickListener {
    final BuildingNoListActivity activity;

    BuildingNoListCloseListener(BuildingNoListActivity buildingnolistactivity)
    {
        super();
        activity = buildingnolistactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
