/*
 * Row click handler for PaymentRecordListAdapter that forwards the clicked view and its captured
 * position to the adapter's item listener.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import com.syrorix.xilin.listener.ItemClickListener;

class PaymentRecordItemClickListener implements View.OnClickListener {
   final PaymentRecordListAdapter adapter;
   final int position;

   PaymentRecordItemClickListener(PaymentRecordListAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   public void onClick(View view) {
      // Read at click time, so with no listener set the click is dropped.
      ItemClickListener listener = this.adapter.listener;
      if (listener != null) {
         listener.onItemClick(view, this.position);
      }

   }
}
