/* Stand-in for lzy ImagePicker's ImageLoader (com.lzy.widget:imagepicker): how the picker screens load an image into a view. */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void displayImage(Context context, String path, ImageView imageView);
}
