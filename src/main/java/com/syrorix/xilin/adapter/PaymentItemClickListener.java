/*
 * Relays a click on a payment row to the adapter's item listener, with the row position fixed at
 * construction.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class PaymentItemClickListener implements View.OnClickListener
{
    final PaymentListAdapter adapter;
    final int position;

    PaymentItemClickListener(PaymentListAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        // Read at click time, so a listener set after binding still gets clicks; when it is null
        // the click does nothing.
        ItemClickListener listener = adapter.listener;
        if (listener != null)
        {
            listener.onItemClick(v, position);
        }
    }
}
