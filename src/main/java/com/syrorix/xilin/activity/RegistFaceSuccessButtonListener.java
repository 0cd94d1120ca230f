/*
 * On tap, leaves the face-registration success screen for VisitorFaceRegistActivity, passing flag
 * 1 and the face stored on the User singleton. It then finishes itself, so Back does not return to
 * the success screen.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.bean.User;

class RegistFaceSuccessButtonListener implements View.OnClickListener {
    final RegistFaceSuccessfullActivity activity;

    RegistFaceSuccessButtonListener(RegistFaceSuccessfullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, VisitorFaceRegistActivity.class);
        intent.putExtra("flag", 1);
        intent.putExtra("face", User.getInstance().getFace());
        activity.startActivity(intent);
        activity.finish();
    }
}
