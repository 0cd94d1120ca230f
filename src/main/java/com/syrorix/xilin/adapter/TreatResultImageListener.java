/*
 * Handles a tap on one image in a treatment result's image grid by opening ImagePagerActivity at
 * the tapped index with the result's full image list. The holder supplies the context, and the
 * images are read from the result item at click time.
 */
package com.syrorix.xilin.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.example.codyy.photoview.ImagePagerActivity;
import com.syrorix.xilin.adapter.YeweihuiTousujianyiDetailAdapter.TreatResultViewHolder;
import com.syrorix.xilin.bean.ResultItem;
import com.syrorix.xilin.customview.NFNineGridView;

import java.io.Serializable;

class TreatResultImageListener implements NFNineGridView.OnImageClickListener {
    final YeweihuiTousujianyiDetailAdapter adapter;
    final TreatResultViewHolder holder;
    final ResultItem imageBean;

    TreatResultImageListener(YeweihuiTousujianyiDetailAdapter yeweihuiTousujianyiDetailAdapter, TreatResultViewHolder holder2, ResultItem imageBean2) {
        adapter = yeweihuiTousujianyiDetailAdapter;
        holder = holder2;
        imageBean = imageBean2;
    }

    @Override
    public void onItemClick(ImageView imageView, int index) {
        Intent intent = new Intent(holder.itemView.getContext(), ImagePagerActivity.class);
        intent.putExtra("image_index", index);
        // The list is cast to Serializable to match the putExtra overload, so its runtime class
        // must implement that interface or the cast throws.
        intent.putExtra("images", (Serializable) imageBean.getContent().getImages());
        holder.itemView.getContext().startActivity(intent);
    }
}
