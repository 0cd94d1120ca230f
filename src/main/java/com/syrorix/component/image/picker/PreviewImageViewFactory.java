package com.syrorix.component.image.picker;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import lib.app.base.core.util.MediaFileUtils;
import timber.log.Timber;

/**
 * Builds the page view for one path; the path is fixed at construction and every view is filled
 * from it.
 */
class PreviewImageViewFactory extends com.github.piasy.biv.view.ImageViewFactory {

    final PreviewImageLoader previewHost;
    final String path;

    PreviewImageViewFactory(PreviewImageLoader previewHost, String path) {
        this.previewHost = previewHost;
        this.path = path;
    }

    @Override
    protected View createStillImageView(Context context) {
        if (MediaFileUtils.isVideo(MediaFileUtils.getFileType(path))) {
            ImageView video = new ImageView(context);
            Glide.with(previewHost.activity)
                    .load(Uri.parse("file://" + path))
                    .apply(new RequestOptions().error(R.drawable.picker_ic_no_photo))
                    .into(video);

            return video;
        }
        return super.createStillImageView(context);
    }

    @Override
    protected View a(Context context, int type, File file, int scaleType) {
        // type, file and scaleType are only logged; the view is always filled from path, not from
        // the file passed in.
        Timber.tag(GLPicturePreviewActivity.class.getSimpleName()).d("imageType: " + type + "  imageFile: " + file.getAbsolutePath());

        ImageView photo = new ImageView(context);
        Glide.with(previewHost.activity)
                .load(Uri.parse("file://" + path))
                .apply(new RequestOptions().error(R.drawable.picker_ic_no_photo))
                .into(photo);
        return photo;
    }

}
