/*
 * Shows one registered identity: face, name, ID and phone numbers, identity label, house, times
 * and vehicles. onCreate either shows an InformationResponse passed in the intent or, when
 * channelflag is positive, requests the current identity from the server. The response handlers
 * are expected to fill personalDetail and call showDetail. showDetail reads only personalDetail
 * and writes into the bound views, greying the data out when the state is 4. loadCopyInformation
 * fetches the details of a given identity id through RegistedInfoCallback.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.InformationResponse;
import com.syrorix.xilin.customview.NewTitleCustTitle;
import com.syrorix.xilin.util.ApiClient;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 预览已登记的个人信息
 */
public class RegistedInformationPreviewActivity extends BaseTitleActivity {

    NewTitleCustTitle title;
    ImageView userHeader;
    TextView name;
    TextView idNum;
    TextView identity;
    TextView houseNo;
    TextView registTime;
    TextView effectTime;
    LinearLayout carContainer;
    TextView unregist;
    TextView reRegist;
    ImageView unregistedPic;
    TextView phoneNum;
    TextView telephoneNum;

    /**
     * Replaced in onCreate by the personaldetail extra, which may be null; showDetail checks it
     * before drawing.
     */
    InformationResponse personalDetail = new InformationResponse();
    List<String> identityTypes = new ArrayList<>();
    FrameLayout outerContainer;


    /**
     * 获取某个身份信息下的详情
     *
     * @param id 身份信息id
     */
    public void loadCopyInformation(int id) {
        JSONObject object = new JSONObject();
        ApiClient httpclient = new ApiClient();
        // The id is spliced into the path, so id 7 gives /xilin/user/copy/7/information/. The body
        // is an empty JSON object.
        httpclient.postJson(this, "/xilin/user/copy/{id}/information/".replace("{id}", "" + id), object, new RegistedInfoCallback(this));
    }

    /**
     * 获取当前身份的详细内容
     */
    public void loadCurrentDetail(int id) {
        JSONObject object = new JSONObject();
        ApiClient httpclient = new ApiClient();
        // Posts an empty body to the current-detail path, and RegistedInfoResponseHandler receives
        // the reply.
        httpclient.postJson(this, "/xilin/user/current/detail/", object, new RegistedInfoResponseHandler(this));
    }

