/*
 * Base for loading an image value of type T into an ImageView; subclasses supply bindImage, and
 * createImageView provides a centre-cropped default view.
 */
package com.syrorix.xilin.customview;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageBinder<T> {

    protected abstract void bindImage(Context context, ImageView imageView, T imageUrl);

    protected ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
