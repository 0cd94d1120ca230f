/*
 * Click listener that closes the held ToupiaoMemberSelectActivity by calling finish on it, so a
 * tap on its view leaves that screen.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class ToupiaoMemberBackListener implements View.OnClickListener {
    final ToupiaoMemberSelectActivity activity;

    ToupiaoMemberBackListener(ToupiaoMemberSelectActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
