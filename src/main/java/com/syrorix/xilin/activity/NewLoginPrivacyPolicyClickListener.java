/*
 * Click listener on the login screen that starts XilinWebviewActivity with title and url extras.
 * The login activity is not finished, so it stays below the web view.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the privacy policy page in the in-app web view.
 */
class NewLoginPrivacyPolicyClickListener implements View.OnClickListener {
    final NewLoginActivity activity;

    NewLoginPrivacyPolicyClickListener(NewLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, XilinWebviewActivity.class);
        // The title and URL are fixed; nothing from the server is used here.
        intent.putExtra("title", "隐私政策");
        intent.putExtra("url", "http://file.example/xilin/privacy_agreement.html");
        activity.startActivity(intent);
    }
}
