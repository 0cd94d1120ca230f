/*
 * Reaches the pet form through host.owner.activity. Each failure path closes the progress dialog
 * and re-enables the title's right text view, so the user can submit again. On ret "200" the big
 * path becomes photoUrl and savePet runs, and this handler neither dismisses the dialog nor
 * re-enables the button there.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.ImageFile;

import org.json.JSONException;
import com.syrorix.xilin.R;

/**
 * Handles the image upload reply for AddPetsImageCompressListener. The form is submitted only
 * after a reply whose ret is "200", so it never goes out without an uploaded image.
 */
class UploadCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final AddPetsImageCompressListener host;

    UploadCallback(AddPetsImageCompressListener host) {
        this.host = host;
    }

    @Override
    public void onFailure(int i, cz.msebera.android.httpclient.Header[] headers, String t, Throwable throwable) {
        // These two steps are repeated in each failure branch. Dropping either one would leave the
        // dialog up or the submit button disabled.
        host.owner.activity.dismissProgressDialog();
        host.owner.activity.title.setRightTextViewEnable(true);
        Toast.makeText(host.owner.activity, host.owner.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int i, cz.msebera.android.httpclient.Header[] headers, String s) {
        Log.d("nfnf", "uploadresult:" + s);
        try {
            ImageFile imageFile = new ImageFile(s);
            // Any ret other than "200" stops here, before photoUrl is touched.
            if (!TextUtils.equals("200", imageFile.getRet())) {
                host.owner.activity.dismissProgressDialog();
                host.owner.activity.title.setRightTextViewEnable(true);
                Toast.makeText(host.owner.activity, host.owner.activity.getResources().getString(R.string.fail_with_reason) + imageFile.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // photoUrl is set before savePet() so the value is in place when savePet runs.
                host.owner.activity.photoUrl = imageFile.getBigPath();
                host.owner.activity.savePet();
            }
        } catch (JSONException e) {
            // Parse errors unwind the same way as a non-"200" ret, before the stack trace and the
            // toast.
            host.owner.activity.dismissProgressDialog();
            host.owner.activity.title.setRightTextViewEnable(true);
            e.printStackTrace();
            Toast.makeText(host.owner.activity, host.owner.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
