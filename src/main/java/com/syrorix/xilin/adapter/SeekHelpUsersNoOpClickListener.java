/*
 * Click handler with an empty onClick, so the view it is set on takes clicks without any action.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class SeekHelpUsersNoOpClickListener implements View.OnClickListener {
    final MySeekHelpResponseUsersAdapter adapter;

    SeekHelpUsersNoOpClickListener(MySeekHelpResponseUsersAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
