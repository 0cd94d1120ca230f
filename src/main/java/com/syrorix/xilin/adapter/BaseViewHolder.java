/*
 * Plain RecyclerView holder that only wraps the row view passed to it.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
