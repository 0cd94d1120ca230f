/*
 * Finishes YeweihuiSettingsActivity when the attached view is clicked, closing that screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class YeweihuiSettingsBackListener implements View.OnClickListener {
    final YeweihuiSettingsActivity activity;
    YeweihuiSettingsBackListener(YeweihuiSettingsActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v){
        activity.finish();
    }
}
