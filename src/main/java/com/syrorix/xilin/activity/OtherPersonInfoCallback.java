/*
 * Response handler for the request that loads another user's profile into
 * OtherPersonIndexActivity, writing straight into that activity's views and its owner field. A
 * failed request or a non-200 result shows the "cannot access" container with a generic title and
 * hides opBtn. A "200" result fills avatar, address, ban state, name, identity, committee
 * positions, skills and phone controls. onFinish always stops the pull-to-refresh spinner.
 */
package com.syrorix.xilin.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.syrorix.xilin.bean.LoginResponse2;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ImageLoader2;

import org.json.JSONException;
import com.syrorix.xilin.R;

class OtherPersonInfoCallback extends com.loopj.android.http.TextHttpResponseHandler {
    final OtherPersonIndexActivity activity;

    OtherPersonInfoCallback(OtherPersonIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode,
                  cz.msebera.android.httpclient.Header[] headers,
                  String responseString,
                  Throwable throwable) {
        // A 403 shows the no-permission text; any other failure code shows the shared
        // request-failed string, and both paths hide the action button.
        if (statusCode == 403) {
            activity.cannotAccessTips.setText("您没有权限访问！");
            activity.cannotAccessContainer.setVisibility(View.VISIBLE);
            activity.userName.setVisibility(View.VISIBLE);
            activity.userName.setText("个人主页");
            activity.opBtn.setVisibility(View.GONE);
        } else {
            activity.cannotAccessTips.setText(activity.getResources().getString(R.string.request_failed_toast));
            activity.cannotAccessContainer.setVisibility(View.VISIBLE);
            activity.userName.setVisibility(View.VISIBLE);
            activity.userName.setText("个人主页");
            activity.opBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFinish() {
        // The async HTTP library calls onFinish after both onSuccess and onFailure, so the refresh
        // spinner is stopped in every case.
        activity.swipeContainer.setRefreshing(false);
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, cz.msebera.android.httpclient.Header[] headers, String responseString) {
        // Logs the raw reply before parsing, so the reply is visible in the log even when parsing
        // fails.
        Log.d("nfnf", responseString);
        try {
            // Parsing can throw JSONException, which is caught at the end and reported as a toast;
            // owner is replaced only when parsing succeeds.
            activity.owner = new LoginResponse2(responseString);
            if (TextUtils.equals("200", activity.owner.getResult())) {
                activity.cannotAccessContainer.setVisibility(View.INVISIBLE);
                activity.maincontentContainer.setVisibility(View.VISIBLE);
                activity.userName.setVisibility(View.INVISIBLE);
                // The action button is hidden when the profile's id, taken from the "id" extra
                // with a default of 0, equals the logged-in user's id, so users get no action on
                // their own page.
                if (activity.getIntent().getIntExtra("id", 0) == User.getInstance().getId()) {
                    activity.opBtn.setVisibility(View.GONE);
                } else {
                    activity.opBtn.setVisibility(View.VISIBLE);
                }
                ImageLoader2.loadRoundedUrl(activity, activity.owner.getUser().getAvatar(), activity.logo);

                // An empty or null address hides the address view instead of leaving a blank row.
                if (TextUtils.isEmpty(activity.owner.getUser().getAddress())) {
                    activity.address.setVisibility(View.GONE);
                } else {
                    activity.address.setText(activity.owner.getUser().getAddress());
                    activity.address.setVisibility(View.VISIBLE);
                }

                // The default label is the muted text; state "9" switches it to the banned text,
                // and a community confinement keeps the muted text.
                String forbiddenTxt = "(禁言中)";
                boolean needSpace = false;
                // needSpace records that the label is visible, so the name width below leaves room
                // for it.
                if ("9".equals(activity.owner.getUser().getState())) {
                    activity.forbidden.setVisibility(View.VISIBLE);
                    needSpace = true;
                    forbiddenTxt = "(已封号)";
                } else if (activity.owner.getUser().getCurrentUserCommunity().isConfinement()) {
                    activity.forbidden.setVisibility(View.VISIBLE);
                    needSpace = true;
                } else {
                    activity.forbidden.setVisibility(View.GONE);
                }
                activity.forbidden.setText(forbiddenTxt);

                // The name may use the screen width minus 176 dp minus the label width; for
                // example, on a 1080 px screen where 176 dp is 528 px and the label measures 100
                // px, the limit is 452 px.
                float maxContentLength = AppUtils.getScreenWidth(activity) - AppUtils.dpToPx(activity, 176) - (needSpace ? activity.forbidden.getPaint().measureText(forbiddenTxt) : 0);
                float realContentLength = activity.name.getPaint().measureText(activity.owner.getUser().getName()) + activity.name.getPaddingLeft() + activity.name.getPaddingRight();
                // The width is the measured name plus its horizontal padding, capped at the limit:
                // a 400 px name with 20 px padding on each side gets 440 px, and a 500 px name is
                // cut to 452.
                realContentLength = (realContentLength > maxContentLength) ? maxContentLength : realContentLength;
                ViewGroup.LayoutParams layoutParams = activity.name.getLayoutParams();
                // The width is rounded up, so 120.2 becomes 121.
                layoutParams.width = (int) Math.ceil(realContentLength);
                activity.name.setLayoutParams(layoutParams);
                activity.userName.setText(activity.owner.getUser().getName());
                activity.name.setText(activity.owner.getUser().getName());
                // Community state "0" selects one confirmation icon and any other state selects
                // the second.
                if ("0".equals(activity.owner.getUser().getCurrentUserCommunity().getState())) {
                    activity.confirmed.setImageResource(2131230871);
                } else {
                    activity.confirmed.setImageResource(2131231960);
                }
                // Identity codes "1", "2" and "3" map to owner, tenant and property registrant;
                // any other code leaves the text empty.
                String ident = "";
                switch (activity.owner.getUser().getCurrentUserCommunity().getIdentity()) {
                    case "1":
                        ident = "业主";
                        break;
                    case "2":
                        ident = "租客";
                        break;
                    case "3":
                        ident = "产权登记人";
                        break;

                }
                String pos = "";
                // Joins every committee position, each followed by a space, so two positions give
                // "A B " and none gives "".
                for (int i = 0, leng = activity.owner.getUser().getCurrentUserCommunity().getCommitteeMembers().size(); i < leng; i++) {
                    pos += activity.owner.getUser().getCurrentUserCommunity().getCommitteeMembers().get(i).getPosition() + " ";
                }
                activity.identity.setText(ident);

                // The administrator badge appears only when the user is an admin of the current
                // community.
                activity.administrator.setVisibility(activity.owner.getUser().getCurrentUserCommunity().isAdmin() ? View.VISIBLE : View.GONE);
                activity.position.setText(pos);
                String jobStr = "";
                // Skill descriptions are joined the same way as positions; a null or empty skill
                // list clears the job text.
                if (activity.owner.getUser().getSkills() != null && activity.owner.getUser().getSkills().size() != 0) {
                    for (int i = 0; i < activity.owner.getUser().getSkills().size(); i++) {
                        jobStr += activity.owner.getUser().getSkills().get(i).getDescription() + " ";
                    }
                    activity.job.setText(jobStr);
                } else {
                    activity.job.setText("");
                }
                // The building row is hidden only when the community address, the identity text
                // and the position text are all empty.
                if (TextUtils.isEmpty(activity.owner.getUser().getCurrentUserCommunity().getAddress()) && TextUtils.isEmpty(activity.identity.getText().toString()) && TextUtils.isEmpty(activity.position.getText().toString())) {
                    activity.buidingnoContainer.setVisibility(View.GONE);
                } else {
                    activity.buidingnoContainer.setVisibility(View.VISIBLE);
                }

                // The job view is hidden when no skills produced text.
                if (TextUtils.isEmpty(activity.job.getText().toString())) {
                    activity.job.setVisibility(View.GONE);
                } else {
                    activity.job.setVisibility(View.VISIBLE);
                }

                activity.onlineContainer.setOnClickListener(new DoNothingClickListener(this));

                // Without a phone number the phone row, text and icon are disabled; with one they
                // are enabled.
                if (TextUtils.isEmpty(activity.owner.getUser().getPhoneNumber())) {
                    activity.phoneContainer.setEnabled(false);
                    activity.phone.setEnabled(false);
                    activity.phoneIconImg.setEnabled(false);
                    activity.phone1.setVisibility(View.GONE);
                } else {
                    activity.phoneContainer.setEnabled(true);
                    activity.phone.setEnabled(true);
                    activity.phoneIconImg.setEnabled(true);
                    activity.phone1.setVisibility(View.GONE);
                }
                // The dial listener is attached to phoneContainer in both cases, so it responds
                // only while the row is enabled.
                activity.phoneContainer.setOnClickListener(new DialPhoneClickListener(this));
                activity.onlineContainer.setOnClickListener(new OtherPersonalClickListener(this));
            } else if (TextUtils.equals("220003", activity.owner.getResult())) {
                // Result "220003" shows the text for a neighbour who has moved away.
                activity.cannotAccessTips.setText("您的邻居已经搬走了！");
                activity.cannotAccessContainer.setVisibility(View.VISIBLE);
                activity.userName.setVisibility(View.VISIBLE);
                activity.userName.setText("个人主页");
                activity.opBtn.setVisibility(View.GONE);
            } else {
                // Any other result shows the server's own message.
                activity.cannotAccessTips.setText(activity.owner.getMsg());
                activity.cannotAccessContainer.setVisibility(View.VISIBLE);
                activity.userName.setVisibility(View.VISIBLE);
                activity.userName.setText("个人主页");
                activity.opBtn.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A reply that cannot be parsed leaves the views as they were and shows a
            // parse-failure toast.
            Toast.makeText(activity, activity.getResources().getString(R.string.parse_reply_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
