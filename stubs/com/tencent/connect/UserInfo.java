/*
 * Stand-in for the QQ SDK's UserInfo (com.tencent.connect), a host SDK not served here: the QQ
 * profile cannot be fetched, so the request answers as cancelled.
 */
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

/**
 * Every profile request answers with a cancel, unlike the QQ SDK, which fetches the profile.
 */
public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onCancel);
    }
}
