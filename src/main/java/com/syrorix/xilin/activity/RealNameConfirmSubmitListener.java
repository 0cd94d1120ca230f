/*
 * Validates the real-name form, then submits it. The name must be non-empty, and the ID number is
 * checked according to its type. Only when both checks pass is a JSON body with realname, idnumber
 * and idnumberType posted, with the reply going to RealNameCallback.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.IdCardValidator;

import org.json.JSONException;
import org.json.JSONObject;

class RealNameConfirmSubmitListener implements View.OnClickListener {
    final RealNameConfirmActivity activity;

    RealNameConfirmSubmitListener(RealNameConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(activity.name.getText().toString())) {
            Toast.makeText(activity, "请输入真实姓名！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Type index 1 is checked with IdCardValidator.isValid. Every other index only needs a
        // non-empty number.
        if (activity.idCardTypeIndex==1) {
            if (IdCardValidator.isValid(activity.idNumber.getText().toString())) {
            } else {
                Toast.makeText(activity, "请输入正确的身份证号！", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            if (TextUtils.isEmpty(activity.idNumber.getText().toString())) {
                // The type name is read at idCardTypeIndex - 1, so index 2 reads idCardTypes entry
                // 1, which means the list is used as one-based.
                Toast.makeText(activity, activity.idCardTypes.get(activity.idCardTypeIndex -1) + "号不能为空！", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("realname", activity.name.getText().toString());
            jsonObject.put("idnumber", activity.idNumber.getText().toString());
            jsonObject.put("idnumberType", activity.idCardTypeIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SyrorixHttpClient syrorixHttpClient = new SyrorixHttpClient();
        syrorixHttpClient.postJson(activity,"/xilin/user/realnameAuthentication/", jsonObject, new RealNameCallback(this));
    }
}
