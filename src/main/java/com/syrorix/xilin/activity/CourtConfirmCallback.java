/*
 * Handles the text reply to a request made from CourtConfirmActivity. The body is parsed into an
 * OwnerInfoResponse and stored on the activity as houseInfo. Its result decides the next
 * face-registration step: show a dialog, or open one of two face screens. A request failure or a
 * parse error only shows a toast.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.OwnerInfoResponse;
import com.syrorix.xilin.bean.User;

import org.json.JSONException;
import com.syrorix.xilin.R;

class CourtConfirmCallback extends com.loopj.android.http.TextHttpResponseHandler {
  final CourtConfirmActivity activity;

  CourtConfirmCallback(CourtConfirmActivity activity1) {
    super();
    activity = activity1;
  }

  @Override
  public void onFailure(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString, Throwable throwable) {
    // The status code and raw body are appended straight after the localized message, with no
    // separator.
    Toast.makeText(activity, activity.getResources().getString(R.string.request_failed_toast)+statusCode+responseString, Toast.LENGTH_SHORT).show();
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
  public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
    Log.d("nfnf", responseString);
    try {
      // Stored before ret is checked, so the activity keeps the latest parsed reply even when ret
      // is not "200".
      activity.houseInfo = new OwnerInfoResponse(responseString);
      // The branches run in order. A ret other than "200" shows the server message. If the owner
      // record already has a face image, a dialog offers to enable it. If the current User has no
      // face, the registration tips screen opens. Otherwise the face screen opens with the user's
      // face.
      if (!TextUtils.equals("200", activity.houseInfo.getRet())) {
        Toast.makeText(activity, activity.houseInfo.getMsg(), Toast.LENGTH_SHORT).show();
      } else if (!TextUtils.isEmpty(activity.houseInfo.getOwnerInformation().getFace())) {
        //已经有人脸图片
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title("提示");
        builder.content("您已经在物业/自助终端登记过人脸信息，点击确定启用，将信息同步过来");
        builder.positiveText("确定启用");
        builder.negativeText("不启用了");
        builder.onPositive(new FaceRecognizeDialogListener(this));
        builder.onNegative(new CourtConfirmDialogListener(this));
        builder.show();

      } else if(TextUtils.isEmpty(User.getInstance().getFace())){

        Intent faceIntent= new Intent(activity, RegistFaceTipsActivity.class);
        faceIntent.putExtra("flag", 10);
        activity.startActivity(faceIntent);
      }else{
        Intent faceIntent= new Intent(activity, OpenFaceRecgnizeActivity.class);
        faceIntent.putExtra("face", User.getInstance().getFace());
        faceIntent.putExtra("flag", 10);
        activity.startActivity(faceIntent);
      }
    } catch (JSONException e) {
      e.printStackTrace();
      Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
    }
  }
}
