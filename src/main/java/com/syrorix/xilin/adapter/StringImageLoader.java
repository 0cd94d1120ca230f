/*
 * Image binder for plain string data: each string is handed to ImageLoader2.displayImage as the
 * image source for the given view.
 */
package com.syrorix.xilin.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.syrorix.xilin.customview.ImageBinder;
import com.syrorix.xilin.util.ImageLoader2;

public class StringImageLoader extends ImageBinder<String> {

    @Override
    protected void bindImage(Context context, ImageView imageView, String data) {
        ImageLoader2.displayImage(context, data, imageView);
    }
}
