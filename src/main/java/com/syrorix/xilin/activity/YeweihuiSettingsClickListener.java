/*
 * Each click starts YeweihuiKaiqiFirstStepActivity from the settings screen without finishing it,
 * so the settings screen stays on the back stack.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class YeweihuiSettingsClickListener implements View.OnClickListener {
    final YeweihuiSettingsActivity activity;
    YeweihuiSettingsClickListener(final YeweihuiSettingsActivity YeweihuiSettingsActivity){
            activity=YeweihuiSettingsActivity;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, YeweihuiKaiqiFirstStepActivity.class);
        activity.startActivity(intent);

    }
}
