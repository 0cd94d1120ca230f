/*
 * Loads another user's profile into OthersPersonalDetailActivity. A successful reply is parsed
 * into the activity's personInfo. When its result is "200", it fills the header: name, sex,
 * address and phone rows (each hidden with its divider when empty), interests, skills and inviter.
 * The skills text gets a click listener built from this handler, and onFinish ends the
 * pull-to-refresh of personalDetailContent.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.bean.UserResponse2;

import org.json.JSONException;

import com.loopj.android.http.TextHttpResponseHandler;
import cz.msebera.android.httpclient.Header;

class PersonalDetailLoadCallback extends TextHttpResponseHandler {
    final OthersPersonalDetailActivity activity;

    PersonalDetailLoadCallback(OthersPersonalDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String body, Throwable error) {
        Toast.makeText(activity, activity.getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // refreshComplete runs in onFinish, so the refresh indicator stops after both success and
        // failure.
        activity.personalDetailContent.refreshComplete();
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String body) {
        // Logs the raw body at debug level under the tag nfnf.
        Log.d("nfnf", body);
        try {
            // personInfo is replaced before the result check, so a non-200 reply still overwrites
            // the stored profile.
            activity.personInfo = new UserResponse2(body);
            if (!TextUtils.equals("200", activity.personInfo.getResult())) {
                // The fail string is followed directly by the server message, with no separator.
                Toast.makeText(activity, activity.getResources().getString(R.string.fail) + activity.personInfo.getMsg(), Toast.LENGTH_SHORT).show();
            } else {
                // This is the only path that makes the header visible.
                activity.headerView.setVisibility(View.VISIBLE);
                activity.nameText.setText(activity.personInfo.getUser().getName());
                // Sex comes from personInfo and goes into
                // addressText. Values other than "0", "1" and "2" leave that text unchanged.
                if ("1".equals(activity.personInfo.getUser().getSex())) {
                    activity.addressText.setText("男");
                } else if ("2".equals(activity.personInfo.getUser().getSex())) {
                    activity.addressText.setText("女");
                } else if ("0".equals(activity.personInfo.getUser().getSex())) {
                    activity.addressText.setText("未知");
                }
                // The address is written into jobText; an empty or null address hides its row and
                // divider2.
                if (TextUtils.isEmpty(activity.personInfo.getUser().getAddress())) {
                    activity.addressContainer.setVisibility(View.GONE);
                    activity.divider2.setVisibility(View.GONE);
                } else {
                    activity.addressContainer.setVisibility(View.VISIBLE);
                    activity.divider2.setVisibility(View.VISIBLE);
                    activity.jobText.setText(activity.personInfo.getUser().getAddress());
                }
                // An empty or null phone number hides phoneContainer and divider1.
                if (TextUtils.isEmpty(activity.personInfo.getUser().getPhoneNumber())) {
                    activity.phoneContainer.setVisibility(View.GONE);
                    activity.divider1.setVisibility(View.GONE);
                } else {
                    activity.phoneContainer.setVisibility(View.VISIBLE);
                    activity.divider1.setVisibility(View.VISIBLE);
                    activity.phoneText.setText(activity.personInfo.getUser().getPhoneNumber());
                }

                // Interests are joined with a slash after every entry, so A and B give "A/B/" and
                // an empty list gives an empty string.
                String tmp = "";
                for (User.InterestsBean bean : activity.personInfo.getUser().getInterests()) {
                    tmp += bean.getDes() + "/";
                }
                activity.positionText.setText(tmp);

                // Skills are joined with two spaces between entries and none at the ends: A, B and
                // C give "A  B  C".
                int size = activity.personInfo.getUser().getSkills().size();
                String tmp2 = "";
                for (int skillIndex = 0; skillIndex < size; skillIndex++) {
                    if (skillIndex == 0) {
                        tmp2 += activity.personInfo.getUser().getSkills().get(skillIndex).getDes();
                    } else {
                        tmp2 += "  " + activity.personInfo.getUser().getSkills().get(skillIndex).getDes();
                    }
                }
                activity.forbiddenText.setText(tmp2);
                // A new SkillTipsClickListener wrapping this handler is set on every successful
                // load.
                activity.forbiddenText.setOnClickListener(new SkillTipsClickListener(this));

                // The inviter text is its label followed directly by its name; a missing inviter
                // or name shows "无".
                if (activity.personInfo.getUser().getInviter() != null && activity.personInfo.getUser().getInviter().getName() != null) {
                    activity.identityText.setText(activity.personInfo.getUser().getInviter().getLabel() + activity.personInfo.getUser().getInviter().getName());
                } else {
                    activity.identityText.setText("无");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The assignment to personInfo did not complete, so it keeps its previous value.
            Toast.makeText(activity, activity.getResources().getString(R.string.data_resolve_failed), Toast.LENGTH_SHORT).show();
        }

    }

}
