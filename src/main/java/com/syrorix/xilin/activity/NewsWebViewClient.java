/*
 * Keeps link navigation inside the page: every URL a link requests is loaded into
 * activity.contentWebView, and returning true stops the system from handling it elsewhere.
 */
package com.syrorix.xilin.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class NewsWebViewClient extends WebViewClient {
    final NewsAndKnowledgeDetailActivity activity;

    NewsWebViewClient(NewsAndKnowledgeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        this.activity.contentWebView.loadUrl(url);
        return true;
    }
}
