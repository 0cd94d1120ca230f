package com.syrorix.xilin.activity;

import android.view.View;

/**
 * Finishes RegistCarActivity on click, without setting a result first.
 */
class RegistCarCloseListener implements android.view.View.OnClickListener {
    final RegistCarActivity activity;

    RegistCarCloseListener(RegistCarActivity registcaractivity)
    {
        super();
        activity = registcaractivity;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
