/*
 * Shows one visit record from the "data" extra as an entry pass: visitor photo, address, time
 * window, plate number, a status image or QR code, and a headline worded by direction. An int
 * extra "flag" of 1 means the host side is viewing: the approve and refuse buttons may appear and
 * the headline names the visitor; otherwise it names the property owner. verifyVisit posts an id
 * and a state to the server, and its callback receives the same state.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.bean.VisitorListResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SyrorixHttpClient;
import com.syrorix.xilin.util.ImageLoader2;

import org.json.JSONException;
import org.json.JSONObject;
import com.syrorix.xilin.R;

/**
 * 预约详细信息
 */
public class VisitorGoDetailActivity extends AuthBaseActivity {


    CustTitle title;
    ImageView visitorHeader2;
    TextView timeAndAddress2;
    ImageView qccode2;
    TextView tips2;
    TextView carNum2;
    LinearLayout layoutBehind;
    TextView address;
    LinearLayout carContainer;
    TextView startTime;
    LinearLayout startTimeContainer;
    TextView endTime;
    LinearLayout endTimeContainer;
    TextView refuse;
    TextView agree;
    LinearLayout btnContainer;
    VisitorListResponse.VisitorInfo visitRecord;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_go_detail);
        ButterKnife.bind(this);
        title.setCenterText("进门凭证");
        title.setLeftImage(2131230937);
        title.setOnClickLeftListener(new VisitorGoBackListener(this));
        title.setRightTextColor(getResources().getColor(2131099936));
        visitRecord= (VisitorListResponse.VisitorInfo) getIntent().getSerializableExtra("data");
        // Payload is "1", then the character count of the visitor id, then the visitor id, then
        // the record id; e.g. visitor id 57 and id 9 give "1"+"2"+"57"+"9" = "12579". The count
        // marks where the visitor id ends.
        String qrContent="1"+(visitRecord.getVisitorId()+"").length()+visitRecord.getVisitorId()+visitRecord.getId();
        // Buttons start hidden; only an effective state-1 record opened with flag 1 shows them.
        btnContainer.setVisibility(View.GONE);
        // State 4 is checked before the effective flag. Effective records get a fixed image for
        // state 1 or 3 and a generated QR code for state 2; non-effective ones get another fixed
        // image. An effective record in any other state leaves the image as laid out.
        if(visitRecord.getState()==4){
            qccode2.setImageResource(2131232082);
        }else {
            if (visitRecord.isEffective()) {
                if(visitRecord.getState()==1) {
                    qccode2.setImageResource(2131230966);
                    if(getIntent().getIntExtra("flag",0)==1){
                        btnContainer.setVisibility(View.VISIBLE);
                    }else {
                        btnContainer.setVisibility(View.GONE);

                    }
                }
                else if(visitRecord.getState()==3) {
                    qccode2.setImageResource(2131231814);
                }else if(visitRecord.getState()==2) {
                    // Both sides are 100 dp converted to pixels, so the code is square.
                    qccode2.setImageBitmap(AppUtils.createQrCode(qrContent, AppUtils.dpToPx(this, 100.0F), AppUtils.dpToPx(this, 100.0F)));
                }

            } else {
                qccode2.setImageResource(2131232081);
            }
        }
        // State 2 is worded as consent already given; every other state is worded as the visit
        // request.
        if(getIntent().getIntExtra("flag",0)==1) {
            if(visitRecord.getState()!=2) {
                timeAndAddress2.setText(visitRecord.getName() + "拜访您");
            }else {
                timeAndAddress2.setText("您同意"+visitRecord.getName()+"到访");

            }
        }else {
            if(visitRecord.getState()!=2) {
                timeAndAddress2.setText("您拜访" + visitRecord.getPropertyOwnerName());
            }else {
                timeAndAddress2.setText(visitRecord.getPropertyOwnerName()+"同意您到访");

            }
        }
        agree.setOnClickListener(new VisitorGoDetailClickListener(this));
        refuse.setOnClickListener(new VisitorGoClickListener(this));

        address.setText(visitRecord.getAddress());
        startTime.setText(visitRecord.getStartTime());
        endTime.setText(visitRecord.getEndTime());
        address.setText(visitRecord.getAddress());
        ImageLoader2.loadImageUrl(this, visitRecord.getFace(), visitorHeader2);
        carNum2.setText(visitRecord.getVehicleNumber());



    }
    /**
     * Builds {"id": id, "state": state} and posts it to the verify endpoint.
     */
    public void verifyVisit(int id,int state){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",id);
            jsonObject.put("state",state);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SyrorixHttpClient httpClient = new SyrorixHttpClient();
        httpClient.postJson(this, "/xilin/visitor/visit/verify/", jsonObject, new VisitorVerifyCallback(this,state));
    }

}
