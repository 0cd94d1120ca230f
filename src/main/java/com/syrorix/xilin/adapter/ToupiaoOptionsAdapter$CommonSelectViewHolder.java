/*
 * Row holder for a vote option list; the constructor leaves voteOptionName null and the matching
 * _ViewBinding class sets it.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class ToupiaoOptionsAdapter$CommonSelectViewHolder extends RecyclerView.ViewHolder {
   TextView voteOptionName;

   protected ToupiaoOptionsAdapter$CommonSelectViewHolder(View view) {
      super(view);
   }
}
