package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Finishes AddBankCardResultActivity on click, without setting a result first.
 */
class AddBankCardResultCloseListener implements android.view.View.OnClickListener {
    final AddBankCardResultActivity activity;

    AddBankCardResultCloseListener(AddBankCardResultActivity addbankcardresultactivity)
    {
        super();
        activity = addbankcardresultactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
