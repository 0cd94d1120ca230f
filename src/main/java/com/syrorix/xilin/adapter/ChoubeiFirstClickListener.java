/*
 * Reports a click to the YeweihuiChoubeiAdapter's secondListener with the fixed position 0;
 * ChoubeiSecondClickListener sends 1 instead.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class ChoubeiFirstClickListener implements View.OnClickListener {
    final YeweihuiChoubeiAdapter adapter;

    ChoubeiFirstClickListener(YeweihuiChoubeiAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View v) {
        adapter.secondListener.onItemClick(v, 0);
    }
}
