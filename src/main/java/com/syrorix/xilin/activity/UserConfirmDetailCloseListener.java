package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Finishes UserConfirmDetailActivity on click, without setting a result first.
 */
class UserConfirmDetailCloseListener implements android.view.View.OnClickListener {
    final UserConfirmDetailActivity activity;

    UserConfirmDetailCloseListener(UserConfirmDetailActivity userconfirmdetailactivity)
    {
        super();
        activity = userconfirmdetailactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
