package com.syrorix.xilin.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.syrorix.xilin.R;
import com.lzy.imagepicker.c.a_2;

import f.c.a.c_2;
import f.c.a.h_2;
import f.c.a.f.f_2;

public class GlideImageLoader implements a_2 {

    /**
     * Sized variant: passes the requested width and height into the options, with default_avatar
     * for both drawable settings.
     */
    @Override
    public void a(Activity activity, String path, ImageView imageView, int width, int height) {
        Log.d("nfnf", "gridpath:" + path);
        f_2 options = new f_2()
                .b()
                .b(R.drawable.default_avatar)
                .a(R.drawable.default_avatar)
                .a(h_2.HIGH)
                .a(width, height)
                .c();


        c_2.a(activity)
                .a(path)
                .a(options)
                .a(imageView);
    }

    /**
     * Unsized variant: the same options without the size or the final call.
     */
    @Override
    public void a(Context context, String path, ImageView imageView) {
        f_2 options = new f_2()
                .b()
                .b(R.drawable.default_avatar)
                .a(R.drawable.default_avatar)
                .a(h_2.HIGH);
        c_2.b(context)
                .a(path)
                .a(options)
                .a(imageView);
    }

}
