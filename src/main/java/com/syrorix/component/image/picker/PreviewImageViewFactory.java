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

    /**
     * A video (and an animated image) is shown as a plain image loaded from path, a video by its
     * first frame; other pictures get the zoomable still view.
     */
    @Override
    public boolean isAnimatedContent(int imageType) {
        return MediaFileUtils.isVideo(MediaFileUtils.getFileType(path)) || super.isAnimatedContent(imageType);
    }

    @Override
    protected View createAnimatedImageView(Context context, int type, int scaleType) {
        // type and scaleType are only logged; the view is always filled from path, not from the
        // file that the loader cached.
        Timber.tag(GLPicturePreviewActivity.class.getSimpleName()).d("imageType: " + type + "  path: " + path);

        ImageView photo = new ImageView(context);
        Glide.with(previewHost.activity)
                .load(Uri.parse("file://" + path))
                .apply(new RequestOptions().error(R.drawable.picker_ic_no_photo))
                .into(photo);
        return photo;
    }

    @Override
    public void loadAnimatedContent(View view, int imageType, File imageFile) {
        // Already filled from path by createAnimatedImageView.
    }

}
