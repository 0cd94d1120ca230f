/*
 * Displays one membership application, passed in the "data" extra, and lets the viewer pass or
 * reject it. onCreate fills the views, then shows or hides rows according to the "type" extra and
 * the application's status string. Type 1 shows the position row, and type 2 shows the ID number
 * and apply reason. Status "2" shows the pass and reject buttons; any other status shows the
 * stored result instead. onViewClicked sends clicks to a profile screen, a reason-input screen or
 * a pass request. onActivityResult closes this screen once the reason screen reports RESULT_OK.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.R;

import com.syrorix.xilin.bean.MembersConfirmResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.ImageLoader2;

import org.json.JSONObject;

public class YeweihuiMemberConfirmDetailActivity extends AuthBaseActivity {
    CustTitle title;
    ImageView userHeader;
    TextView userName;
    TextView realName;
    LinearLayout realNameContainer;
    LinearLayout positionContainer;
    TextView idnumber;
    TextView position;
    TextView reason;
    TextView confirmUser;
    TextView confirmTime;
    TextView doNotPassThrough;
    View positionContainerSep;
    TextView passThrough;
    LinearLayout opbuttonContainer;

    TextView applyReason;
    LinearLayout applyReasonContainer;
    View applyReasonSep;
    TextView result;
    View idNumberSep;
    LinearLayout idNumberContainer;
    /**
     * Set once in onCreate from the intent and read again by onViewClicked for ids, so it must
     * stay non-null for the activity's life.
     */
    MembersConfirmResponse.ConfirmUserBean applyInfo;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts, but the only startActivityForResult here uses code 1, for the
        // reject reason screen.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeweihui_member_confirm_detail);
        // Binding must come before any use of the view fields below; until then they are all null.
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("申请信息");
        title.setOnClickLeftListener(new MemberConfirmCloseListener(this));
        // The caller must put a ConfirmUserBean under "data", since every following line reads
        // from it.
        applyInfo = (MembersConfirmResponse.ConfirmUserBean) getIntent().getSerializableExtra("data");
        ImageLoader2.loadRoundedUrl(this, applyInfo.getAvatarUrl(), userHeader);
        // A missing "type" extra defaults to 1, which shows the position row.
        if (getIntent().getIntExtra("type", 1) == 1) {
            positionContainer.setVisibility(View.VISIBLE);
            positionContainerSep.setVisibility(View.VISIBLE);
        } else {
            positionContainer.setVisibility(View.GONE);
            positionContainerSep.setVisibility(View.GONE);
        }
        userName.setText(applyInfo.getUserName());
        realName.setText(applyInfo.getRealName());
        idnumber.setText(applyInfo.getIdNumber());
        position.setText(applyInfo.getPosition());
        confirmTime.setText(applyInfo.getConfirmTime());
        confirmUser.setText("审核人：" + applyInfo.getConfirmUser().getName());
        // With type 3, for example, neither branch shows anything: the position row and the ID
        // number and reason rows all stay hidden.
        if (getIntent().getIntExtra("type", 1) == 2) {
            applyReasonContainer.setVisibility(View.VISIBLE);
            applyReasonSep.setVisibility(View.VISIBLE);
            idNumberContainer.setVisibility(View.VISIBLE);
            idNumberSep.setVisibility(View.VISIBLE);
            applyReason.setText(applyInfo.getApplyReason());
        } else {
            idNumberContainer.setVisibility(View.GONE);
            idNumberSep.setVisibility(View.GONE);
            applyReasonContainer.setVisibility(View.GONE);
            applyReasonSep.setVisibility(View.GONE);
            // The reason text is filled even while its row is hidden.
            applyReason.setText(applyInfo.getApplyReason());
        }
        // Status "2" is the undecided case, so the review details are hidden and the decision
        // buttons are shown.
        if (TextUtils.equals("2", applyInfo.getStatus())) {
            result.setVisibility(View.GONE);
            reason.setVisibility(View.GONE);
            confirmUser.setVisibility(View.GONE);
            confirmTime.setVisibility(View.GONE);
            opbuttonContainer.setVisibility(View.VISIBLE);
            passThrough.setVisibility(View.VISIBLE);
            doNotPassThrough.setVisibility(View.VISIBLE);

        } else {
            passThrough.setVisibility(View.GONE);
            doNotPassThrough.setVisibility(View.GONE);

            // The status string is parsed and used as an array index, so "3" shows
            // authStatusTexts[3]. The status must be numeric and within the array's bounds.
            result.setText("审核结果：" + Dictionaries.authStatusTexts[Integer.parseInt(applyInfo.getStatus())]);
            result.setVisibility(View.VISIBLE);
            // Status "6" hides the reviewer name but still shows the review time.
            if (TextUtils.equals("6", applyInfo.getStatus())) {
                confirmUser.setVisibility(View.GONE);
            } else {
                confirmUser.setVisibility(View.VISIBLE);
            }
            confirmTime.setVisibility(View.VISIBLE);
            opbuttonContainer.setVisibility(View.GONE);
            // TextUtils.isEmpty is true for both null and "", so either one hides the reason row.
            if (TextUtils.isEmpty(applyInfo.getReason())) {
                reason.setVisibility(View.GONE);
            } else {
                reason.setVisibility(View.VISIBLE);
                reason.setText(applyInfo.getReason());
            }
        }
    }

    /**
     * Posts an empty JSON body to the given path. MemberConfirmResponseHandler, which holds this
     * activity, handles the reply.
     */
    public void submitAction(String action) {
        JSONObject params = new JSONObject();
        SyrorixHttpClient client = new SyrorixHttpClient();
        String url = action;
        MemberConfirmResponseHandler handler = new MemberConfirmResponseHandler(this);
        client.postJson(this, url, params, handler);
    }

    /**
     * Called by the click listeners that the binding class attaches to the header, name, reject
     * and pass views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.userHeader:
            case R.id.userName:
                Intent intent = new Intent(this, OtherPersonIndexActivity.class);
                intent.putExtra("id", applyInfo.getUserId());
                startActivity(intent);
                break;
            case R.id.doNotPassThrough:
                intent = new Intent(this, ReasonInputActivity.class);
                intent.putExtra("id", applyInfo.getId());
                intent.putExtra("type", getIntent().getIntExtra("type", 1));
                // The reason screen receives the application id and the same type. A RESULT_OK
                // from it ends this screen in onActivityResult.
                startActivityForResult(intent, 1);
                break;
            case R.id.passThrough:
                String text = "";
                if (getIntent().getIntExtra("type", 1) == 1) {
                    text = "/xilin/ownersCommittee/members/{id}/pass/";
                } else {
                    text = "/xilin/ownersCommittee/members/sponsor/{id}/pass/";
                }
                // For example, id 15 with type 1 gives "/xilin/ownersCommittee/members/15/pass/".
                submitAction(text.replace("{id}", "" + applyInfo.getId()));
                break;
        }
    }
}
