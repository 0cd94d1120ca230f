/*
 * Handles the reply to the real-name submission started by RealNameConfirmSubmitListener, and
 * reaches the screen through owner.activity. onStart shows a progress message, and onFinish hides
 * it and re-enables the title's right button. On ret "200" the entered name and ID number are
 * stored on the User singleton. The next screen is then chosen from the launching intent's "flag"
 * extra and, for flag 2, from the head of its "steps" list, and a local CONFIRM_INFORMATION_CHANGE
 * broadcast is sent. Otherwise the server message is shown as a toast.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.IdResponse;
import com.syrorix.xilin.bean.User;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONException;

class RealNameCallback extends TextHttpResponseHandler {
    final RealNameConfirmSubmitListener owner;

    RealNameCallback(RealNameConfirmSubmitListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.error_net), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        owner.activity.dismissProgress();
        // The right title button is re-enabled on every outcome, so the user can submit again
        // after a failure.
        owner.activity.title.setRightTextViewEnable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        owner.activity.showProgress("正在提交认证");
    }

    @Override
    public void onSuccess(int i, Header[] headers, String s) {
        Log.d("nfnf", s);
        try {
            IdResponse idResponse = new IdResponse(s);
            if (!TextUtils.equals("200", idResponse.getRet())) {
                Toast.makeText(owner.activity, idResponse.getMsg(), Toast.LENGTH_SHORT).show();
            } else {

                // The values come from the on-screen fields at the moment the reply arrives, not
                // from what was sent.
                User.getInstance().setIdnumber(owner.activity.idNumber.getText().toString());
                User.getInstance().setRealname(owner.activity.name.getText().toString());

                // Flag 1 replaces this screen with the success screen and passes the name and ID
                // number along.
                if (owner.activity.getIntent().getIntExtra("flag", 0) == 1) {
                    Intent intent = new Intent(owner.activity, RealNameConfirmSuccessfullActivity.class);
                    intent.putExtra("name", owner.activity.name.getText().toString());
                    intent.putExtra("idnumber", owner.activity.idNumber.getText().toString());
                    owner.activity.startActivity(intent);
                    owner.activity.finish();
                } else if (owner.activity.getIntent().getIntExtra("flag", 0) == 2) {

                    // remaining registration steps; the first one is handled here
                    ArrayList<Integer> steps = owner.activity.getIntent().getIntegerArrayListExtra("steps");

                    // An absent or empty list ends the flow: the user is sent to
                    // DynamicQRcodeActivity and told the information is under review.
                    if (steps == null || steps.size() <= 0) {
                        Intent intent = new Intent(owner.activity, DynamicQRcodeActivity.class);
                        owner.activity.startActivity(intent);
                        Toast.makeText(owner.activity, "您的信息已经提交审核，请耐心等待", Toast.LENGTH_SHORT).show();
                        owner.activity.finish();

                    } else if (steps.get(0) == 1) {

                        // Step 1 goes to CourtConfirmActivity with channelflag 10 and hands on the
                        // remaining steps.
                        Intent intent = new Intent(owner.activity, CourtConfirmActivity.class);
                        intent.putExtra("channelflag", 10);
                        intent.putIntegerArrayListExtra("steps", steps);
                        // The Intent keeps a reference to the list and copies it only when
                        // startActivity runs, so removing the head here means the next screen
                        // receives only the later steps; for example, [1, 4] is passed on as [4].
                        steps.remove(0);

                        owner.activity.startActivity(intent);

                    } else if (steps.get(0) == 2) {

                        // Step 2 opens this same confirmation screen again with flag 2 and the
                        // remaining steps.
                        Intent intent = new Intent(owner.activity, RealNameConfirmActivity.class);
                        intent.putExtra("flag", 2);
                        intent.putIntegerArrayListExtra("steps", steps);
                        steps.remove(0);

                        owner.activity.startActivity(intent);

                    } else if (steps.get(0) == 3) {


                        // Step 3 stays on this screen and loads personnel details instead of
                        // navigating, and the list is left as it is.
                        owner.activity.loadPersonnelDetail();

                    } else if (steps.get(0) == 4) {

                        // Step 4 goes to BindPhoneActivity with channelflag 2 and hands on the
                        // remaining steps.
                        Intent intent = new Intent(owner.activity, BindPhoneActivity.class);
                        intent.putExtra("channelflag", 2);

                        intent.putIntegerArrayListExtra("steps", steps);
                        steps.remove(0);

                        owner.activity.startActivity(intent);

                    }

                } else {
                    // Any other flag, including a missing one (0), opens the success screen and
                    // returns RESULT_OK to the caller.
                    Intent intent = new Intent(owner.activity, RealNameConfirmSuccessfullActivity.class);
                    owner.activity.startActivity(intent);
                    owner.activity.setResult(Activity.RESULT_OK);
                    owner.activity.finish();
                }

                // finish only schedules the close, so this runs for every flag and rewrites the
                // same name and ID number.
                User.getInstance().setRealname(owner.activity.name.getText().toString());
                User.getInstance().setIdnumber(owner.activity.idNumber.getText().toString());

                // A fresh OwnerInformation replaces whatever the user object held before, and
                // carries only these two fields.
                User.OwnerInformation ownerInformation = new User.OwnerInformation();
                ownerInformation.setIdnumber(owner.activity.idNumber.getText().toString());
                ownerInformation.setName(owner.activity.name.getText().toString());
                User.getInstance().setOwnerInformation(ownerInformation);

                // Receivers registered for this action are told that the confirmed details
                // changed.
                Intent intent = new Intent("android.intent.action.CONFIRM_INFORMATION_CHANGE");
                LocalBroadcastManager.getInstance(owner.activity).sendBroadcast(intent);


            }


        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(owner.activity, owner.activity.getResources().getString(R.string.error_json_parsing), Toast.LENGTH_SHORT).show();
        }
    }
}
