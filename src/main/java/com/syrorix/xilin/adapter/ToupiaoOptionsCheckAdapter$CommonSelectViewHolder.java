/*
 * Row holder for a checkable vote option with a name text and a check image; both fields stay null
 * until the matching binding class sets them.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class ToupiaoOptionsCheckAdapter$CommonSelectViewHolder extends RecyclerView.ViewHolder {
   ImageView checkBtn;
   TextView voteOptionName;

   protected ToupiaoOptionsCheckAdapter$CommonSelectViewHolder(View view) {
      super(view);
   }
}
