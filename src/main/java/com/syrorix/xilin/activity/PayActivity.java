/*
 * Payment screen: it shows the user's name and the amount and subject from the launch intent, and
 * wires click listeners on three option rows and a confirm button. submitOrder posts an order for
 * the intent's id and type to /xilin/pay/order/add through PayCallback. queryPayResult asks
 * /xilin/pay/result about the same id and type through PayResultCallback. onCreate creates a
 * WeChat API handle, and a local PAY_SUCCESS receiver lives from onCreate to onDestroy.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syrorix.xilin.R;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.ApiClient;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class PayActivity extends AuthBaseActivity {
    CustTitle title;
    TextView name;
    TextView money;
    View sep1;
    TextView payee;
    View sep2;
    ImageView wxIcon;
    ImageView wxSelectIcon;
    RelativeLayout wxContainer;
    View sep3;
    ImageView zfbIcon;
    ImageView zfbSelectIcon;
    RelativeLayout zfbContainer;
    TextView confirmPay;
    View sep4;
    ImageView yhkIcon;
    ImageView yhkSelectIcon;
    RelativeLayout yhkContainer;
    TextView subjectName;

    IWXAPI wxApi;

    int payType = 0;

    public void submitOrder() {
        JSONObject jsonObject = new JSONObject();

        try {
            // Missing id or type extras become 0 and are sent as 0. tradeType and payType are the
            // literal 1 in this body.
            jsonObject.put("id", getIntent().getIntExtra("id", 0));
            jsonObject.put("type", getIntent().getIntExtra("type", 0));
            jsonObject.put("tradeType", 1);
            jsonObject.put("payType", 1);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("AppLog", e.getMessage());
        }

        // The body object also goes to PayCallback, so the callback holds the same values that
        // were sent.
        new ApiClient().postJson(this, "/xilin/pay/order/add", jsonObject, new PayCallback(this, jsonObject));
    }

    androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager;
    IntentFilter payFilter;
    BroadcastReceiver payReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay);
        // This must come after setContentView, and every view field below is null until it runs.
        ButterKnife.bind(this);

        name.setText(User.getInstance().getName());
        // The amount is shown as the string extra given. A missing extra arrives as null, and
        // TextView shows null as empty text.
        money.setText(getIntent().getStringExtra("actualPay"));
        subjectName.setText(getIntent().getStringExtra("subjectName"));

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // PayLogger receives the WeChat SDK's log output for this handle.
        wxApi.setLogImpl(new PayLogger(this));

        title.setLeftImage(R.drawable.back);
        title.setCenterText("支付");

        title.setOnClickLeftListener(new PayCloseListener(this));
        // Each option row and the confirm button get their own listener object, and each one holds
        // this activity.
        wxContainer.setOnClickListener(new PayMethodSelectListener(this));
        zfbContainer.setOnClickListener(new PaySelectClickListener(this));
        yhkContainer.setOnClickListener(new PayTypeClickListener(this));
        confirmPay.setOnClickListener(new PayClickListener(this));

        localBroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this);
        payFilter = new IntentFilter();
        payFilter.addAction("android.intent.action.PAY_SUCCESS");
        payReceiver = new PayResultReceiver(this);
        // Registered for the same PAY_SUCCESS action as ParkingPaymentListActivity, so one local
        // broadcast reaches both screens while both are alive.
        localBroadcastManager.registerReceiver(payReceiver, payFilter);
    }

    public void queryPayResult() {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        try {
            // Reads the same id and type extras that submitOrder sends, with the same default of
            // 0.
            params.put("id", getIntent().getIntExtra("id", 0));
            params.put("type", getIntent().getIntExtra("type", 0));
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("AppLog", e.getMessage());
        }

        // This call passes a full URL built from ServerConfig.apiBase, while submitOrder passes
        // only a path.
        new ApiClient().request(this, ServerConfig.apiBase + "/xilin/pay/result", params, new PayResultCallback(this));
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super lets the process-wide LocalBroadcastManager drop this
        // receiver, so no broadcast reaches a destroyed activity.
        localBroadcastManager.unregisterReceiver(payReceiver);
        super.onDestroy();
    }
}
