/*
 * Reports a click to the YeweihuiChoubeiAdapter's secondListener with the fixed position 1;
 * ChoubeiFirstClickListener sends 0 instead.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class ChoubeiSecondClickListener implements View.OnClickListener {
    final YeweihuiChoubeiAdapter adapter;

    ChoubeiSecondClickListener(YeweihuiChoubeiAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View v) {
        adapter.secondListener.onItemClick(v, 1);
    }
}
