/*
 * Handles a tap on one image in a property reply's image grid by opening ImagePagerActivity at the
 * tapped index with the reply's full image list. The holder supplies the context, and the images
 * are read from the reply record at click time.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.example.codyy.photoview.ImagePagerActivity;
import com.syrorix.xilin.adapter.YeweihuiTousujianyiDetailAdapter.WuyeReplyViewHolder;
import com.syrorix.xilin.bean.ProcessRecordItem;
import com.syrorix.xilin.customview.NFNineGridView;

import java.io.Serializable;

class WuyeImageListener implements NFNineGridView.OnImageClickListener {
    final YeweihuiTousujianyiDetailAdapter adapter;
    final WuyeReplyViewHolder holder;
    final ProcessRecordItem replyBean;

    WuyeImageListener(YeweihuiTousujianyiDetailAdapter yeweihuiTousujianyiDetailAdapter, WuyeReplyViewHolder holder2, ProcessRecordItem replyBean2) {
        adapter = yeweihuiTousujianyiDetailAdapter;
        holder = holder2;
        replyBean = replyBean2;
    }

    @Override
    public void onItemClick(ImageView imageView, int index) {
        Intent intent = new Intent(holder.itemView.getContext(), ImagePagerActivity.class);
        intent.putExtra("image_index", index);
        // The list is cast to Serializable to match the putExtra overload, so its runtime class
        // must implement that interface or the cast throws.
        intent.putExtra("images", (Serializable) replyBean.getContent().getImages());
        holder.itemView.getContext().startActivity(intent);
    }
}
