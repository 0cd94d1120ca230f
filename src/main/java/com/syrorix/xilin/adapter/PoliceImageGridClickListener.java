/*
 * Opens the image pager when a picture in a reply's nine-grid is tapped, sending the tapped index
 * and the record's image list as intent extras.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.codyy.photoview.ImagePagerActivity;
import com.syrorix.xilin.bean.RecordItem;
import com.syrorix.xilin.customview.NFNineGridView;

import java.io.Serializable;

class PoliceImageGridClickListener implements NFNineGridView.NineGridItemListener {
    final PoliceAnswerDetailAdapter adapter;
    final PoliceAnswerDetailAdapter.WuyeReplyViewHolder holder;
    final RecordItem bean;

    PoliceImageGridClickListener(PoliceAnswerDetailAdapter adapter, PoliceAnswerDetailAdapter.WuyeReplyViewHolder holder, RecordItem bean) {
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    /**
     * Accepts any ViewHolder but casts it, so passing a holder that is not a WuyeReplyViewHolder
     * throws ClassCastException at construction.
     */
    PoliceImageGridClickListener(PoliceAnswerDetailAdapter adapter, RecyclerView.ViewHolder holder, RecordItem bean) {
        this(adapter, (PoliceAnswerDetailAdapter.WuyeReplyViewHolder) holder, bean);
    }

    @Override
    public void onItemClick(ImageView imageView, int index) {
        Intent intent = new Intent(holder.itemView.getContext(), ImagePagerActivity.class);
        intent.putExtra("image_index", index);
        // The list goes in as Serializable, so its runtime type must implement Serializable or the
        // cast fails.
        intent.putExtra("images", (Serializable) bean.getItem().getImages());
        holder.itemView.getContext().startActivity(intent);
    }
}
