/*
 * When the help control on the confirmation screen is tapped, opens the in-app web view screen
 * titled 认证说明 with a fixed help page URL. The confirmation screen stays on the back stack
 * underneath.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class CourtConfirmHelpListener implements View.OnClickListener {
	final com.syrorix.xilin.activity.CourtConfirmActivity activity;

	CourtConfirmHelpListener(CourtConfirmActivity confirmActivity) {
		this.activity = confirmActivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.activity, com.syrorix.xilin.activity.XilinWebviewActivity.class);
		intent.putExtra("title", "认证说明");
		intent.putExtra("url", "http://www.community-app.example/illustration/whyAuthentication.html");
		this.activity.startActivity(intent);
	}
}
