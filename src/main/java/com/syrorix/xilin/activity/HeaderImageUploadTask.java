package com.syrorix.xilin.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.syrorix.facecapture.photo.ExifBitmapDecoder;
import com.syrorix.xilin.util.ImageUploader;

import java.io.ByteArrayOutputStream;
import java.io.File;

import me.shaohui.advancedluban.Luban;

/**
 * Uploads the image at activity.imagePath off the UI thread, then passes the returned path on for
 * further processing.
 */
class HeaderImageUploadTask extends AsyncTask<String, String, String> {
    final VisitorFaceRegistActivity activity;

    HeaderImageUploadTask(VisitorFaceRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... strings) {
        Bitmap bitmap = BitmapFactory.decodeFile(activity.imagePath);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        Bitmap rotated = ExifBitmapDecoder.decodeOriented(bytes, 600, 800);
        ByteArrayOutputStream rotatedOut = new ByteArrayOutputStream();
        rotated.compress(Bitmap.CompressFormat.JPEG, 100, rotatedOut);
        byte[] rotateBytes = rotatedOut.toByteArray();

        String imagePath = ImageUploader.uploadImage(rotateBytes, "headercache");
        return imagePath;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground starts.
        activity.showProgress("图片上传中...");
    }

    @Override
    protected void onPostExecute(String s) {
        // Runs on the UI thread and receives the path returned by doInBackground.
        Luban compressor = Luban.compress(activity, new File(s));
        compressor.putGear(3);
        compressor.setMaxSize(512000);
        compressor.launch(new FaceImageUploadCallback(this));
        super.onPostExecute(s);
    }
}
