/*
 * Forwards a click to the adapter's secondListener with the constant 4 in place of a real row
 * position.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class YeweihuiChoubeiClick4Listener implements View.OnClickListener {
    final YeweihuiChoubeiAdapter adapter;

    YeweihuiChoubeiClick4Listener(YeweihuiChoubeiAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.secondListener.onItemClick(v, 4);
    }
}
