/*
 * Handles the reply for one image upload while a message is published. Each success stores the
 * uploaded file in the activity's imageBeans at this handler's image index and counts it. Once the
 * count reaches the number of picked image paths, the message is posted with every stored image.
 * Replies are matched to the current attempt by comparing the handler's batch id with the
 * activity's selectedIndex.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.JsonResponseHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.syrorix.xilin.util.ApiClient;

import cz.msebera.android.httpclient.Header;
import com.syrorix.xilin.R;

class PublishMessageResponseHandler extends JsonResponseHandler {
    final ImageUploadCallback parent;

    PublishMessageResponseHandler(ImageUploadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        // The failure only counts if it belongs to the current publish attempt; a failure from an
        // abandoned batch does nothing.
        if (getBatchId() != parent.owner.owner.selectedIndex) {
            return;
        }
        parent.owner.owner.dismissProgress();
        parent.owner.owner.title.setRightTextViewEnable(true);
        Toast.makeText(parent.owner.owner,parent.owner.owner.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
        // Bumping selectedIndex abandons the batch. For example, with batch id 2, selectedIndex
        // becomes 3, and later replies with id 2 from the other uploads return early instead of
        // publishing.
        parent.owner.owner.selectedIndex++;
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
    public void onSuccess(int i, Header[] headers, String s) {
        // responses from an outdated upload batch are ignored
        if (getBatchId() != parent.owner.owner.selectedIndex) {
            return;
        }
        Log.d("nfnf", "uploadresult:" + s);
        try {
            ImageFile res = new ImageFile(s);
            if (TextUtils.equals("200", res.getRet())) {
                parent.owner.owner.imageBeans[getImageIndex()] = res;
                // extraCount counts successful uploads. With three image paths, the third success
                // brings it to 3 and triggers the publish.
                parent.owner.owner.extraCount++;
                if(parent.owner.owner.extraCount >= parent.owner.owner.imagePaths.size()){
                    JSONObject data = new JSONObject();
                    try {
                        data.put("content", parent.owner.owner.messageContent.getText().toString());
                        data.put("isAnonymous", parent.owner.owner.isAnonimous.isChecked());
                        // clueType 1 sends public true, 2 sends public false, and any other value
                        // leaves public out; type itself is always sent.
                        if (parent.owner.owner.clueType == 1) {
                            data.put("public", true);
                        } else {
                            if (parent.owner.owner.clueType == 2) {
                                data.put("public", false);
                            }
                        }
                        data.put("type", parent.owner.owner.clueType);
                        JSONArray imgArray = new JSONArray();
                        // Empty slots are skipped, so imgs holds only uploaded images, in index
                        // order.
                        for (int i1 = 0; i1 < parent.owner.owner.imageBeans.length; i1++) {
                            if(parent.owner.owner.imageBeans[i1] != null){
                                JSONObject item = new JSONObject();
                                item.put("bigPath", parent.owner.owner.imageBeans[i1].getBigPath());
                                item.put("smallPath", parent.owner.owner.imageBeans[i1].getSmallPath());
                                imgArray.put(item);
                            }
                        }
                        data.put("imgs", imgArray);
                        Log.d("nfnf",data.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // If a put above threw, the post still goes out with whatever was added before
                    // it; the reply goes to PublishQuestionResponseHandler, which gets this
                    // handler as its owner.
                    new ApiClient().postJson(parent.owner.owner,
                            "/xilin/p2p/message/publish/",
                            data,
                            new PublishQuestionResponseHandler(this));
                }

            } else {
                parent.owner.owner.dismissProgress();
                parent.owner.owner.title.setRightTextViewEnable(true);
                Toast.makeText(parent.owner.owner, parent.owner.owner.getResources().getString(R.string.fail_with_reason)+res.getMsg(), Toast.LENGTH_SHORT).show();
                parent.owner.owner.selectedIndex++;
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Unlike the non-200 branch, a parse failure does not bump selectedIndex, so other
            // replies from the same batch are still processed.
            parent.owner.owner.dismissProgress();
            parent.owner.owner.title.setRightTextViewEnable(true);
            Toast.makeText(parent.owner.owner, parent.owner.owner.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
