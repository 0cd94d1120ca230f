/*
 * Prepares each ScaleImageView, giving it a failure image, a progress indicator and an image view
 * factory, and then loads its source string. For ltfile sources it queries the app's own content
 * provider for a status and a path. If the local file exists, it is shown and replaces the entry
 * in activity.sources. Otherwise a download may be requested, and the attachment id is recorded in
 * activity.requestIndexMap against the item index. http, https and any other source go straight to
 * showImage.
 */
package com.syrorix.component.image.picker;

import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.github.piasy.biv.view.ImageViewFactory;
import com.syrorix.component.image.viewer.widget.ScaleImageView;

import com.github.piasy.biv.indicator.progresspie.ProgressPieIndicator;
import common.ui.kit.base.util.IntParser;
import common.ui.kit.base.util.TextChecker;
import viewer.ItemImageListener;

import java.io.File;

class PictureLoadListener implements ItemImageListener<String> {
    final GLPictureBrowserActivity activity;

    PictureLoadListener(GLPictureBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemAction(int i, String source, ScaleImageView scaleImageView) {
        Drawable d = activity.getResources().getDrawable(DrawableRes.picker_ic_no_photo);
        scaleImageView.setFailureImage(d);

        scaleImageView.setProgressIndicator(new ProgressPieIndicator());
        scaleImageView.setImageViewFactory(new ImageViewFactory());

        if (source.startsWith("ltfile://")) {
            try {
                Uri sourceUri = Uri.parse(source);
                String attachmentId = sourceUri.getQueryParameter("id");

                if (TextChecker.isEmpty(attachmentId)) {
                    scaleImageView.onFail(new Exception());
                    return;
                }

                Uri uri = Uri.parse(String.format("content://%s.im.core.provider/attachment/status/%s",
                        activity.getPackageName(), attachmentId));

                Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);
                if (cursor == null) {
                    scaleImageView.onFail(new Exception());
                    return;
                }

                cursor.moveToFirst();
                String status = cursor.getString(cursor.getColumnIndex("status"));
                String path = cursor.getString(cursor.getColumnIndex("path"));

                // Status "1" with a path: show the local copy if it still exists
                if (TextUtils.equals("1", status)
                        && !TextChecker.isEmpty(path)) {
                    File file = new File(path);

                    if (file.exists()) {
                        activity.sources.set(i, "file://" + file.getAbsolutePath());
                        activity.updateVideoVisibility(i);
                        scaleImageView.showImage(Uri.fromFile(file));
                        return;
                    }
                }

                // A request for this attachment is already pending
                if (activity.requestIndexMap.indexOfKey(IntParser.parse(attachmentId, -1)) >= 0) {
                    return;
                }

                // Status "99": ask the provider to download the attachment
                if (TextUtils.equals("99", status)) {
                    scaleImageView.onStart();
                    Uri _uri = Uri.parse(String.format("content://%s.im.core.provider/attachment/download/%s",
                            activity.getPackageName(), attachmentId));
                    activity.getContentResolver().query(_uri, null, null, null, null);
                }

                // The id, parsed with -1 as the fallback, is mapped to index i even when the
                // status is neither 99 nor a usable 1, so the pending check above returns early on
                // the next call for that attachment.
                activity.requestIndexMap.put(IntParser.parse(attachmentId, -1), i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (source.startsWith("http://") || source.startsWith("https://")) {
            scaleImageView.showImage(Uri.parse(source));
        } else {
            activity.updateVideoVisibility(i);
            scaleImageView.showImage(Uri.parse(source));
        }

        // This is reached on the http, plain and caught-exception paths and on the ltfile paths
        // that do not return early; the early returns above leave the view without this click
        // listener.
        scaleImageView.setOnClickListener(new FinishClickListener(this));
    }
}
