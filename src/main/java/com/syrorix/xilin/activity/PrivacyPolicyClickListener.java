/*
 * Opens the privacy policy page in XilinWebviewActivity on a click, passing the page title and its
 * address in the "title" and "url" extras.
 */
package com.syrorix.xilin.activity;

import com.syrorix.xilin.util.ServerConfig;

import android.content.Intent;
import android.view.View;

class PrivacyPolicyClickListener implements View.OnClickListener {
    final ValidateBankCardPhoneActivity activity;

    PrivacyPolicyClickListener(ValidateBankCardPhoneActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        Intent intent = new Intent(activity, XilinWebviewActivity.class);

        intent.putExtra("title", "隐私政策");
        // The page address goes through ServerConfig.api before it is put in the intent.
        intent.putExtra("url", ServerConfig.api("http://file.community-app.example/xilin/privacy_agreement.html"));
        activity.startActivity(intent);
    }
}