    /**
     * 展示身份信息
     */
    public void showDetail() {
        // With no detail, or no information inside it, nothing is drawn and the outer container
        // keeps its earlier visibility.
        if (personalDetail != null&&personalDetail.getInformation()!=null) {
            // An empty face value makes Picasso load a fixed fallback address instead of the face.
            outerContainer.setVisibility(View.VISIBLE);
            //头像信息是面部照片
            Picasso.get().load(
                    TextUtils.isEmpty(personalDetail.getInformation().getFace()) ? "http://abc"
                            : personalDetail.getInformation().getFace()
            ).into(userHeader);

            name.setText(personalDetail.getInformation().getName());
            idNum.setText(personalDetail.getInformation().getIdNumber());
            phoneNum.setText(personalDetail.getInformation().getPhoneNumber());
            telephoneNum.setText(personalDetail.getInformation().getTelephone());
            if(!TextUtils.isEmpty(personalDetail.getInformation().getSubDes())){
                // With a sub-description, the identity reads as des(subDes); a des of X and a
                // subDes of Y give X(Y). Otherwise des is shown alone.
                identity.setText(personalDetail.getInformation().getDes()+"("+personalDetail.getInformation().getSubDes()+")");
            }else{
                identity.setText(personalDetail.getInformation().getDes());
            }
            // Identity 4 takes its building and house numbers from the nested unit object, and
            // every other identity takes them from the information itself. In both cases building
            // 3 and house 201 render as 3栋201室.
            if (personalDetail.getInformation().getIdentity() == 4) {
                //物业人员
                houseNo.setText(personalDetail.getInformation().getUnit().getBuildingNo()+"栋"+personalDetail.getInformation().getUnit().getHouseNo()+"室");
            } else {
                houseNo.setText(personalDetail.getInformation().getBuildingNo() + "栋" + personalDetail.getInformation().getHouseNo() + "室");
            }
            registTime.setText(personalDetail.getInformation().getCreateTime());
            // An empty end time is shown as the long-term-valid label instead of a date.
            if (TextUtils.isEmpty(personalDetail.getInformation().getEndTime())) {
                effectTime.setText("长期有效");
            }else {
                effectTime.setText(personalDetail.getInformation().getEndTime());
            }
            // State 4 hides the unregister button, shows the unregistered marker and relabels the
            // second button. It also greys out name, ID, identity, house and both times; phone
            // numbers and the face keep their colors.
            if (personalDetail.getInformation().getState() == 4) {
                unregist.setVisibility(View.GONE);
                unregistedPic.setVisibility(View.VISIBLE);
                reRegist.setText("重新登记");

                // 使个人信息置灰
                name.setTextColor(getResources().getColor(R.color.gray_bar));
                idNum.setTextColor(getResources().getColor(R.color.gray_bar));
                identity.setTextColor(getResources().getColor(R.color.gray_bar));
                houseNo.setTextColor(getResources().getColor(R.color.gray_bar));
                registTime.setTextColor(getResources().getColor(R.color.gray_bar));
                effectTime.setTextColor(getResources().getColor(R.color.gray_bar));
            }
            // Rows are appended to carContainer and never removed, so every call to showDetail
            // adds another full set of vehicle rows.
            for (int i = 0; i < personalDetail.getInformation().getVehicles().size(); i++) {
                View carItem = LayoutInflater.from(this).inflate(R.layout.item_car_nums_larger, null);
                TextView carNum = carItem.findViewById(R.id.car_num);
                if (personalDetail.getInformation().getState() == 4) {
                    //设置颜色，展示是否信息无效
                    carNum.setTextColor(getResources().getColor(R.color.gray_bar));
                }
                // A vehicle with a parking space shows as number(space); number N with space S
                // gives N(S), and without a space only N is shown.
                if (TextUtils.isEmpty(personalDetail.getInformation().getVehicles().get(i).getParkingSpace())) {
                    carNum.setText(personalDetail.getInformation().getVehicles().get(i).getVehicleNumber());
                } else {
                    carNum.setText(personalDetail.getInformation().getVehicles().get(i).getVehicleNumber() + "(" + personalDetail.getInformation().getVehicles().get(i).getParkingSpace() + ")");
                }
                carContainer.addView(carItem);
            }

            // The second button keeps the same RegistedPreviewNextListener whether it reads
            // re-register or update.
            reRegist.setOnClickListener(new RegistedPreviewNextListener(this));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_registed_information);

        ButterKnife.bind(this);

        title.setLeftImage(R.drawable.icon_back);

        // The three labels are added once per onCreate and are not read by the code in this class.
        identityTypes.add("业主");
        identityTypes.add("租户");
        identityTypes.add("产权登记人");
        title.setCenterText("完善资料");
        title.setOnClickLeftListener(new RegistedInfoCloseClickListener(this));

        unregist.setOnClickListener(new RegistedPreviewNextListener(this));

        personalDetail = (InformationResponse) getIntent().getSerializableExtra("personaldetail");
        // A positive channelflag fetches the current identity instead of showing the passed one,
        // hides unregister and relabels the second button as update; otherwise the passed detail
        // is shown at once.
        if(getIntent().getIntExtra("channelflag",0)>0){
            //直接从网络获取当前身份信息
            loadCurrentDetail(0);
            unregist.setVisibility(View.GONE);
            reRegist.setText("更新信息");
        }else{
            //展示传入的身份信息
            showDetail();
        }

        // A view holds one click listener, so this replaces the RegistedPreviewNextListener set on
        // unregist earlier in onCreate.
        unregist.setOnClickListener(new NewCourtConfirmClickListener(this));
    }




}
