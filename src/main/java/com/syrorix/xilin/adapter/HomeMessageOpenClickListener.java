/*
 * Click handler that passes the stored message's type and the context of the holder's row view to
 * the adapter's openDetailActivity, which picks and starts the screen.
 */
package com.syrorix.xilin.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrorix.xilin.bean.HomeResponse;

class HomeMessageOpenClickListener implements View.OnClickListener {
    final HomeMessageNewAdapter adapter;
    final HomeResponse.HomeMessage bean;
    final RecyclerView.ViewHolder holder;

    HomeMessageOpenClickListener(HomeMessageNewAdapter adapter, HomeResponse.HomeMessage bean, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        this.adapter.openDetailActivity(this.bean.getType(), this.holder.itemView.getContext());
    }
}
