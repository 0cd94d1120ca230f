/*
 * Shows one household's verification request and lets a reviewer pass or reject it. onCreate reads
 * a UserCommunity from the "data" extra and fills the views from it. While the state is "2" the
 * pass and reject buttons show; otherwise the earlier result, reviewer and time show instead.
 * buildingNoId and houseNoId start from the household's values, can be changed by results that
 * arrive in onActivityResult, and are sent by postAuthResult with a pass. The "flag" extra chooses
 * between two endpoint paths and two rejection types.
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

import com.example.codyy.photoview.PhotoItem;
import com.syrorix.xilin.bean.UserCommunitiesResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.customview.NFNineGridView;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;
import android.app.Activity;

public class UserConfirmDetailActivity extends AuthBaseActivity {
    TextView addBuildingno;
    TextView addHouseno;
    TextView address;
    TextView buildingno;
    LinearLayout buildingnoContainer;
    TextView confirmTime;
    TextView confirmUser;
    /**
     * 0 means no building chosen yet, and the same holds for houseNoId; these two values are what
     * a pass submits.
     */
    int buildingNoId = 0;
    int houseNoId = 0;
    TextView identity;
    LinearLayout identityContainer;
    UserCommunitiesResponse.UserCommunity household;
    NFNineGridView imgGrid;
    LinearLayout opbuttonContainer;
    TextView remarks;
    TextView result;
    TextView doNotPassThrough;
    TextView passThrough;
    TextView reason;
    CustTitle title;
    ImageView userHeader;
    TextView userName;

    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.not_pass_through:
                // Rejection goes through ReasonInputActivity with request code 3. Flag 1 sends
                // type 4 and any other flag sends type 3. A RESULT_OK from that activity closes
                // this screen in onActivityResult.
                intent = new Intent(this, ReasonInputActivity.class);
                intent.putExtra("id", this.household.getUserCommunityId());
                if (getIntent().getIntExtra("flag", 0) == 1) {
                    intent.putExtra("type", 4);
                } else {
                    intent.putExtra("type", 3);
                }
                startActivityForResult(intent, 3);
                return;
            case R.id.pass_through:
                if (getIntent().getIntExtra("flag", 0) == 1) {
                    // For userCommunityId 57 and flag 1 the path is
                    // "/xilin/user/communityAuth/57/pass/"; for any other flag it is
                    // "/xilin/user/community/57/pass/".
                    postAuthResult("/xilin/user/communityAuth/{userCommunityId}/pass/".replace("{userCommunityId}", this.household.getUserCommunityId() + ""));
                    return;
                } else {
                    postAuthResult("/xilin/user/community/{userCommunityId}/pass/".replace("{userCommunityId}", this.household.getUserCommunityId() + ""));
                    return;
                }
            case R.id.user_header:
            case R.id.user_name:
                // The applicant's profile is opened by their user id.
                intent = new Intent(this, OtherPersonIndexActivity.class);
                intent.putExtra("id", this.household.getUser().getId());
                startActivity(intent);
                return;
            default:
                return;
        }
    }

    /**
     * Posts the current buildingNoId and houseNoId as the JSON body to the given path, and
     * UserConfirmCallback handles the reply. A JSONException while building the body is only
     * logged, and the request is still sent.
     */
    public void postAuthResult(String str) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("buildingNoId", this.buildingNoId);
            jSONObject.put("houseNoId", this.houseNoId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SyrorixHttpClient syrorixHttpClient = new SyrorixHttpClient();
        syrorixHttpClient.postJson(this, str, jSONObject, new UserConfirmCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Choosing a building resets houseNoId to 0 and clears the address text, so a later
            // pass sends houseNoId 0 until a house is picked again under request code 2.
            this.buildingNoId = intent.getIntExtra("buildingNoId", 0);
            this.buildingno.setText(intent.getStringExtra("buildingNo"));
            this.houseNoId = 0;
            this.address.setText("");
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            this.houseNoId = intent.getIntExtra("houseNoId", 0);
            this.address.setText(intent.getStringExtra("houseNo"));
        } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // This finishes only on RESULT_OK, so a cancelled reason input leaves the reviewer on
            // this screen.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_user_confirm_detail);
        // Binding has to follow setContentView, since every view field used below is set by it.
        ButterKnife.bind(this);
        this.title.setLeftImage(2131230937);
        this.title.setCenterText("认证信息");
        this.title.setOnClickLeftListener(new UserConfirmDetailCloseListener(this));
        // The household comes only from the "data" extra, and every line below reads from it.
        this.household = (UserCommunitiesResponse.UserCommunity) getIntent().getSerializableExtra("data");
        this.addBuildingno.setOnClickListener(new BuildingNoManagementOpenListener(this));
        this.addHouseno.setOnClickListener(new UserConfirmHouseNoClickListener(this));
        ImageLoader2.loadRoundedUrl(this, this.household.getUser().getAvatar(), this.userHeader);
        this.userName.setText(this.household.getUser().getName());
        // Identity codes "1", "2" and "3" map to the owner, tenant and property-registrant labels;
        // any other value gets the unknown label.
        this.identity.setText(TextUtils.equals("1", this.household.getIdentity()) ? "业主" : TextUtils.equals("2", this.household.getIdentity()) ? "租客" : TextUtils.equals("3", this.household.getIdentity()) ? "产权登记人" : "未知");
        // A non-zero building id hides the add link, uses the first colour and seeds buildingNoId.
        // Zero keeps the add link visible with the other colour and leaves buildingNoId at 0. The
        // house block below follows the same rule.
        if (this.household.getBuildingNoId() != 0) {
            this.addBuildingno.setVisibility(View.GONE);
            this.buildingno.setText(this.household.getBuildingNo());
            this.buildingno.setTextColor(getResources().getColor(2131099823));
            this.buildingNoId = this.household.getBuildingNoId();
        } else {
            this.addBuildingno.setVisibility(View.VISIBLE);
            this.buildingno.setText(this.household.getBuildingNo());
            this.buildingno.setTextColor(getResources().getColor(2131099936));
        }
        if (this.household.getHouseNoId() != 0) {
            this.addHouseno.setVisibility(View.GONE);
            this.address.setTextColor(getResources().getColor(2131099823));
            this.houseNoId = this.household.getHouseNoId();
        } else {
            this.addHouseno.setVisibility(View.VISIBLE);
            this.address.setTextColor(getResources().getColor(2131099936));
        }
        // The house text is set whichever branch ran above.
        this.address.setText(this.household.getHouseNo());
        if (TextUtils.isEmpty(this.household.getRemarks())) {
            this.remarks.setVisibility(View.GONE);
        } else {
            this.remarks.setVisibility(View.VISIBLE);
            this.remarks.setText(this.household.getRemarks());
        }
        // State "2" is the only state that shows the pass and reject buttons and hides the review
        // details.
        if (TextUtils.equals("2", this.household.getState())) {
            this.result.setVisibility(View.GONE);
            this.reason.setVisibility(View.GONE);
            this.confirmUser.setVisibility(View.GONE);
            this.confirmTime.setVisibility(View.GONE);
            this.opbuttonContainer.setVisibility(View.VISIBLE);
        } else {
            // Other states index certStatusTexts by the parsed state; for example, state "3" shows
            // certStatusTexts[3].
            this.result.setText("审核结果：" + Dictionaries.certStatusTexts[Integer.parseInt(this.household.getState())]);
            this.result.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(this.household.getNotpassReason())) {
                this.reason.setVisibility(View.GONE);
            } else {
                this.reason.setVisibility(View.VISIBLE);
                this.reason.setText(this.household.getNotpassReason());
            }
            this.confirmUser.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("审核人：");
            stringBuilder.append(this.household.getOperator().getName());
            this.confirmUser.setText(stringBuilder.toString());
            this.confirmTime.setText(this.household.getAuthenticateTime());
            this.confirmTime.setVisibility(View.VISIBLE);
            this.opbuttonContainer.setVisibility(View.GONE);
        }
        // Image urls from the materials are passed to the grid in list order, with
        // UserConfirmImageClickListener for taps.
        int size = this.household.getMaterials().size();
        List<String> arrayList = new ArrayList<>();
        List sourceList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            arrayList.add(((PhotoItem) this.household.getMaterials().get(i)).getImageUrl());
            sourceList.add(((PhotoItem) this.household.getMaterials().get(i)).getSourceUrl());
        }
        this.imgGrid.setData(AppUtils.getScreenWidth(this), 20, 100, arrayList, new UserConfirmImageClickListener(this));
    }
}
