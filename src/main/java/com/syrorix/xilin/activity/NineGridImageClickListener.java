/*
 * Opens ImagePagerActivity on the tapped nine-grid image, reaching the activity and its
 * expenditure record's image list through the CaiwuDetailResponseHandler it holds.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.example.codyy.photoview.ImagePagerActivity;
import com.syrorix.xilin.customview.NFNineGridView;

import java.io.Serializable;

/**
 * 点击九宫格图片时打开大图浏览
 */

class NineGridImageClickListener implements NFNineGridView.OnImageClickListener
{
    private final CaiwuDetailResponseHandler holder;

    NineGridImageClickListener(CaiwuDetailResponseHandler holder)
    {
        this.holder = holder;
    }

    @Override
    public void onItemClick(ImageView imageView, int position)
    {
        Intent it = new Intent(holder.activity, ImagePagerActivity.class);
        // 图片的索引值，从该下标开始显示
        it.putExtra("image_index", position);
        // The image list is cast to Serializable for the extra; a list type that does not
        // implement it throws ClassCastException here.
        it.putExtra("images", (Serializable) holder.activity.expenditureRecord.getRecord().getImages());
        holder.activity.startActivity(it);
    }
}
