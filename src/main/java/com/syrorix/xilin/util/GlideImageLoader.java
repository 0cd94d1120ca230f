/*
 * Adapts the image-picker library's loader interface to Glide. Both display methods center-crop at
 * high priority and show the default avatar while loading and on failure; the Activity overload
 * also decodes at the requested size without a fade-in.
 */
package com.syrorix.xilin.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.syrorix.xilin.R;
import com.lzy.imagepicker.loader.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Logs every requested path at debug level.
        Log.d("nfnf", "gridpath:" + path);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .priority(Priority.HIGH)
                .override(width, height)
                .dontAnimate();


        // Tying the request to the Activity lets Glide stop or clear it with that Activity's
        // lifecycle.
        Glide.with(activity)
                .load(path)
                .apply(options)
                .into(imageView);
    }

    /**
     * Loads a local path or URL into the view, decoded at the given size.
     */
    public void loadUrlResized(Activity activity, String path, ImageView imageView, int width, int height) {
        // Same as the Activity displayImage: center-cropped, decoded at width by height, no
        // animation.
        displayImage(activity, path, imageView, width, height);
    }

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .priority(Priority.HIGH);
        Glide.with(context)
                .load(path)
                .apply(options)
                .into(imageView);
    }

}
