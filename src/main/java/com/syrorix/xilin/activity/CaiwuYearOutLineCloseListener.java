package com.syrorix.xilin.activity;

import android.view.View;

class CaiwuYearOutLineCloseListener implements android.view.View.OnClickListener {
    final CaiwuYearOutLineListActivity activity;

    CaiwuYearOutLineCloseListener(CaiwuYearOutLineListActivity caiwuyearoutlinelistactivity)
    {
        super();
        activity = caiwuyearoutlinelistactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
