/*
 * Entry screen for WeChat payment results. The intent goes to the WeChat API, which calls back
 * onResp. Only a successful payment turns into the in-process broadcast
 * "android.intent.action.PAY_SUCCESS"; the screen then finishes.
 */
package com.syrorix.xilin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The screen WeChat opens with the result of a payment. A paid result is told to the payment
 * screens by the local broadcast PAY_SUCCESS (PayActivity, PaymentListActivity and the parking
 * lists listen for it); any other result only closes this screen.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
        // Handling and finishing again here covers a result that arrives while an earlier instance
        // still exists.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Both checks are needed: other response types and any non-OK code, such as a cancel or
        // failure, send nothing.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // LocalBroadcastManager delivers only inside this process, so receivers must register
            // with it for this exact action string.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("android.intent.action.PAY_SUCCESS"));
        }
    }
}
