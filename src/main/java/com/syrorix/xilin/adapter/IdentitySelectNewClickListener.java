/*
 * Forwards a click to the new identity-select adapter's itemClickListener with the position fixed
 * at construction; the listener must already be non-null.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

class IdentitySelectNewClickListener implements View.OnClickListener {

    final IdentitySelectNewAdapter adapter;
    final  int position;

    IdentitySelectNewClickListener(IdentitySelectNewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onItemClick(view,this.position);
    }
}
