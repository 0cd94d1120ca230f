/*
 * Forwards a click to the adapter's secondListener with the fixed value 2 in the position
 * argument, not a row position.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class YeweihuiChoubeiClick2Listener implements View.OnClickListener {
    final YeweihuiChoubeiAdapter adapter;

    YeweihuiChoubeiClick2Listener(YeweihuiChoubeiAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.secondListener.onItemClick(v, 2);
    }
}
