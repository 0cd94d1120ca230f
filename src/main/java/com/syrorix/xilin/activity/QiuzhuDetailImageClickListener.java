/*
 * Handles image taps in the nine-grid of the detail screen. It opens ImagePagerActivity with the
 * tapped position and the image list from detailBean.getSeekHelp(), both read through the
 * QiuzhuDetailHandler's activity.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.example.codyy.photoview.ImagePagerActivity;
import com.syrorix.xilin.customview.NFNineGridView;

import java.io.Serializable;

class QiuzhuDetailImageClickListener implements NFNineGridView.OnImageClickListener {
    /**
     * Used only for its activity, whose detailBean must be loaded before any image can be tapped.
     */
    final QiuzhuDetailHandler holder;

    QiuzhuDetailImageClickListener(QiuzhuDetailHandler holder) {
        this.holder = holder;
    }

    /**
     * Opens the image pager at the tapped image. The whole list is passed so the pager can move to
     * the others.
     */
    @Override
    public void onItemClick(ImageView imageView, int position) {
        Intent intent = new Intent(holder.activity, ImagePagerActivity.class);
        // images:图片的路径list
        // image_index:点击第几个图片
        intent.putExtra("image_index", position);
        // The list must be Serializable at runtime, or this cast throws ClassCastException.
        intent.putExtra("images", (Serializable) holder.activity.detailBean.getSeekHelp().getImages());
        holder.activity.startActivity(intent);
    }
}
