/*
 * Click handler that closes the add-bank-card result screen by calling finish() on the held
 * activity whenever its view is clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class AddBankCardResultFinishListener
    implements android.view.View.OnClickListener
{

    final AddBankCardResultActivity activity;

    AddBankCardResultFinishListener(AddBankCardResultActivity addbankcardresultactivity)
    {
        activity = addbankcardresultactivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
