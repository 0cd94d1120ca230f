/*
 * Screen that collects a group name and a member-type limit, then posts a request to create the
 * group. onViewClicked opens TipsInputActivity or IdentitySelectActivity for a result, and
 * onActivityResult stores their answers in groupName and selectedLimitPosition. The title's right
 * action is handed to CreateGroupNextClickListener. When a REQUEST_MEMBERS result arrives, the
 * name, the limit and the chosen members' user ids are sent as JSON to /xilin/group/add/, and
 * CreateGroupCallback handles the reply. The view fields are filled by ButterKnife.bind, so it
 * must run before onCreate touches title or groupMemberLimitContainer.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.MemberItem;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateGroupActivity extends AuthBaseActivity {
    /**
     * The three request codes tell onActivityResult which child screen is answering, so they must
     * stay distinct.
     */
    static public int REQUEST_GROUP_NAME = 1;
    static public int REQUEST_MEMBER_LIMIT = 2;
    static public int REQUEST_MEMBERS = 3;
    /**
     * The order matters: IdentitySelectActivity returns an index into this list, and index 0 maps
     * to allowType "2".
     */
    List<String> memberLimitOptions = new ArrayList<>();
    /**
     * Starts at 0 ("全部", all), which is the value sent when the user never opens the limit picker.
     */
    int selectedLimitPosition = 0;
    List<MemberItem> selectedMembers = new ArrayList<>();
    CustTitle title;
    TextView groupName;
    RelativeLayout groupNameContainer;
    TextView groupMemberLimit;
    RelativeLayout groupMemberLimitContainer;
    /**
     * Filled in onCreate with a single item that holds the current user's id.
     */
    List<MemberItem> creatorList = new ArrayList<>();
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch also requires RESULT_OK, so a cancelled child screen leaves the current
        // values as they are.
        if(requestCode == REQUEST_GROUP_NAME && resultCode == Activity.RESULT_OK){
            String groupNameStr = data.getStringExtra("tips");
            groupName.setText(groupNameStr);
        }else if(requestCode == REQUEST_MEMBER_LIMIT && resultCode == Activity.RESULT_OK){
            // The returned position indexes memberLimitOptions; if the extra is missing it falls
            // back to 0, the "全部" entry.
            selectedLimitPosition = data.getIntExtra("position", 0);
            groupMemberLimit.setText(memberLimitOptions.get(selectedLimitPosition));
        }else if(requestCode == REQUEST_MEMBERS && resultCode == Activity.RESULT_OK){
            // The member list arriving here is what triggers the create request; there is no
            // separate submit step.
            selectedMembers = (List<MemberItem>) data.getSerializableExtra("data");

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("groupname", groupName.getText().toString());
                // Position 0 ("全部", all) sends "2", and any other position, which here can only be
                // 1 ("仅业主", owners only), sends "1".
                jsonObject.put("allowType", selectedLimitPosition == 0 ? "2" : "1");
                JSONArray jsonArray = new JSONArray();
                for (MemberItem temp: selectedMembers) {
                    jsonArray.put(temp.getUserId());
                }
                jsonObject.put("userIds", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // If a put failed above, the stack trace is logged and the partly built object is
            // still posted.
            new SyrorixHttpClient().postJson(this, "/xilin/group/add/", jsonObject, new CreateGroupCallback(this));


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group);
        ButterKnife.bind(this);

        MemberItem creator = new MemberItem();
        creator.setUserId(User.getInstance().getId());
        creatorList.add(creator);

        // The text of these options is both shown in the picker and displayed after a choice, by
        // index.
        memberLimitOptions.add("全部");
        memberLimitOptions.add("仅业主");

        title.setLeftImage(2131230937);
        title.setCenterText("创建群");
        title.setOnClickLeftListener(new CloseActivityListener(this));
        title.setRightText("下一步");
        title.setOnClickRightListener(new CreateGroupNextClickListener(this));

        // When the current community identity is "2", the limit row is hidden, so
        // selectedLimitPosition stays 0 and allowType "2" is sent.
        if("2" .equals(AppUtils.getCurrentCommunity().getIdentity())){
            groupMemberLimitContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Clicks on the two container rows reach this method through the listeners set in
     * CreateGroupActivity_ViewBinding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.groupNameContainer:
                Intent intentTips = new Intent(this, TipsInputActivity.class);
                intentTips.putExtra("title", "群名称");
                intentTips.putExtra("tipshint", "请输入群名称");
                startActivityForResult(intentTips, REQUEST_GROUP_NAME);
                break;
            case R.id.groupMemberLimitContainer:
                Intent intent = new Intent(this, IdentitySelectActivity.class);
                intent.putExtra("data", (Serializable) memberLimitOptions);
                intent.putExtra("title", "请选择群成员类型");
                startActivityForResult(intent, REQUEST_MEMBER_LIMIT);
                break;
        }
    }
}
