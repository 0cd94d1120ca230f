/*
 * Click handler whose onClick does nothing; it only keeps the PoliceAnswerDetailAdapter it was
 * built with.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class PoliceAnswerNoOpClickListener implements View.OnClickListener {

    final PoliceAnswerDetailAdapter adapter;

    PoliceAnswerNoOpClickListener(PoliceAnswerDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
