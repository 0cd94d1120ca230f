/*
 * Click listener that finishes RegistFaceSuccessfullActivity, whichever view was clicked.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class FaceRegistDoneClickListener implements View.OnClickListener {

    final RegistFaceSuccessfullActivity activity;

    FaceRegistDoneClickListener(RegistFaceSuccessfullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
