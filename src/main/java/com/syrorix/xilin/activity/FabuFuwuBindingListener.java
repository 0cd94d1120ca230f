/*
 * Forwards each debounced click to FabuFuwuActivity.onViewClicked. The debouncing base class calls
 * doClick, and the stored binding is not read here.
 */
package com.syrorix.xilin.activity;

import android.view.View;

class FabuFuwuBindingListener extends butterknife.internal.DebouncingOnClickListener {
   final FabuFuwuActivity_ViewBinding binding;
   final FabuFuwuActivity activity;

   FabuFuwuBindingListener(FabuFuwuActivity_ViewBinding binding, FabuFuwuActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
