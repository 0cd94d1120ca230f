/*
 * Stand-in for the QQ SDK's Tencent (com.tencent.tauth), a host SDK not served here. There is no QQ
 * app to sign in or share through, so both shares answer as a user who cancelled, and login only
 * opens the sign-in screen for a result (request code REQUEST_LOGIN) that no app answers. A result
 * comes only from a test's own call: onActivityResultData hands the listener the JSON reply held in
 * the Intent's "key_response" extra (and answers a cancel without one); a login reply's openid and
 * access_token become the signed-in account of the instance that asked for the login.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static final String KEY_RESPONSE = "key_response";
    public static final int REQUEST_LOGIN = 11101;

    /** The instance whose login waits for its result. */
    private static Tencent signingIn;

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (listener == null) {
            return false;
        }
        String response = data == null ? null : data.getStringExtra(KEY_RESPONSE);
        if (response == null) {
            listener.onCancel();
        } else {
            try {
                JSONObject reply = new JSONObject(response);
                if (requestCode == REQUEST_LOGIN && signingIn != null && reply.has("openid")) {
                    signingIn.setOpenId(reply.getString("openid"));
                    signingIn.setAccessToken(reply.optString("access_token"), reply.optString("expires_in"));
                }
                listener.onComplete(reply);
            } catch (JSONException e) {
                listener.onError(new UiError(-4, "JSON error", e.getMessage()));
            }
        }
        return true;
    }

    static void cancelLater(IUiListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onCancel);
        }
    }

    /**
     * Unlike the QQ SDK, which signs in through the QQ app or a web page and keeps the listener,
     * this ignores the listener and starts an intent that no app answers. A result comes only from
     * a call to onActivityResultData.
     */
    public int login(Activity activity, String scope, IUiListener listener) {
        signingIn = this;
        activity.startActivityForResult(new Intent("com.tencent.tauth.LOGIN").putExtra("scope", scope), REQUEST_LOGIN);
        return 0;
    }

    /**
     * Never opens QQ and only posts a cancel, whereas the QQ SDK shares through the QQ app.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        cancelLater(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        cancelLater(listener);
    }

    public QQToken getQQToken() {
        return token;
    }

    public String getOpenId() {
        return token.getOpenId();
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }
}
