/*
 * Collects property information in a form and posts it to the server. onCreate binds the views and
 * wires the title's back button. onViewClicked checks the name, the phone number and the address
 * in that order, stopping with a toast at the first failure. When all checks pass, it disables the
 * title's right text view and posts a JSON body. onReportSuccess shows a success toast and closes
 * the screen.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.syrorix.im.R;
import com.syrorix.xilin.bean.UserResponse;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ApiClient;
import com.syrorix.xilin.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WuyeInformationReportActivity extends AuthBaseActivity {

    CustTitle title;
    EditText nickInput;
    LinearLayout nicknameContainer;
    EditText address;
    LinearLayout addressContainer;
    EditText connecter;
    LinearLayout connecterContainer;
    EditText phone;
    LinearLayout phoneContainer;
    EditText remarks;
    LinearLayout remarksContainer;
    TextView reportNow;


    public void onReportSuccess(UserResponse userResponse) {
        Toast.makeText(WuyeInformationReportActivity.this, "上报成功！", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wuye_info_report);
        ButterKnife.bind(this);
        title.setLeftImage(R.mipmap.icon_title_return);
        title.setCenterText("上报物业信息");
        title.setOnClickLeftListener(new ReportCloseClickListener(this));
    }

    public void onViewClicked() {

        // isEmpty rejects only a zero-length string, so a name made only of spaces passes.
        if (TextUtils.isEmpty(nickInput.getText().toString())) {
            AppUtils.showToast(this, "名称不能为空！");
            return;
        }
        // mobile or landline number, optionally with extension
        if (!AppUtils.matchesRegex("((^((13[0-9])|(15[^4,\\D])|(18[0,0-9]|(14[0-9])))\\d{8}$)|^((\\d{7,8})|(\\d{4}|\\d{3})-?(\\d{7,8})|(\\d{4}|\\d{3})-?(\\d{7,8})-?(\\d{4}|\\d{3}|\\d{2}|\\d{1})|(\\d{7,8})-?(\\d{4}|\\d{3}|\\d{2}|\\d{1}))$)", phone.getText().toString())) {
            AppUtils.showToast(this, "请输入正确的电话号码！");
            return;
        }
        // An address of four characters or fewer is rejected; for example, "abcd" stops here.
        if (address.getText().toString().length() < 5) {
            AppUtils.showToast(this, "请输入5-60长度地址！");
            return;
        }
        title.setRightTextViewEnable(false);
        JSONObject paramJson = new JSONObject();
        try {
            paramJson.put("name", nickInput.getText().toString());
            paramJson.put("phoneNumber", phone.getText().toString());
            paramJson.put("address", address.getText().toString());
            // Remarks and contact are not checked and may be sent as empty strings.
            paramJson.put("remarks", remarks.getText().toString());
            paramJson.put("contact", connecter.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient httpClient = new ApiClient();
        httpClient.postJson(this, "/xilin/property/info/report/", paramJson, new WuyeReportCallback(this));
    }
}
