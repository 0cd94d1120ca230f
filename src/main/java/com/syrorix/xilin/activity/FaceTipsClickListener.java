/*
 * Finishes RegistFaceTipsActivity whenever the view this listener is set on is clicked; nothing
 * else is done.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class FaceTipsClickListener implements View.OnClickListener {

   final RegistFaceTipsActivity activity;

    FaceTipsClickListener(RegistFaceTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
