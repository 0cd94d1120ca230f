/*
 * Keeps link navigation inside the activity's webView: each URL is loaded there, and returning
 * true tells WebView that the host has handled it.
 */
package com.syrorix.xilin.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class XilinWebViewClient extends WebViewClient {
    final XilinWebviewActivity activity;

    XilinWebViewClient(XilinWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        activity.webView.loadUrl(url);
        return true;
    }
}
