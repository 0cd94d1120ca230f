/*
 * Forwards a click to the tips adapter's itemListener with the position captured at construction;
 * that listener must be set.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class RegistTipsClickListener implements View.OnClickListener {
    final RegistTipsAdapter adapter;
    final int position;

    RegistTipsClickListener(RegistTipsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemListener.onItemClick(view,this.position);

    }
}
