/*
 * Picasso target that, once a bitmap has loaded, tells the grid view how tall its single image
 * should be and then shows the bitmap in the image view. Load failures and the prepare step take
 * no action.
 */
package com.syrorix.xilin.customview;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

class NineGridImageTarget implements Target {
    final int targetWidth;
    final int padding;
    final NFNineGridView grid;
    final ImageView imageView;

    NineGridImageTarget(NFNineGridView grid, int targetWidth, int padding, ImageView imageView) {
        this.grid = grid;
        this.targetWidth = targetWidth;
        this.padding = padding;
        this.imageView = imageView;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // The height keeps the bitmap's aspect ratio against the width less padding on both sides.
        // For example, width 500, padding 10 and an 800x400 bitmap give 480 * 0.5 = 240. The 1.0
        // factor forces floating-point division.
        grid.setSingleImageHeight((int) ((targetWidth - padding * 2) * (bitmap.getHeight() * 1.0 / bitmap.getWidth()))); // 设置调整后的大小
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }
}
