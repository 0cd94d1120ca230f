/*
 * Opens the phone binding screen for changing the number, passing the confirm-button text and the
 * screen title as extras. The phone screen stays open underneath.
 */
package com.syrorix.xilin.activity;

import android.content.Intent;
import android.view.View;

class MyPhoneChangeListener implements View.OnClickListener {
	final MyPhoneActivity activity;

	MyPhoneChangeListener(MyPhoneActivity phoneActivity) {
		this.activity = phoneActivity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.activity, BindPhoneActivity.class);
		intent.putExtra("optext", "确定更换");
		intent.putExtra("title", "手机号设置");
		this.activity.startActivity(intent);
	}
}
