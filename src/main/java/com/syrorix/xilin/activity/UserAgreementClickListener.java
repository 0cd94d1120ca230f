/*
 * Click listener that opens XilinWebviewActivity with a "title" extra and the user-agreement page
 * address as the "url" extra.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class UserAgreementClickListener implements View.OnClickListener {

    final NewLoginActivity activity;

    UserAgreementClickListener(NewLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, XilinWebviewActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", "http://www.community.example/illustration/agreement.html");
        activity.startActivity(intent);
    }
}
