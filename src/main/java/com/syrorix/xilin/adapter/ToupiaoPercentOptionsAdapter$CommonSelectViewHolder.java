/*
 * Row holder for vote results: option name, vote count, a percent indicator and its total-percent
 * container. All four fields are left null here and set by the matching binding class.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class ToupiaoPercentOptionsAdapter$CommonSelectViewHolder extends RecyclerView.ViewHolder {
   TextView voteNum;
   LinearLayout voteTotalPercent;
   TextView voteOptionName;
   View votePercentIndecator;

   protected ToupiaoPercentOptionsAdapter$CommonSelectViewHolder(View view) {
      super(view);
   }
}
