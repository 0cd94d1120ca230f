/*
 * Forwards a registered-car row click to the adapter's completeListener with its construction-time
 * position, but only when that listener is set; otherwise the click does nothing.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class RegistCarItemClickListener implements View.OnClickListener {
    final RegistCarListAdapter adapter;
    final int position;

    RegistCarItemClickListener(RegistCarListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.completeListener != null) {
            adapter.completeListener.onItemClick(v, position);
        }
    }
}
