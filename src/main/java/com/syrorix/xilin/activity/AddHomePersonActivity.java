/*
 * First step of registering a co-resident: name, id number and certificate type. onCreate binds
 * the views, fills certificateTypes with three labels and wires listeners for the type picker, the
 * commit button and the recognize-card area. checkIdNumber posts the id number as a form parameter
 * to a check endpoint, and AddHomePersonResponseHandler handles the reply. onActivityResult closes
 * this screen when the activity started with request code Dictionaries.statusCodeSix returns
 * RESULT_OK.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.Dictionaries;
import com.syrorix.xilin.util.SyrorixHttpClient;

import java.util.ArrayList;
import java.util.List;
import com.syrorix.xilin.R;

public class AddHomePersonActivity extends AuthBaseActivity {


    CustTitle title;
    TextView commitToConfirm;
    LinearLayout recognizeIdCard;
    EditText name;
    EditText idNumber;
    TextView idCardType;
    RelativeLayout idCardTypeContainer;
    /**
     * Labels are added in a fixed order, so a position in this list is stable for the lifetime of
     * the activity.
     */
    List<String> certificateTypes = new ArrayList<>();
    TextView idCardTypeTips;

    /**
     * Starts at 1 and is not changed anywhere in this file.
     */
    int identityType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_home_person);
        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText("登记同屋人员");
        title.setOnClickLeftListener(new AddHomePersonCloseClickListener(this));
        // The list starts empty for each new activity instance, so these three adds give exactly
        // three entries.
        certificateTypes.add("身份证");
        certificateTypes.add("港澳台通行证");
        certificateTypes.add("护照");

        idCardTypeContainer.setOnClickListener(new AddHomePersonIdCardTypeClickListener(this));

        commitToConfirm.setOnClickListener(new IdNumberCheckSubmitListener(this));

        recognizeIdCard.setOnClickListener(new AddHomePersonClickListener3(this));
    }


    /**
     * Sends the value as the "idnumber" form parameter, not as JSON.
     */
    public void checkIdNumber(String idNumber) {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("idnumber", idNumber);
        SyrorixHttpClient client = new SyrorixHttpClient();
        // The full URL is built by prefixing ServerConfig.apiBase to the path.
        client.postParams(this, ServerConfig.apiBase + "/xilin/personnelInformation/checkIdnumber/", params,
                new AddHomePersonResponseHandler(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; other results leave the screen open.
        if (requestCode == Dictionaries.statusCodeSix && RESULT_OK == resultCode) {
            finish();
        }
    }

}
