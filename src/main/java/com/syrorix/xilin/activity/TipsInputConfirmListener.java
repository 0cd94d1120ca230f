/*
 * Confirms the text typed in TipsInputActivity and returns it to the caller as the "tips" extra
 * with RESULT_OK. The check applied first depends on the "title" extra.
 */
package com.syrorix.xilin.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.syrorix.xilin.util.AppUtils;

class TipsInputConfirmListener implements View.OnClickListener {
    final TipsInputActivity activity;

    TipsInputConfirmListener(TipsInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.equals("名字", activity.getIntent().getStringExtra("title"))) {
            // For the "名字" title, fewer than 2 characters are rejected, so "A" fails. No upper
            // length is enforced in this method.
            if (activity.tipsInput.getText().toString().length() < 2) {
                AppUtils.showToast(activity, "请输入2-16位用户名！");
                return;
            }
        } else if (TextUtils.equals("会议地点", activity.getIntent().getStringExtra("title"))) {
            // For the "会议地点" title, only empty input is rejected. Any other title returns the text
            // as is, even when empty.
            if (activity.tipsInput.getText().toString().length() <= 0) {
                AppUtils.showToast(activity, "会议地点不能为空！");
                return;
            }
        }
        Intent data = new Intent();
        data.putExtra("tips", activity.tipsInput.getText().toString());
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
