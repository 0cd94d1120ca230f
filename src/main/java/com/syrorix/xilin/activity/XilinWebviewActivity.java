/*
 * Shows a web page in a WebView. onCreate reads the page title and URL from the intent extras and
 * binds views through ButterKnife. It then configures the WebView and loads the URL with an
 * authorization header read from shared preferences. A WebChromeClient drives a weight-based
 * progress bar, and the back key steps back through the WebView's history before closing the
 * screen.
 */
package com.syrorix.xilin.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.customview.CustTitle;
import com.syrorix.xilin.util.SpUtil;

import java.util.HashMap;
import java.util.Map;
import com.syrorix.xilin.R;

public class XilinWebviewActivity extends AuthBaseActivity {

    CustTitle title;
    WebView webView;
    View webviewProgress;
    LinearLayout progressContainer;

    /**
     * Extra headers for the initial loadUrl call. The map is filled in initWebView, so it is empty
     * before that runs.
     */
    Map<String, String> headers = new HashMap<>();

    /**
     * Uses webView, so it must run after ButterKnife.bind. When no "tocken" entry is stored,
     * SpUtil's default value is used.
     */
    private void initWebView() {
        headers.put("authorization", SpUtil.getString(SyrorixApplication.getInstance(), "tocken", "") + "");

        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setUserAgentString("User-Agent");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new XilinWebViewClient(this));
        webView.setWebChromeClient(new WebProgressClient());
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xilin_webview);

        ButterKnife.bind(this);
        title.setLeftImage(2131230937);
        title.setCenterText(getIntent().getStringExtra("title"));
        title.setOnClickLeftListener(new WebviewFinishClickListener(this));
        initWebView();
        Log.d("nfnf", "webview url:" + getIntent().getStringExtra("url"));
        // The headers passed here accompany this initial request.
        webView.loadUrl(getIntent().getStringExtra("url"), headers);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the WebView has history, back navigates within it and the event is consumed.
        // Otherwise the activity finishes, and the event is still passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();//返回上一页面
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    public class WebProgressClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the container is hidden. Below 100 it is shown and the bar's layout weight is
            // set to the percentage; for example, 40 gives a weight of 40 relative to the
            // container's other weights. The cast requires webviewProgress to be a direct child of
            // a LinearLayout.
            if (newProgress == 100) {
                progressContainer.setVisibility(View.GONE);
            } else {
                progressContainer.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams params = webviewProgress.getLayoutParams();
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) params;
                linearParams.weight = newProgress;//计算加载百分比
                webviewProgress.setLayoutParams(linearParams);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
