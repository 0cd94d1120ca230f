/*
 * Opens OrderServiceCommitActivity for the order in the fragment's loaded response, passing that
 * order's id and a flag of 1.
 */
package com.syrorix.xilin.fragment;

import android.content.Intent;
import android.view.View;

import com.syrorix.xilin.activity.OrderServiceCommitActivity;

class SeekHelpOrderCommitListener implements View.OnClickListener {
   final MySeekHelpOrderDetailFragment fragment;

   SeekHelpOrderCommitListener(MySeekHelpOrderDetailFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      Intent intent = new Intent(view.getContext(), OrderServiceCommitActivity.class);
      // The id comes from the loaded response rather than the intent, so response must be set
      // before this click.
      intent.putExtra("id", this.fragment.response.getData().getOrder().getId());
      intent.putExtra("flag", 1);
      view.getContext().startActivity(intent);
   }
}
