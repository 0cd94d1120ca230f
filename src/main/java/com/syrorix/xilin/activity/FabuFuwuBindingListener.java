package com.syrorix.xilin.activity;

import android.view.View;

class FabuFuwuBindingListener extends butterknife.a.b_2 {
   final FabuFuwuActivity_ViewBinding binding;
   final FabuFuwuActivity activity;

   FabuFuwuBindingListener(FabuFuwuActivity_ViewBinding binding, FabuFuwuActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void a(View view) {
      // Passes the clicked view unchanged to FabuFuwuActivity.onViewClicked.
      this.activity.onViewClicked(view);
   }
}
