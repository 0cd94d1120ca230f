/*
 * Receives the reply for one image upload in a batch. Once every image has uploaded, it hands the
 * results to YeweihuiKaiqiActivity and closes the upload screen. The owner's uploadCount acts as
 * the current batch sequence: a reply counts only when its request sequence matches it. A failure
 * bumps uploadCount so that the rest of that batch's replies are dropped. uploadIndex counts
 * successful uploads.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.JsonResponseHandler;

import org.json.JSONException;

import cz.msebera.android.httpclient.Header;
import com.syrorix.xilin.R;

class KaiqiUploadCallback extends JsonResponseHandler{
    final YeweihuiImageUploadCallback owner;
    KaiqiUploadCallback(YeweihuiImageUploadCallback owner){
        this.owner = owner;
    }
    @Override
    public void onFailure(int i, Header[] httpHeaders, String s, Throwable throwable) {
        int userData = getRequestSeq();
        // Only the first failure in the current batch resets the screen. For example, with
        // uploadCount 3, a failing reply tagged 3 moves it to 4, and later replies tagged 3 are
        // ignored.
        if(userData == owner.owner.uploadCount) {
            owner.owner.dismissProgress();
            owner.owner.title.setRightTextViewEnable(true);
            Toast.makeText(owner.owner,owner.owner.getResources().getString(R.string.request_failed_toast),Toast.LENGTH_SHORT).show();
            owner.owner.uploadCount++;
        }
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
    public void onSuccess(int i, Header[] httpHeaders, String s) {
        int userData = getRequestSeq();
        // A reply from an older batch returns here before its body is even parsed.
        if(userData != owner.owner.uploadCount) return;
        Log.d("nfnf","uploadresult:"+s);
        try {
            ImageFile response = new ImageFile(s);
            if(TextUtils.equals("200",response.getRet())) {
                // getImageIndex gives this image's slot, so results land in selection order
                // whatever order the replies arrive in.
                owner.owner.selectedBeans[getImageIndex()] = response;
                owner.owner.uploadIndex++;
                // continue to the next step once every image has been uploaded
                if(owner.owner.uploadIndex >= owner.owner.imagePaths.size()) {
                    // With three image paths, the third successful reply brings uploadIndex to 3
                    // and leads here.
                    owner.owner.dismissProgress();
                    Intent intent = new Intent(owner.owner,YeweihuiKaiqiActivity.class);
                    intent.putExtra("imgs",owner.owner.getSelectedBeans());
                    // The choubeikaiqi flag is forwarded from this screen's own intent, with 0 as
                    // the default.
                    intent.putExtra("choubeikaiqi",owner.owner.getIntent().getIntExtra("choubeikaiqi",0));
                    owner.owner.startActivity(intent);
                    owner.owner.finish();
                }
            }
            else{
                owner.owner.dismissProgress();
                owner.owner.title.setRightTextViewEnable(true);
                Toast.makeText(owner.owner,owner.owner.getResources().getString(R.string.fail_with_reason) + response.getMsg(),Toast.LENGTH_SHORT).show();
                // A rejected upload also moves uploadCount on, so replies still pending for this
                // batch are ignored.
                owner.owner.uploadCount++;
            }


        } catch (JSONException e) {
            owner.owner.dismissProgress();
            owner.owner.title.setRightTextViewEnable(true);
            e.printStackTrace();
            Toast.makeText(owner.owner,owner.owner.getResources().getString(R.string.parse_reply_failed),Toast.LENGTH_SHORT).show();


        }
    }
}
