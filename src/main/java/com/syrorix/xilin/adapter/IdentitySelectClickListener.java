/*
 * Forwards a click to the identity-select adapter's itemClickListener with the position captured
 * at construction; that listener has no null check.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class IdentitySelectClickListener implements View.OnClickListener {
    final IdentitySelectAdapter adapter;
    final int position;

    IdentitySelectClickListener(IdentitySelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onItemClick(view,this.position);
    }
}
