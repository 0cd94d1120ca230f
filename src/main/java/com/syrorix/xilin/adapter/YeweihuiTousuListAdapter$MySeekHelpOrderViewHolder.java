/*
 * A plain row holder with six view fields. They stay null until the matching _ViewBinding class
 * fills them, because the constructor binds nothing itself.
 */
package com.syrorix.xilin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class YeweihuiTousuListAdapter$MySeekHelpOrderViewHolder extends RecyclerView.ViewHolder {

    ImageView headImg;
    TextView userName;
    TextView time;
    TextView content;
    ImageView img;
    View headerSep;

    protected YeweihuiTousuListAdapter$MySeekHelpOrderViewHolder(View view) {
        super(view);
    }

}
