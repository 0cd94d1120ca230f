package com.syrorix.component.image.picker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.piasy.biv.view.BigImageView;
import com.syrorix.component.image.viewer.widget.ImageViewer;
import com.syrorix.component.image.viewer.widget.ScaleImageView;

import com.bumptech.glide.Glide;
import lib.common.core.base.util.CollectionUtils;
import lib.app.base.core.util.FileUtils;
import lib.app.base.core.util.MediaFileUtils;
import lib.app.base.core.util.MediaScanUtils;
import lib.app.base.core.util.NumberUtils;
import lib.common.core.base.util.StringUtils;
import viewer.ImageViewerConfig;
import timber.log.Timber;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GLPictureBrowserActivity extends AppCompatActivity {

    /**
     * One URL per page, in page order; an entry can be rewritten in place when a download
     * completes.
     */
    List<String> sources;
    /**
     * One default viewer config per source, so it has the same length as sources.
     */
    private List<ImageViewerConfig> mediaItems;
    private ImageViewer imageViewer;
    private ImageView videoFileView;
    private ImageView videoView;
    private Drawable playIcon;
    /**
     * Page index read from the intent; updateVideoVisibility and onDownloadProgress compare
     * against this value rather than the viewer's current page.
     */
    int position;
    /**
     * Maps a download request id to the page it belongs to; onDownloadProgress drops ids that are
     * not keys here.
     */
    SparseArray<Integer> requestIndexMap = new SparseArray<>();
    /**
     * Broadcast actions built from the package name in onCreate; null before that.
     */
    private String actionDownload;
    private String actionDelete;

    private DownloadReceiver downloadReceiver;

    /**
     * Optional target folder from the intent; when set, it replaces the cache editor folder, and
     * saved copies are media-scanned.
     */
    private String editorSavedPath;

    /**
     * Splits the two package-scoped actions: download updates go to onDownloadProgress, and a
     * delete notice opens a dialog only when it names the page being viewed.
     */
    class DownloadReceiver extends BroadcastReceiver {

        private DownloadReceiver() {

        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(TextUtils.equals(action, actionDownload)){
                String id = intent.getStringExtra("extra_id");
                String status = intent.getStringExtra("extra_status");
                String path = intent.getStringExtra("extra_path");
                // A missing progress extra counts as 100.
                int progress = intent.getIntExtra("extra_progress", 100);

                Timber.tag("GLPictureBrowserActivity").i("GLBrowserBroadcastReceiver action[%s], id[%s], status[%s], path[%s], progress[%d]", action, id, status, path, progress);

                onDownloadProgress(id, status, path, progress);
            } else if(TextUtils.equals(action, actionDelete)){
                String path = intent.getStringExtra("extra_path");
                String uri = intent.getStringExtra("extra_uri");
                String message = intent.getStringExtra("extra_message");
                // The current page's URL is compared with both the path and the uri extras, so a
                // delete notice may name the page either way.
                String url = sources.get(imageViewer.getCurrentPosition());

                Timber.tag("GLPictureBrowserActivity").i("GLBrowserBroadcastReceiver action[%s], path[%s], uri[%s], url[%s], message[%s]", action, path, uri, url, message);

                if(TextUtils.equals(url, path) || TextUtils.equals(uri, url)){
                    new MaterialDialog.Builder(GLPictureBrowserActivity.this)
                            .title("提示")
                            .content(message)
                            .positiveText("关闭")
                            .onPositive(new DeleteDialogCallback(GLPictureBrowserActivity.this))
                            .show();
                }
            }
        }
    }

    /**
     * inJustDecodeBounds reads only the header and allocates no pixels; if the file cannot be
     * decoded, the reported width and height are -1.
     */
    private static Pair<Integer, Integer> readImageSize(String imageFilePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFilePath, options);
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;
        return new Pair<>(imageWidth, imageHeight);
    }

    MaterialDialog dialog;

    /**
     * Offers the file to any viewer app through a chooser; the read-grant flag lets the receiving
     * app open the content URI.
     */
    protected void openImage(File file) {
        if (file != null && file.exists()) {
            Intent intent_openimage = new Intent(Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .setDataAndType(GLPickerFileProvider.createShareUri(this, file), "image/*");
            startActivity(Intent.createChooser(intent_openimage, null));
        } else {
            Toast.makeText(this, getString(R.string.picker_image_operation_failed_due_to_invalid_src), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Acts only for the page stored in position. For a video URL it shows the play overlay and has
     * Glide load a frame into videoView; otherwise both views are hidden.
     */
    final void updateVideoVisibility(int position) {
        if(this.position != position){
            return;
        }

        String url = sources.get(this.position);
        if (MediaFileUtils.isVideo(MediaFileUtils.getFileType(url))) {
            videoFileView.setVisibility(View.VISIBLE);
            videoFileView.setImageDrawable(playIcon);

            videoView.setVisibility(View.VISIBLE);
            Glide
                    .with(this)
                    .load(Uri.parse(url))
                            .into(videoView);

        } else {
            videoFileView.setVisibility(View.GONE);

            videoView.setVisibility(View.GONE);
        }
    }

    protected void showImageInfo(File file) {
        if (file != null && file.exists()) {
            String path = file.getAbsolutePath();
            String fileSize = FileUtils.formatSize(new File(path).length());
            Pair<Integer, Integer> resolution = readImageSize(path);
            String fileWidth = String.valueOf(resolution.first);
            String fileHeight = String.valueOf(resolution.second);

            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title(R.string.picker_image_properties);
            builder.content(path + "\n\nSize:" + fileSize + "\n" + "Resolution:" + fileWidth + "x" + fileHeight + "\n");
            builder.show();
        } else {
            Toast.makeText(this, getString(R.string.picker_image_operation_failed_due_to_invalid_src, file == null ? "null" : file.getAbsoluteFile()), Toast.LENGTH_LONG).show();
        }
    }

    final File getCurrentFile() {
        String url = sources.get(imageViewer.getCurrentPosition());
        if (url.startsWith("ltfile://")) {
            Uri uri = Uri.parse(url);
            String attachmentId = uri.getQueryParameter("id");
            if (StringUtils.isEmpty(attachmentId)) {
                return null;
            }
            String progressUri = String.format("content://%s.im.core.provider/attachment/status/%s", getPackageName(), attachmentId);

            Cursor cursor = getContentResolver().query(Uri.parse(progressUri), null, null, null, null);
            if (cursor == null) {
                return null;
            }

            try {
                if (!cursor.moveToFirst()) {
                    return null;
                }
                String status = cursor.getString(cursor.getColumnIndex("status"));
                String path = cursor.getString(cursor.getColumnIndex("path"));

                // Only status "1" with a non-empty path counts as downloaded; the finally block
                // closes the cursor on every return.
                if (TextUtils.equals("1", status) && !StringUtils.isEmpty(path)) {
                    return new File(path);
                }
                return null;
            } finally {
                cursor.close();
            }
        } else if (url.startsWith("http://") || url.startsWith("https://")) {
            // Remote pages are expected to be ScaleImageView instances, whose downloaded image
            // file is returned.
            BigImageView imageView = (BigImageView) imageViewer.getCurrentView();
            return ((ScaleImageView) imageView).getCurrentImageFile();
        } else {
            Uri uri = Uri.parse(url);
            return new File(uri.getPath());
        }
    }

    /**
     * Copies the file into the editor folder. It keeps the source name, unless randomName asks for
     * a name from the pattern yyyy_MM_dd_HH:mm:ss plus the source extension, or .png when there is
     * none.
     */
    public void saveImageToEditor(File srcFile, boolean randomName) {
        if (srcFile != null && srcFile.exists()) {
            String fileName = srcFile.getName();
            File distFile = new File(getEditorDir(), fileName);

            if (randomName) {
                String extName = FileUtils.getExtension(srcFile.getAbsolutePath());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH:mm:ss", Locale.CHINA);
                distFile = new File(getEditorDir(), simpleDateFormat.format(System.currentTimeMillis()) + (StringUtils.isEmpty(extName) ? ".png" : "." + extName));
            }
            FileUtils.copy(srcFile, distFile);

            // The media scan runs only when the caller chose the folder; copies kept in the cache
            // folder are not scanned.
            if (!StringUtils.isEmpty(editorSavedPath)) {
                MediaScanUtils.scanFile(this, distFile.getAbsolutePath());
            }

            Toast.makeText(this, getString(R.string.picker_image_saved_to, distFile), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, getString(R.string.picker_image_operation_failed_due_to_invalid_src), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * With randomName the file is first copied into the external cache under a timestamp name, and
     * that copy is shared; the MIME type is still chosen from the original file's name.
     */
    final void shareImageFile(File file, boolean randomName) {
        File dest;
        if (randomName) {
            String extName = FileUtils.getExtension(file.getAbsolutePath());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH:mm:ss", Locale.CHINA);
            dest = new File(getExternalCacheDir(), simpleDateFormat.format(System.currentTimeMillis()) + (StringUtils.isEmpty(extName) ? ".png" : "." + extName));
            FileUtils.copy(file, dest);
        } else {
            dest = file;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Intent.EXTRA_STREAM, GLPickerFileProvider.createShareUri(this, dest));

        String extName = MediaFileUtils.getFileType(file.getAbsolutePath());
        if (MediaFileUtils.isImage(extName)) {
            shareIntent.setType("image/*");
        } else {
            shareIntent.setType("*/*");
        }
        startActivity(shareIntent);
    }

    /**
     * Uses editorSavedPath when set, otherwise the editor folder inside the external cache, and
     * creates the folder when it is missing.
     */
    final String getEditorDir() {
        String editorDir = getExternalCacheDir().getAbsolutePath() + "/editor/";
        if (!StringUtils.isEmpty(editorSavedPath)) {
            editorDir = editorSavedPath;
        }

        File file = new File(editorDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return editorDir;
    }

    /**
     * File given to the image editor; after a successful result with request code 767 it is shared
     * and media-scanned.
     */
    File pendingEditFile;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }

        // result of the image editor
        if (requestCode == 767) {
            if (pendingEditFile != null) {
                shareImageFile(pendingEditFile, false);
                MediaScanUtils.scanFile(this, pendingEditFile.getAbsolutePath());
            }
        }

    }

    /**
     * Must run after onCreate has bound the views, since it attaches a listener to videoFileView
     * and configures imageViewer.
     */
    private void setUpData() {
        sources = getIntent().getStringArrayListExtra("extra_source");
        editorSavedPath = getIntent().getStringExtra("extra_editor_saved_path");

        // A missing or empty extra becomes an empty list, so later size and index calls never see
        // null.
        if (CollectionUtils.isEmpty(sources)) {
            sources = new ArrayList<>();
        }

        position = getIntent().getIntExtra("extra_position", 0);
        mediaItems = new ArrayList<>();
        // The loop only matches the count of sources; every config keeps its defaults.
        for (String ignored : sources) {
            ImageViewerConfig item = new ImageViewerConfig();
            mediaItems.add(item);
        }
        videoFileView.setOnClickListener(new PictureClickListener(this));

        imageViewer.setImageData(sources);
        imageViewer.setPictureLoadListener(new PictureLoadListener(this));
        imageViewer.setPagePositionListener(new PagePositionListener(this));
        imageViewer.setPictureOptionsHandler(new PictureOptionsHandler(this));

        imageViewer.setIndexVisible(false);
        imageViewer.setDragEnabled(false);
        imageViewer.setEnterAnimEnabled(false);
        imageViewer.setExitAnimEnabled(false);
        imageViewer.setStartPosition(position);
        imageViewer.setViewConfigs(mediaItems);
        // show comes last, after data, listeners, start page and configs are in place.
        imageViewer.show();

        // Sets the overlay for the start page; the argument equals this.position here, so the
        // guard inside passes.
        updateVideoVisibility(position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.picker_activity_picture_browse);

        // Both actions are derived from the package name and must match what the senders
        // broadcast.
        actionDownload = getPackageName() + ".file.DOWNLOAD";
        actionDelete = getPackageName() + ".file.DELETE";

        imageViewer = findViewById(R.id.view_pic_browse_imagepreivew);
        videoFileView = findViewById(R.id.view_pic_browse_video_file_imageview);
        videoView = findViewById(R.id.view_pic_browse_video);

        playIcon = getResources().getDrawable(R.drawable.picker_ic_gl_play_circle);

        // setUpData runs before the receiver is registered, so sources and imageViewer exist when
        // the first broadcast arrives.
        setUpData();

        IntentFilter filter = new IntentFilter(actionDownload);
        filter.addAction(actionDelete);
        downloadReceiver = new DownloadReceiver();
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        registerReceiver(downloadReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        // Unregistering throws if the receiver was never registered; the exception is swallowed so
        // super.onDestroy always runs.
        try {
            unregisterReceiver(downloadReceiver);
        } catch (Exception ignored) {
        }

        super.onDestroy();
    }

    final boolean isRemoteSource(int position) {
        String url = sources.get(position);
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return true;
        }
        return false;
    }

    /**
     * The id is parsed as an int, and a non-numeric id becomes -1. It is then looked up in
     * requestIndexMap, and the update is dropped unless its page is the current one. Status -1
     * shows failure, 0 updates progress and 1 swaps in the downloaded file; other values do
     * nothing.
     */
    private void onDownloadProgress(String attachmentId, String status, String path, int progress) {
        int requestIndex = NumberUtils.parseInt(attachmentId, -1);
        if (requestIndexMap.indexOfKey(requestIndex) < 0) {
            return;
        }
        int position = requestIndexMap.get(requestIndex);
        if (position != imageViewer.getCurrentPosition()) {
            return;
        }
        BigImageView imageView = imageViewer.getCurrentView();
        if (TextUtils.equals(status, "-1")) {
            imageView.onFail(new Exception());
            imageView.onFinish();
        } else if (TextUtils.equals(status, "0")) {
            imageView.onProgress(progress);
        } else if (TextUtils.equals(status, "1")) {
            imageView.onFinish();

            sources.set(this.position, "file://" + path);
            imageView.showImage(Uri.fromFile(new File(path)));

            updateVideoVisibility(this.position);
        }
    }
}
