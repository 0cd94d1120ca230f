/*
 * Lets the current user apply to join the owners' committee. When the "isPresenter" extra is true,
 * the application is for the owner representative role instead, and the position picker is hidden.
 * onCreate fills the user's avatar, name and real name from the User singleton and looks up the
 * current community to build the welcome text. onClick opens the position picker with request code
 * 99, and onActivityResult stores the chosen position. The join button's listener reports back
 * through onJoinSuccess, which broadcasts the application and shows a confirmation dialog.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.bean.UserResponse;
import com.syrorix.xilin.util.ImageLoader2;
import com.syrorix.xilin.customview.CustTitle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;
import android.app.Activity;

public class YeweihuiRuzhuActivity extends AuthBaseActivity {

    CustTitle title;

    LinearLayout nicknameContainer;

    RelativeLayout remarkContainer;

    ImageView userHeader;

    TextView userName;

    RelativeLayout identityContainer;

    TextView identity;

    TextView yeweihuiTips;

    EditText realNameInput;

    TextView joinNow;

    TextView doNotJoin;

    List<String> positionNames = new ArrayList<>();

    /**
     * Holds the picker index plus 5. The default 7 matches the third list entry, index 2.
     */
    int selectedPosition = 7;

    boolean submitting = false;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is expected to come with data, because the extras are read without a null
        // check. Example: picking index 1 shows the second name and sets selectedPosition to 6.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            identity.setText(positionNames.get(data.getIntExtra("position", 0)));
            selectedPosition = data.getIntExtra("position", 0) + 5;
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        Intent intent;
        if (id == R.id.identity_container) {
            intent = new Intent(this, IdentitySelectActivity.class);
            // The list is passed as a Serializable extra. It has already been filled in onCreate
            // before any click can reach this line.
            intent.putExtra("data", (Serializable) positionNames);
            intent.putExtra("title", "请选择业委会职位");
            startActivityForResult(intent, 99);
        } else if (id == R.id.remark_container) {
            intent = new Intent(this, TipsInputActivity.class);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeweihui_ruzhu);
        ButterKnife.bind(this);

        // A stored real name is shown and locked. Without one, the display name is filled in
        // further down and the field stays editable.
        if (!TextUtils.isEmpty(User.getInstance().getRealname())) {
            realNameInput.setText(User.getInstance().getRealname());
            realNameInput.setEnabled(false);
        }
        User.CommunitiesBean currentCommunity = null;
        int size = User.getInstance().getCommunities().size();
        for (int i = 0; i < size; i++) {
            // The current community id is parsed as an int on every pass, which throws if it is
            // not numeric. If more than one community matches, the last match is kept. If none
            // matches, the welcome text is left unset and userName shows only the name.
            if (User.getInstance().getCommunities().get(i).getId() ==Integer.parseInt(User.getInstance().getCurrentCommunityId())) {
                currentCommunity = User.getInstance().getCommunities().get(i);
            }
        }
        ImageLoader2.loadRoundedUrl(this, User.getInstance().getAvator(), userHeader);
        userName.setText(User.getInstance().getName());
        if (null != currentCommunity) {
            if (getIntent().getBooleanExtra("isPresenter", false)) {
                yeweihuiTips.setText("欢迎您入驻" + currentCommunity.getName() + "业主代表！");
            } else {
                yeweihuiTips.setText("欢迎您入驻" + currentCommunity.getName() + "业委会！");
            }
            userName.setText(currentCommunity.getAddress() + " " + User.getInstance().getName());
        }

        if (getIntent().getBooleanExtra("isPresenter", false)) {
            identityContainer.setVisibility(View.GONE);
            title.setCenterText("入驻业主代表");
        } else {
            identityContainer.setVisibility(View.VISIBLE);
            title.setCenterText("入驻业委会");
        }
        if (TextUtils.isEmpty(User.getInstance().getRealname())) {
            realNameInput.setText(User.getInstance().getName());
        }

        // The order of these names fixes the index-plus-5 mapping in onActivityResult.
        positionNames.add("业委会主任");
        positionNames.add("业委会副主任");
        positionNames.add("业委会委员");
        title.setLeftImage(2131230937);
        title.setOnClickLeftListener(new CustTitle.OnClickLeftListener() {
            public void OnClickLeft() {
                YeweihuiRuzhuActivity.this.finish();
            }
        });
        doNotJoin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                YeweihuiRuzhuActivity.this.finish();
            }
        });
        joinNow.setOnClickListener(new YeweihuiRuzhuJoinListener(this));
    }

    /**
     * The local broadcast is sent before the dialog appears. The dialog has a single negative
     * button, and RuzhuDialogCloseListener handles its click.
     */
    public void onJoinSuccess(UserResponse userCitizenshipResponse) {
        Intent broadcast = new Intent("android.intent.action.PUBLISHED_RUZHU");
        LocalBroadcastManager.getInstance(YeweihuiRuzhuActivity.this).sendBroadcast(broadcast);
        MaterialDialog.Builder singleListBuilder = new MaterialDialog.Builder(YeweihuiRuzhuActivity.this);
        singleListBuilder.content("申请加入业委会成功，请耐心等待管理员审核");
        singleListBuilder.contentColor(Color.BLACK);
        singleListBuilder.negativeText("确定");
        singleListBuilder.onNegative(new RuzhuDialogCloseListener(this));
        singleListBuilder.show();
    }

    /**
     * Same handling as a join: it delegates to onJoinSuccess.
     */
    public void onPublishSuccess(UserResponse userCitizenshipResponse) {
        onJoinSuccess(userCitizenshipResponse);
    }
}
