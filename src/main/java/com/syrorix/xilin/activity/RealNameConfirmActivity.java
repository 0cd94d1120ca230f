/*
 * Builds the screen where the signed-in user registers a real name and an identity document.
 * onCreate inflates the layout and lets ButterKnife fill the view fields. It shows the user's name
 * and rounded avatar from the User singleton and fills idCardTypes with three document labels.
 * Clicks and name edits go to separate listener classes, each given this activity.
 * loadPersonnelDetail issues a GET for the user's personnel details and leaves the reply to
 * RealNameConfirmResponseHandler.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.OwnerInfoResponse;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.ImageLoader2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.PatternSyntaxException;
import com.syrorix.xilin.R;

public class RealNameConfirmActivity extends AuthBaseActivity {
    CustTitle title;
    ImageView header;

    // Keeps the name only if it consists of latin letters, CJK characters and spaces; otherwise returns "".
    public static String filterName(String name) throws PatternSyntaxException {
        // A null name yields "" before any matching is done, so callers never get null back.
        if(name==null) return "";
        // matches tests the whole string, and + needs at least one character: "张三 Li" is kept,
        // while "Li3" and "" both come back as "".
        if(!name.matches("[a-zA-Z\\u4E00-\\u9FA5 ]+")){
            name="";
        }
        return name;
    }
    TextView commitToConfirm;
    LinearLayout recognizeIdCard;
    EditText name;
    EditText idNumber;
    TextView userName;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    TextView idCardType;
    RelativeLayout idCardTypeContainer;
    TextView idCardTypeTips;
    /**
     * Filled in onCreate in the order ID card, Hong Kong/Macau/Taiwan pass, passport; that order
     * fixes what an index into the list means.
     */
    List<String> idCardTypes=new ArrayList<>();
    int idCardTypeIndex=1;

    OwnerInfoResponse personnelDetail;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_confirm);
        // Must run after setContentView and before any view field is used, because the fields stay
        // null until the binding assigns them.
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("登记身份证信息");
        userName.setText(User.getInstance().getName());
        ImageLoader2.loadRoundedUrl(this,User.getInstance().getAvator(),header);
        title.setOnClickLeftListener(new CustTitle.OnClickLeftListener() {
            @Override
            public void onClickLeft() {
                finish();
            }
        });
        name.addTextChangedListener(new RealNameTextWatcher(this));
        idCardTypes.add("身份证");
        idCardTypes.add("港澳台通行证");
        idCardTypes.add("护照");
        idCardTypeContainer.setOnClickListener(new RealNameClickListener(this));
        commitToConfirm.setOnClickListener(new RealNameConfirmSubmitListener(this));
        recognizeIdCard.setOnClickListener(new RealNameConfirmClickListener(this));
    }

    // Requests the current user's personnel details.
    final void loadPersonnelDetail(){
        com.loopj.android.http.RequestParams params=new com.loopj.android.http.RequestParams();
        SyrorixHttpClient client=new SyrorixHttpClient();
        // Sent with empty params; RealNameConfirmResponseHandler handles the response.
        client.get(this,ServerConfig.apiBase + "/xilin/personnelInformation/detail/",params,new RealNameConfirmResponseHandler(this));
    }
}
