/*
 * Reads the image at the activity's imagePath on a background thread and decodes it upright with
 * ExifBitmapDecoder. It then re-encodes the bitmap as JPEG and passes the bytes to
 * ImageUploader.uploadImage. onPreExecute shows a progress message on the activity before the
 * background work starts. onPostExecute treats the returned string as a file path, compresses that
 * file with Luban and hands the output to a FaceImageUploadCallback built around this task.
 */
package com.syrorix.xilin.activity;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.syrorix.facecapture.photo.ExifBitmapDecoder;
import com.syrorix.xilin.util.ImageUploader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

import me.shaohui.advancedluban.Luban;

class HeaderImageUploadTask extends AsyncTask<String, String, String> {
    final VisitorFaceRegistActivity activity;

    HeaderImageUploadTask(VisitorFaceRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... strings) {
        // The file's own bytes, so that its EXIF orientation reaches decodeOriented.
        byte[] bytes;
        try {
            bytes = FileUtils.readFileToByteArray(new File(activity.imagePath));
        } catch (IOException e) {
            // An unreadable file becomes an unchecked exception, so the task stops before decoding
            // or uploading and onPostExecute does not run.
            throw new RuntimeException(e);
        }
        Bitmap rotated = ExifBitmapDecoder.decodeOriented(bytes, 600, 800);
        ByteArrayOutputStream rotatedOut = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting, so this step loses as little of the decoded
        // bitmap as JPEG allows.
        rotated.compress(Bitmap.CompressFormat.JPEG, 100, rotatedOut);
        byte[] rotateBytes = rotatedOut.toByteArray();

        String imagePath = ImageUploader.uploadImage(rotateBytes, "headercache");
        return imagePath;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.showProgress("图片上传中...");
    }

    @Override
    protected void onPostExecute(String s) {
        // The upload result is opened as a local File, so uploadImage must return a path that
        // exists on the device.
        Luban compressor = Luban.compress(activity, new File(s));
        compressor.putGear(3);
        compressor.setMaxSize(512000);
        compressor.launch(new FaceImageUploadCallback(this));
        super.onPostExecute(s);
    }
}
