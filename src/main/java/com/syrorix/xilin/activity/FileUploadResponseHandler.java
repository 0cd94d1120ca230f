/*
 * Reports the outcome of one upload request back to FileUploadActivity. The current item goes to
 * UPLOADING at start, then to UPLOAD_SUCCESS with the parsed file info or to UPLOAD_FAIL, and
 * after that the activity starts the next upload.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.bean.UploadFileInfo;
import com.syrorix.xilin.bean.UploadStatus;

import org.json.JSONException;

/**
 * Handles one file in an upload queue. onFinish() always moves to the next file, so a failed file does
 * not stop the rest.
 */
class FileUploadResponseHandler extends JsonResponseHandler {
    final FileUploadActivity activity;

    FileUploadResponseHandler(FileUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // Marked UPLOADING before super.onStart().
        activity.updateCurrentItemStatus(UploadStatus.UPLOADING);
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        Log.d("nfnf", responseString);
        try {
            UploadFileInfo response = new UploadFileInfo(responseString);
            // Any ret other than "200" marks the item failed, and only the success path hands the
            // parsed response to the activity.
            if (!TextUtils.equals("200", response.getRet())) {
                activity.updateCurrentItemStatus(UploadStatus.UPLOAD_FAIL);
            } else {
                activity.updateUploadResult(UploadStatus.UPLOAD_SUCCESS, response);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, activity.getResources().getString(R.string.json_parse_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
        // Network or HTTP failures mark the item failed, and the status code is only logged.
        activity.updateCurrentItemStatus(UploadStatus.UPLOAD_FAIL);
        Log.d("nfnf", "statusCode:" + statusCode);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.uploadNextFile();
    }
}
