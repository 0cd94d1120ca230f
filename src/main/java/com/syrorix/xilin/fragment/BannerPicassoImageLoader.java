/*
 * Supplies banner images through Picasso, showing the same loading drawable while an image loads
 * and when it fails.
 */
package com.syrorix.xilin.fragment;

import android.content.Context;
import android.widget.ImageView;

import com.syrorix.xilin.R;
import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

class BannerPicassoImageLoader extends ImageLoader {
    final HomeNewDataHandler handler;

    BannerPicassoImageLoader(HomeNewDataHandler handler) {
        this.handler = handler;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path is cast to String, so any other item type throws ClassCastException.
        Picasso.get().load((String) path).error(R.drawable.knowledge_loading).placeholder(R.drawable.knowledge_loading).into(imageView);
    }
}
