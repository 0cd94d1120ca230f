/*
 * Click listener whose onClick ignores every click; it only holds a reference to its
 * OtherPersonInfoCallback owner.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class DoNothingClickListener implements View.OnClickListener {
    final OtherPersonInfoCallback owner;

    @Override
    public void onClick(View view) {
    }

    DoNothingClickListener(OtherPersonInfoCallback owner) {
        this.owner = owner;
    }
}
