/*
 * Entry screen for WeChat login and share callbacks. It hands each intent to the WeChat API, which
 * calls back onReq or onResp, and those fan out to every handler in the static list. The screen
 * then finishes at once, so it never shows.
 */
package com.syrorix.xilin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen WeChat opens with the answer to a login or share request. It passes the request or
 * response on to every screen registered in eventHandlers (login, register, share screens add
 * themselves while they live) and closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Static and unsynchronised: screens add themselves while they live and must remove
     * themselves, or the list keeps them and they keep receiving callbacks.
     */
    public static final List<IWXAPIEventHandler> eventHandlers = new ArrayList<>();

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        // Finishing right after the hand-over keeps this invisible screen off the back stack.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent, not the one that first created the
        // screen.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
        // Iterating over a copy lets a handler remove itself from eventHandlers during its
        // callback without breaking the loop.
        for (IWXAPIEventHandler handler : new ArrayList<>(eventHandlers)) {
            handler.onReq(req);
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // Every registered handler sees every response, so each must check the response type
        // itself.
        for (IWXAPIEventHandler handler : new ArrayList<>(eventHandlers)) {
            handler.onResp(resp);
        }
    }
}
