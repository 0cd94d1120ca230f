/*
 * Click handler for police-answer detail rows that holds the adapter but performs no action when
 * clicked.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class PoliceAnswerEmptyClickListener implements View.OnClickListener {
    final CallPolicePoliceAnswerDetailAdapter adapter;

    PoliceAnswerEmptyClickListener(CallPolicePoliceAnswerDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {

    }
}
