/*
 * Handles the server reply to each reconfirm image upload. Every reply is first checked against
 * the activity's pickCount, and stale ones are dropped. Successful replies fill selectedItems and
 * add to uploadedCount; when the count reaches the number of picked images, the image list is
 * posted to up2PropertyOwner and handled by ChangeAuthCallback. A failure, a non-200 code or a
 * parse error dismisses the progress dialog, re-enables the title button and shows a toast.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.syrorix.xilin.bean.ImageFile;
import com.syrorix.xilin.bean.JsonResponseHandler;
import com.syrorix.xilin.util.SyrorixHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;

/**
 * Handles the reply to one image upload. A reply whose request round differs from pickCount
 * belongs to an older round and is ignored, so it cannot change a newer attempt.
 */
class ReconfirmUploadResponseCallback extends JsonResponseHandler {
  /**
   * Gives access to the click listener and, through it, to the activity whose state every reply
   * reads and writes.
   */
  final ReconfirmImageUploadCallback holder;

  ReconfirmUploadResponseCallback(ReconfirmImageUploadCallback holder) {
    this.holder = holder;
  }

  /**
   * onStart and onFinish only defer to JsonResponseHandler and add no behavior.
   */
  @Override
  public void onFinish() {
    super.onFinish();
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
    // This is the round stored on the handler before the request was posted; for example, a
    // handler made in round 4 is acted on only while pickCount is still 4.
    int retryNo = getRequestRound();
                // 只处理当前这一轮上传的失败
                if (retryNo == holder.uploader.activity.pickCount) {
                holder.uploader.activity.dismissProgress();
                holder.uploader.activity.title.setRightTextViewEnable(true);
                // The toast uses a fixed string resource; neither statusCode nor responseString is
                // shown to the user.
                Toast.makeText(holder.uploader.activity, holder.uploader.activity.getResources().getString(R.string.request_failed_toast), Toast.LENGTH_SHORT).show();
                // Moving pickCount on after a failure makes the other replies of this round stale,
                // so only the first failure shows a toast and re-enables the button.
                holder.uploader.activity.pickCount ++;
            }
  }

  @Override
  public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
    int retryNo = getRequestRound();
                // 不是当前这一轮上传的结果不做处理
                if (retryNo != holder.uploader.activity.pickCount) {
                return;
            }
                Log.d("nfnf", "uploadresult:" + responseString);
                try {
                    // ImageFile parses the whole reply, so a body that is not valid JSON can land
                    // in the catch below.
                    ImageFile res = new ImageFile(responseString);
                    if (TextUtils.equals("200", res.getRet())) {
                        // Each result is stored at its own image index, so selectedItems keeps the
                        // pick order whatever order the replies arrive in.
                        holder.uploader.activity.selectedItems[getImageIndex()] = res;
                        holder.uploader.activity.uploadedCount ++;
                        // With 3 picked images, the third successful reply brings uploadedCount to
                        // 3 and triggers the submit, whichever image that reply belongs to.
                        if (holder.uploader.activity.uploadedCount >= holder.uploader.activity.imagePaths.size()) {
                            // 全部图片上传完成后提交
                            JSONObject jo = new JSONObject();
                            try {
                                JSONArray imgs = new JSONArray();
                                // Slots still null are skipped, so imgs holds only images that
                                // were uploaded.
                                for (int i = 0; i < holder.uploader.activity.selectedItems.length; i ++) {
                                    // For example, if slot 1 stayed null, imgs holds the images of
                                    // slots 0 and 2, in that order.
                                    if (holder.uploader.activity.selectedItems[i] == null) continue;
                                    JSONObject img = new JSONObject();
                                    img.put("bigPath", holder.uploader.activity.selectedItems[i].getBigPath());
                                    img.put("smallPath", holder.uploader.activity.selectedItems[i].getSmallPath());
                                    imgs.put(img);
                                }
                                jo.put("imgs", imgs);
                                Log.d("nfnf", jo.toString());
                            } catch (JSONException e) {
                                // A JSON failure is only logged, and the submit still goes out
                                // with whatever jo holds at that point.
                                e.printStackTrace();
                            }
                            // The progress dialog stays up on this path while the final submit
                            // runs.
                            new SyrorixHttpClient().postJson(holder.uploader.activity, "/xilin/user/community/up2PropertyOwner/", jo, new ChangeAuthCallback(this));
                        }

                    }else {
                        // A non-200 code moves pickCount on, so later replies of this round
                        // are dropped.
                        holder.uploader.activity.dismissProgress();
                        holder.uploader.activity.title.setRightTextViewEnable(true);
                        // The server's own message from res.getMsg() is appended to the
                        // fail_with_reason text.
                        Toast.makeText(holder.uploader.activity, holder.uploader.activity.getResources().getString(R.string.fail_with_reason) + res.getMsg(), Toast.LENGTH_SHORT).show();
                        holder.uploader.activity.pickCount ++;
                    }
                } catch (JSONException e) {
                    // Reached when the reply cannot be parsed; the user sees the parse-failure
                    // toast and can tap the button again.
                    e.printStackTrace();
                    holder.uploader.activity.dismissProgress();
                    holder.uploader.activity.title.setRightTextViewEnable(true);
                    Toast.makeText(holder.uploader.activity, holder.uploader.activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
                }
  }
}
