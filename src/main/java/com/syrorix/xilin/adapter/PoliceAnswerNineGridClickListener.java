/*
 * Opens a full-screen image pager when a thumbnail in a reply's nine-grid is tapped, starting at
 * the tapped index.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.example.codyy.photoview.ImagePagerActivity;
import com.syrorix.xilin.bean.ContentItem;
import com.syrorix.xilin.customview.NFNineGridView;

import java.io.Serializable;

class PoliceAnswerNineGridClickListener implements NFNineGridView.NineGridItemListener {
    final CallPolicePoliceAnswerDetailAdapter adapter;
    final CallPolicePoliceAnswerDetailAdapter.WuyeReplyViewHolder holder;
    final ContentItem info;

    PoliceAnswerNineGridClickListener(CallPolicePoliceAnswerDetailAdapter adapter, CallPolicePoliceAnswerDetailAdapter.WuyeReplyViewHolder holder, ContentItem info) {
        this.adapter = adapter;
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onItemClick(ImageView view, int index) {
        Intent intent = new Intent(holder.itemView.getContext(), ImagePagerActivity.class);
        intent.putExtra("image_index", index);
        // The reply's whole image list goes in as a Serializable extra, so the list object has to
        // be serializable. With index 2, the pager opens on the third image of that same list.
        intent.putExtra("images", (Serializable) info.getReply().getImages());
        holder.itemView.getContext().startActivity(intent);
    }
}
