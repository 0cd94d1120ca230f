/*
 * Binds the web screen's title bar, WebView, progress bar and its container into
 * XilinWebviewActivity, and unbind nulls them again. No listeners are set, so unbinding only
 * clears fields.
 */
package com.syrorix.xilin.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrorix.xilin.customview.CustTitle;

public class XilinWebviewActivity_ViewBinding implements Unbinder {
    private XilinWebviewActivity target;

    public XilinWebviewActivity_ViewBinding(XilinWebviewActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustTitle.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        // The progress bar is taken as a plain View without a type check, because only its layout
        // params are changed.
        target.webviewProgress = Utils.findRequiredView(source, R.id.webview_progress, "field 'webviewProgress'");
        target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target first makes a second unbind call throw.
        XilinWebviewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.webView = null;
        target.webviewProgress = null;
        target.progressContainer = null;
    }
}
